package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.view.View;

/**
 * Click listener that asks the user
 * for a rating of app.
 */

class CategoryClickListener implements View.OnClickListener {

    /**
     * The rating dialog belongs to this activity, and the click is passed on to it.
     */
    final CategoryActivity activity;

    CategoryClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the rating dialog of the activity.
     *
     * @param view the clicked view
     */
    @Override
    public void onClick(View view) {
        // Opens the dialog on every click; nothing here checks whether the user has already rated.
        activity.showRateDialog();
    }
} // End of CategoryClickListener class.
