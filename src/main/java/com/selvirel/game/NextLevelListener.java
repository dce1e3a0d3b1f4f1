/*
 * Advances the stored level, then passes the click to a RetryLevelListener on the same dialog,
 * which closes it and restarts play.
 */
package com.selvirel.game;

import android.app.AlertDialog;
import android.view.View;

/**
 * The win dialog's button: on to the next level, then played as the loss dialog's retry plays.
 */
final class NextLevelListener implements View.OnClickListener {
    final smartmonkey activity;
    private final RetryLevelListener playLevel;

    NextLevelListener(smartmonkey activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.playLevel = new RetryLevelListener(activity, alertDialog);
    }

    public final void onClick(View view) {
        // Runs before the reset, so the game is rebuilt at the advanced level.
        sharedvalue.advanceLevel(this.activity.context);
        this.playLevel.onClick(view);
    }

}
