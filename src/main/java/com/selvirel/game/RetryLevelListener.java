/*
 * Closes the dialog, resets the game and restarts the music, then posts a ResultPoller one second
 * later so the end of the new round is noticed.
 */
package com.selvirel.game;

import android.app.AlertDialog;
import android.view.View;

/**
 * The loss dialog's button: the same level again.
 */
final class RetryLevelListener implements View.OnClickListener {
    final smartmonkey activity;
    private final AlertDialog dialog;

    RetryLevelListener(smartmonkey activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    public final void onClick(View view) {
        this.dialog.cancel();
        this.activity.gameView.resetGame();
        SoundManager.startMusic();
        // This is needed because ResultPoller stops posting itself after it shows a dialog.
        this.activity.handler.postDelayed(new ResultPoller(this.activity), 1000);
    }

}
