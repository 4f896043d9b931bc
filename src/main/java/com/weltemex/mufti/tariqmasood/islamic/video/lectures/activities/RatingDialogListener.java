package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.weltemex.mufti.tariqmasood.islamic.video.lectures.util.BasicMethods;

/**
 * Click callback for the user rating dialog.
 */
class RatingDialogListener implements View.OnClickListener {

    final CategoryActivity activity;
    final RatingBar ratingBar;
    final Dialog dialog;

    RatingDialogListener(CategoryActivity activity, RatingBar ratingBar, Dialog dialog) {
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    /**
     * Opens the app rating for three stars or more, otherwise thanks
     * the user; in both cases records the rating and closes the dialog.
     *
     * @param view the clicked view
     */
    @Override
    public void onClick(View view) {
        // RatingBar values can be fractions, so 2.5 falls in the thank-you branch and 3.0 in the
        // store branch.
        float rating = ratingBar.getRating();

        Log.d("Rating", "Rating: " + rating);

        if (rating >= 3.0) {

            BasicMethods.rateApp(activity);
            // Both branches mark the app as rated, so a low score also stops further prompts from
            // any code that checks this flag.
            BasicMethods.setRated(activity, true);
            dialog.dismiss();
        } else {
            // Dismissal comes before the toast here but after rateApp above; neither branch
            // depends on this order.
            dialog.dismiss();
            BasicMethods.setRated(activity, true);
            Toast.makeText(activity, "Thanks for feedback", Toast.LENGTH_SHORT).show();
        }
    }
} // End of RatingDialogListener class.
