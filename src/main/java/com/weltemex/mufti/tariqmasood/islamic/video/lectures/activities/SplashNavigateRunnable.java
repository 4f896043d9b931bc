package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.content.Intent;

/**
 * Starts CategoryActivity and closes the splash screen.
 */

class SplashNavigateRunnable implements Runnable {

   /**
    * The splash activity that this runnable navigates away from.
    */
   final  SplashActivity activity;

    SplashNavigateRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens CategoryActivity.
     */
    @Override
    public void run() {

        // The activity is started before finish so the next screen is launched before the splash
        // one is closed.
        activity.startActivity(new Intent(activity, CategoryActivity.class));
        //Activity should be destroyed after running main activity
        activity.finish();

    }
}
