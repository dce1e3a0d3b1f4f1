/*
 * One click closes the dialog and ends the smartmonkey activity.
 */
package com.selvirel.game;

import android.app.AlertDialog;
import android.view.View;

/**
 * The key dialog's exit: closes the dialog and leaves the game screen.
 */
final class DialogDismissListener implements View.OnClickListener {
    final smartmonkey activity;
    private final AlertDialog dialog;

    DialogDismissListener(smartmonkey activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    public final void onClick(View view) {
        // The dialog is closed first, so it is not left showing on an activity that is finishing.
        this.dialog.cancel();
        this.activity.finish();
    }

}
