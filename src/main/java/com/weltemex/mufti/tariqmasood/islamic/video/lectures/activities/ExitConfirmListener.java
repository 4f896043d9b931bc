package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.content.DialogInterface;

/**
 * Exit dialog callback that falls back to the activity's default back handling.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {

    final CategoryActivity activity;

    ExitConfirmListener(CategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * The button index i is ignored, so attach this only to the dialog button that should exit.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        CategoryActivity.callSuperOnBackPressed(activity);
    }
} // End of ExitConfirmListener class.
