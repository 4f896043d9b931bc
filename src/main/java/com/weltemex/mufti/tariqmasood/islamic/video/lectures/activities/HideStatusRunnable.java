package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.view.View;

/**
 * Timed runnable to hide the status banner on screen.
 * Intended to be paired with network status update in the
 * ConnectivityReceiver class.
 */
class HideStatusRunnable implements Runnable {

    /**
     * Reaches the views through the receiver's activity reference.
     */
    final ConnectivityReceiver host;

    HideStatusRunnable(ConnectivityReceiver host) {
        this.host = host;
    }

    /**
     * Hides the network status view
     */
    @Override
    public void run() {
        // Setting GONE removes the banner from the layout as well as hiding it.
        host.activity.networkStatus.setVisibility(View.GONE);
    }
}
