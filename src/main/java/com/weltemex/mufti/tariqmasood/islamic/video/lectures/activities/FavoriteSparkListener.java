/*
 * Saves the favourite toggle from PlayActivity. When the spark button fires, it either stores the
 * activity's favoriteEntry or deletes the row for its videoId, opening a new FavouriteDatabase
 * handle each time. The two animation callbacks do nothing.
 */
package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.util.Log;
import android.widget.ImageView;

import com.varunest.sparkbutton.SparkEventListener;

import app.db.FavouriteDatabase;

class FavoriteSparkListener implements SparkEventListener {

   final PlayActivity activity;

    FavoriteSparkListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventAnimationStart(ImageView imageView, boolean buttonState) {

    }

    @Override
    public void onEvent(ImageView imageView, boolean buttonState) {
        // buttonState is the button's new checked state: true adds the entry, and the result is
        // only logged.
        if (buttonState) {
            FavouriteDatabase dbHandler = new FavouriteDatabase(activity);
            boolean isAdded = dbHandler.addFavourite(activity.favoriteEntry);
            if (isAdded) {
                Log.d("insert", "inserted");
            } else {
                Log.d("insert", "Fail");
            }
        } else {
            // Unchecking removes by video id alone, so the full entry is not needed here.
            FavouriteDatabase dbHandler = new FavouriteDatabase(activity);
            dbHandler.removeFavourite(activity.videoId);
        }
    }

    @Override
    public void onEventAnimationEnd(ImageView imageView, boolean buttonState) {

    }
}
