package com.weltemex.mufti.tariqmasood.islamic.video.lectures.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Helpers shared by the screens: network state, sharing and rating the app.
 */
public class BasicMethods {
    /**
     * Set by SplashActivity at start; ListActivity shows "Offline" when it is false.
     */
    public static boolean networkAvailable;

    /**
     * The package name is appended to make the web store link for this app.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    // Offers the app's store link to any app that can send text
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, STORE_URL + activity.getPackageName());
        // createChooser asks every time, even when the user has set a default app for sending
        // text.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    // Opens the app's store page, in the store app when there is one, else in a browser
    public static void rateApp(Activity activity) {
        try {
            // This throws ActivityNotFoundException when no app handles market: links; the catch
            // then opens the web page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + activity.getPackageName())));
        }
    }

    // Records whether the user has rated, read by CategoryActivity's back handling
    public static void setRated(Context context, boolean rated) {
        // apply() writes in the background. HomeTest reads the same file "ratingBar" and key
        // "rate", so rename them together.
        context.getSharedPreferences("ratingBar", Context.MODE_PRIVATE).edit().putBoolean("rate", rated).apply();
    }
}
