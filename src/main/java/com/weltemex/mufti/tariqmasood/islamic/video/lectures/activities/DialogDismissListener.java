package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import android.content.DialogInterface;

/**
 * Dialog callback that merely dismisses the dialog.
 */
class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Stored but not used by onClick.
     */
    final CategoryActivity activity;

    DialogDismissListener(CategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Execute dismiss action on the dialog
     *
     * @param dialogInterface reference to dialog
     * @param i               indicator for a particular button
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismisses for whichever button was pressed; the value of i is ignored.
        dialogInterface.dismiss();
    }
} // End of DialogDismissListener class.
