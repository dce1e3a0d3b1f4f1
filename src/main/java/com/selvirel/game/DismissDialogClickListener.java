/*
 * Cancels the popup built by iqhero.showDialog when its OK button is tapped; outside touches are
 * disabled on that popup, so this button is its on-screen way out.
 */
package com.selvirel.game;

import android.app.AlertDialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    final iqhero activity;
    private final AlertDialog dialog;

    DismissDialogClickListener(iqhero activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    public final void onClick(View view) {
        this.dialog.cancel();
    }

}
