/*
 * Tests ListActivity against the local playlist server started once for the class, on the port
 * taken from the youtube.api.url system property. Each test first sets the AsyncTask executor
 * through ShadowPausedAsyncTask.overrideExecutor. The choices are a thread that is joined so a
 * load really completes, a list that only collects loads so they can be counted, or a no-op so
 * that nothing loads. show() then builds the activity and idles the main looper so that results
 * posted back to it are shown.
 */
package com.weltemex.mufti.tariqmasood.islamic.video.lectures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.ListActivity;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.PlayActivity;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import app.model.Video;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import youtube.PlaylistServer;

@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {

    // Serves the "Tafseer e Quran" playlist from the stand-in server at the address PlaylistUrls is given
    @BeforeClass
    public static void startServer() throws Exception {
        // publishedAt is written in UTC with milliseconds, matching the timestamps the app parses
        // into relative times.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Times are set relative to now so the labels stay fixed. 90 minutes ago reads as "1 hour
        // ago", and 3 days ago as "3 days ago".
        long now = System.currentTimeMillis();
        Path data = Files.createTempFile("playlists", ".tsv");
        // Each line holds the playlist id, video id, publishedAt, title, description and an empty
        // thumbnail, which gives the trailing tab.
        Files.write(data, List.of(
                "PL61kr91r10BN5Pfw6wpyv15U-slL2KWc7\tv1\t" + format.format(now - Duration.ofMinutes(90).toMillis()) + "\tFirst\tOne\t",
                "PL61kr91r10BN5Pfw6wpyv15U-slL2KWc7\tv2\t" + format.format(now - Duration.ofDays(3).toMillis()) + "\tSecond\tTwo\t"));
        // Only the port is taken from the property, because the server always binds the loopback
        // address.
        int port = URI.create(System.getProperty("youtube.api.url")).getPort();
        // main returns once the server has started, and the server keeps answering for the rest of
        // the class.
        PlaylistServer.main(new String[] {String.valueOf(port), data.toString()});
    }

    // Runs each playlist load on a thread of its own, as the app does, and waits for it
    private static ListActivity open(String category) {
        ShadowPausedAsyncTask.overrideExecutor(load -> {
            Thread thread = new Thread(load);
            thread.start();
            try {
                // Joining makes the load's background work finish before show() runs. Its result
                // is still posted to the main looper and is delivered by the idle in show().
                thread.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        return show(category);
    }

    private static ListActivity show(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("name", category);
        ListActivity list = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void aCategoryShowsItsPlaylistAndATapPlaysAVideo() {
        ListActivity list = open("Tafseer e Quran");
        List<View> rows = Screens.rows(list, R.id.videos_recycleView);
        assertEquals(2, rows.size());
        assertEquals("First", Screens.text(rows.get(0), R.id.video_title));
        assertEquals("1 hour ago", Screens.text(rows.get(0), R.id.video_publishTime));
        assertEquals("Second", Screens.text(rows.get(1), R.id.video_title));
        assertEquals("3 days ago", Screens.text(rows.get(1), R.id.video_publishTime));
        // After a load the progress bar is left INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.listProgress).getVisibility());

        rows.get(1).performClick();
        // Screens.next idles the main looper, which delivers the player's posted initialisation.
        // The player view then shows the loaded video id as its text.
        View play = Screens.next(list, PlayActivity.class).getWindow().getDecorView();
        assertEquals("Second", Screens.text(play, R.id.videoTitle));
        assertEquals("Published On: 3 days ago", Screens.text(play, R.id.videoPublishTime));
        assertEquals("Two", Screens.text(play, R.id.videoDescription));
        assertEquals("v2", Screens.text(play, R.id.youtube_player));
    }

    @Test
    public void anUnknownCategoryLeavesTheListEmpty() {
        // Whatever the app requests for a name it does not know, no rows are shown.
        ListActivity list = open("No such category");
        assertTrue(Screens.rows(list, R.id.videos_recycleView).isEmpty());
    }

    @Test
    public void connectivityChangesShowTheBannerAndReload() {
        List<Runnable> loads = new ArrayList<>();
        // Collected loads are never run, so this test only counts how many loads were started.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ListActivity list = show("Tafseer e Quran");
        TextView status = list.findViewById(R.id.listNetworkStatus);
        ConnectivityManager connectivity = list.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        // With no active network, the connectivity broadcast makes the banner show "No connection"
        // on red.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        list.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No connection", status.getText().toString());
        assertEquals(Color.RED, ((ColorDrawable) status.getBackground()).getColor());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        list.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Back online", status.getText().toString());
        assertEquals(Color.GREEN, ((ColorDrawable) status.getBackground()).getColor());
        // One load comes from onCreate and a second from the reload when the network returns.
        assertEquals(2, loads.size());
        // The "Back online" banner is hidden again within five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, status.getVisibility());
    }

    @Test
    public void parseVideosKeepsPlaylistItemsOnly() throws Exception {
        // The no-op executor keeps any load from running, so parseVideos can be called directly on
        // hand-made JSON.
        ShadowPausedAsyncTask.overrideExecutor(load -> { });
        ListActivity list = show("Tafseer e Quran");
        // The youtube#video item is skipped. The kept playlist item has no resourceId, so its
        // video id is "", and "yesterday" yields a null publish time.
        List<Video> videos = list.parseVideos(new JSONObject("{items: [{kind: 'youtube#video'}, {kind: 'youtube#playlistItem', "
                + "snippet: {title: 'T', description: 'D', publishedAt: 'yesterday', thumbnails: {medium: {url: ''}}}}]}"));
        assertEquals(1, videos.size());
        assertEquals("T", videos.get(0).getTitle());
        assertEquals("", videos.get(0).getVideoId());
        assertNull(videos.get(0).getPublishTime());
        // An error body with no items array parses to an empty list.
        assertTrue(list.parseVideos(new JSONObject("{error: {code: 404}}")).isEmpty());
    }
}
