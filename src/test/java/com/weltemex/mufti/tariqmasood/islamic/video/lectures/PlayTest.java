/*
 * Tests PlayActivity's favourite toggle against FavouriteDatabase, its handling of player start-up
 * failures, FavoriteActivity's list and taps, and the database's handling of duplicate saves. The
 * database field is opened on the same application context as the activities, so it reads and
 * writes the rows they use. Each PlayActivity is built by play(), which sends the extras the
 * activity reads.
 */
package com.weltemex.mufti.tariqmasood.islamic.video.lectures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.StateSet;
import android.view.View;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.FavoriteActivity;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.PlayActivity;

import java.util.Arrays;
import java.util.List;

import app.db.FavouriteDatabase;
import app.model.FavouriteVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    private final FavouriteDatabase database = new FavouriteDatabase(RuntimeEnvironment.getApplication());

    private static PlayActivity play(String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra("id", videoId).putExtra("title", "Title").putExtra("description", "About")
                .putExtra("time", "2 days ago").putExtra("thumbnail", "");
        // setup() carries the activity through create, start and resume, so its favourite button
        // already shows the stored state.
        return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    }

    private static boolean checked(View button) {
        // The SparkButton here exposes its checked flag only through the drawable state, so the
        // test matches that state against state_checked.
        return StateSet.stateSetMatches(new int[] {android.R.attr.state_checked}, button.getDrawableState());
    }

    @Test
    public void theSparkButtonStoresAndRemovesTheFavourite() {
        View button = play("v1").findViewById(R.id.fav);
        assertFalse(checked(button));
        button.performClick();
        assertEquals(Arrays.asList("v1"), database.getFavouriteVideoIds());
        assertEquals("Title", database.getFavourites().get(0).getTitle());

        // A second PlayActivity for the same id reads the database, so its button starts checked.
        // A tap then removes the row again.
        View again = play("v1").findViewById(R.id.fav);
        assertTrue(checked(again));
        again.performClick();
        assertTrue(database.getFavouriteVideoIds().isEmpty());
    }

    @Test
    public void playerFailuresShowTheErrorDialogOrAToast() {
        PlayActivity activity = play("v1");
        // SERVICE_MISSING is user-recoverable, so the activity shows the result's error dialog.
        // INTERNAL_ERROR is not recoverable and gives a toast of "Error: " plus the result's name.
        activity.onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.onInitializationFailure(null, YouTubeInitializationResult.INTERNAL_ERROR);
        assertEquals("Error: INTERNAL_ERROR", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesListsTheStoredVideosAndATapPlaysOne() {
        database.addFavourite(new FavouriteVideo("v1", "First", "One", "1 hour ago", ""));
        database.addFavourite(new FavouriteVideo("v2", "Second", "Two", "3 days ago", ""));
        FavoriteActivity favourites = Robolectric.setupActivity(FavoriteActivity.class);
        // The rows come back in the order the videos were added, so v1 is row 0 and v2 is row 1.
        List<View> rows = Screens.rows(favourites, R.id.favourite_recycleView);
        assertEquals(2, rows.size());
        assertEquals("First", Screens.text(rows.get(0), R.id.fav_title));
        assertEquals("3 days ago", Screens.text(rows.get(1), R.id.fav_publishTime));

        // Tapping a favourite sends its stored id, title, description and time to PlayActivity as
        // extras.
        rows.get(1).performClick();
        Intent intent = shadowOf(favourites).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("v2", intent.getStringExtra("id"));
        assertEquals("Second", intent.getStringExtra("title"));
        assertEquals("Two", intent.getStringExtra("description"));
        assertEquals("3 days ago", intent.getStringExtra("time"));
    }

    @Test
    public void aVideoSavedTwiceIsKeptTwiceAndRemovedAtOnce() {
        FavouriteVideo video = new FavouriteVideo("v1", "First", "One", "1 hour ago", "");
        database.addFavourite(video);
        // addFavourite does not check for duplicates, so the same video is stored twice.
        // removeFavourite then drops every row with that id.
        database.addFavourite(video);
        assertEquals(Arrays.asList("v1", "v1"), database.getFavouriteVideoIds());
        database.removeFavourite("v1");
        assertTrue(database.getFavourites().isEmpty());
    }
}
