/*
 * Robolectric tests that drive the launcher, the home screen, its drawer and the back-button
 * rating and exit flow the way a user would. Most tests reach CategoryActivity through
 * Screens.start, which follows the splash hand-over instead of launching the home screen directly.
 * Started screens are checked through the intents that shadowOf(activity).getNextStartedActivity
 * hands back, and dialogs are found with ShadowDialog.getLatestDialog. State carries between steps
 * through the static BasicMethods.networkAvailable and the "ratingBar" shared preferences written
 * by BasicMethods.setRated.
 */
package com.weltemex.mufti.tariqmasood.islamic.video.lectures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.CategoryActivity;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.FavoriteActivity;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.ListActivity;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.SplashActivity;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.util.BasicMethods;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void splashNotesTheNetworkThenHandsOverToHome() {
        // Cleared first so that the true asserted below can only come from SplashActivity's
        // onCreate reading the active network.
        BasicMethods.networkAvailable = false;
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertTrue(BasicMethods.networkAvailable);
        assertFalse(splash.isFinishing());
        // SPLASH_DELAY is 2000 ms, so idling the paused main looper for 3 seconds runs the posted
        // hand-over that starts CategoryActivity and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        assertEquals(CategoryActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheCategoriesAndChecksTheFirstDrawerItem() {
        CategoryActivity home = Screens.start();
        List<View> rows = Screens.rows(home, R.id.poemsRecyclerView);
        // Screens.rows measures the list with an unspecified height, so all 19 categories become
        // child rows, from index 0 to index 18.
        assertEquals(19, rows.size());
        assertEquals("Tafseer e Quran", Screens.text(rows.get(0), R.id.cat_name));
        assertEquals("Mufti Tariq Masood playlist8", Screens.text(rows.get(18), R.id.cat_name));
        NavigationView drawerItems = home.findViewById(R.id.category_nav_view);
        assertTrue(drawerItems.getMenu().getItem(0).isChecked());
    }

    @Test
    public void tappingACategoryOpensItsPlaylist() {
        CategoryActivity home = Screens.start();
        // Row 2 is the third category, and its name is passed to ListActivity in the "name" extra.
        Screens.rows(home, R.id.poemsRecyclerView).get(2).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Taraweeh 2018", intent.getStringExtra("name"));
    }

    @Test
    public void drawerSharesRatesAndOpensFavourites() {
        CategoryActivity home = Screens.start();
        DrawerLayout drawer = home.findViewById(R.id.category_drawer_layout);
        // Clicking android.R.id.home presses the toolbar's home button, which opens the navigation
        // drawer.
        shadowOf(home).clickMenuItem(android.R.id.home);
        // The drawer slides open over time, and isDrawerOpen turns true only once that slide has
        // settled.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        NavigationView drawerItems = home.findViewById(R.id.category_nav_view);
        drawerItems.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        drawerItems.getMenu().performIdentifierAction(R.id.nav_rateUs, 0);
        // rateApp first tries the store app's market: URI, so that is the intent expected here.
        // Picking the item also closes the drawer.
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        drawerItems.getMenu().performIdentifierAction(R.id.nav_favorite, 0);
        assertEquals(FavoriteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksForARatingThenOnceRatedConfirmsExit() {
        CategoryActivity home = Screens.start();
        // No rating is stored yet, so the first back press shows the rating dialog that rate()
        // fills in.
        home.onBackPressed();
        // With four stars the store page opens and "rate" is stored as true, so the next back
        // press skips the rating dialog.
        rate(4);
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(home.getSharedPreferences("ratingBar", Context.MODE_PRIVATE).getBoolean("rate", false));

        home.onBackPressed();
        // Once the user has rated, back shows the exit confirmation instead of the rating dialog.
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's buttons dismiss it through a message posted to the main looper, so the
        // looper is idled before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aLowRatingThanksAndStopsAsking() {
        CategoryActivity home = Screens.start();
        home.onBackPressed();
        // Two stars give a thank-you toast and start nothing, yet still store "rate" as true, so
        // no later back press asks again.
        rate(2);
        assertEquals("Thanks for feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertTrue(home.getSharedPreferences("ratingBar", Context.MODE_PRIVATE).getBoolean("rate", false));
    }

    // Runs the drawer's slide animation frame by frame, as drawing would
    private static void settle(DrawerLayout drawer) {
        // Sixty 16 ms frames, about one second, are enough for the slide. computeScroll advances
        // the drawer's drag helper, which drawing would otherwise call.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private static void rate(int stars) {
        // rate() works on the latest dialog, so it must run right after the back press that opened
        // the rating dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.button_rate).performClick();
        assertFalse(dialog.isShowing());
    }
}
