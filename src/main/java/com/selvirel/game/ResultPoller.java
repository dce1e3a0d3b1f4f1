/*
 * Maps a finishGame result of 1 to showResultDialog(0) and 0 to showResultDialog(1). Any other
 * value posts this poller again one second later.
 */
package com.selvirel.game;

/**
 * Asks the game for its result once a second and opens the result dialog when there is one.
 */
final class ResultPoller implements Runnable {
    final smartmonkey activity;

    ResultPoller(smartmonkey activity) {
        this.activity = activity;
    }

    public final void run() {
        int result = this.activity.gameView.finishGame();
        if (result == 1) {
            // Once a result dialog is shown, this poller is not posted again.
            this.activity.showResultDialog(0);
        } else if (result == 0) {
            this.activity.showResultDialog(1);
        } else {
            this.activity.handler.postDelayed(this, 1000);
        }
    }

}
