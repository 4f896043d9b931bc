/*
 * Starts the app from its launcher under Robolectric and prints the home screen's categories. If
 * the start.category property names one of them, it taps that row and prints the playlist that
 * loads. main runs the inner App test through JUnitCore, prints the trace of each failure and
 * exits with 0 on success or 1 on failure.
 */
package com.weltemex.mufti.tariqmasood.islamic.video.lectures;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.CategoryActivity;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.ListActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher activity under Robolectric, its host here, and prints the home
 * screen; given a category name in the start.category property, taps it and prints the playlist
 * that loads.
 */
public class Start {

    public static void main(String[] args) {
        // This property is set before runClasses, so the Robolectric runner sees it when it
        // starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(App.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class App {
        @Test
        public void run() throws InterruptedException {
            CategoryActivity home = Screens.start();
            System.out.println("Screen: " + home.getClass().getSimpleName() + " \"" + home.getTitle() + "\"");
            String category = System.getProperty("start.category");
            View tapped = null;
            for (View row : Screens.rows(home, R.id.poemsRecyclerView)) {
                System.out.println("  " + Screens.text(row, R.id.cat_name));
                // The last row whose name equals the property is kept. With no property set, no
                // row matches and none is tapped.
                tapped = Screens.text(row, R.id.cat_name).equals(category) ? row : tapped;
            }
            if (category != null) {
                tapped.performClick();
                ListActivity list = Screens.next(home, ListActivity.class);
                // Here the load runs off the main thread. The loop therefore sleeps and idles the
                // main looper until the progress bar is hidden, giving up after 100 tries of 100
                // ms, about 10 seconds.
                for (int i = 0; i < 100 && list.findViewById(R.id.listProgress).isShown(); i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                System.out.println("Screen: " + list.getClass().getSimpleName() + " \"" + category + "\"");
                for (View row : Screens.rows(list, R.id.videos_recycleView)) {
                    System.out.println("  " + Screens.text(row, R.id.video_title) + " | " + Screens.text(row, R.id.video_publishTime));
                }
            }
        }
    }
}
