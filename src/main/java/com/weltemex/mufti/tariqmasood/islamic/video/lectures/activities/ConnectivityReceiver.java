package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;

/**
 * Callback for system connectivity events. Leads to
 * display of network status in the activity.
 * When back online, reloads and hides network status after a delay.
 */
class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Must stay registered only while this activity is alive, since onReceive and the delayed hide
     * both write to its views.
     */
    final ListActivity activity;

    ConnectivityReceiver(ListActivity activity) {
        this.activity = activity;
    }

    /**
     * Called on connectivity change event
     *
     * @param context application context
     * @param intent  reference to connectivity event
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Any non-null active network counts as online; whether it actually reaches the internet
        // is not checked.
        boolean isConnected = activeNetwork != null;
        if (isConnected) {
            // present network status alert
            activity.networkStatus.setBackgroundColor(Color.GREEN);
            activity.networkStatus.setText("Back online");

            // reload videos and hide status after a delay
            activity.new PlaylistLoadTask().execute();
            // Posted on the current thread's looper; 5000 ms leaves "Back online" visible for five
            // seconds.
            new Handler().postDelayed(new HideStatusRunnable(this), 5000);
        } else {
            activity.networkStatus.setVisibility(View.VISIBLE);
            activity.networkStatus.setText("No connection");
            activity.networkStatus.setBackgroundColor(Color.RED);
        }
    }
} // End of ConnectivityReceiver class.
