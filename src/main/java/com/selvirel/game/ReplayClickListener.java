/*
 * Finishes the current game activity and starts a fresh smartmonkey, so the level begins again in
 * a new instance.
 */
package com.selvirel.game;

import android.content.Intent;
import android.view.View;

/**
 * The key dialog's restart: the game screen starts anew.
 */
final class ReplayClickListener implements View.OnClickListener {
    final smartmonkey activity;

    ReplayClickListener(smartmonkey activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
        this.activity.startActivity(new Intent(this.activity.context, smartmonkey.class));
    }

}
