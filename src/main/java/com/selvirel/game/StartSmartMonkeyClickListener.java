/*
 * Opens the smartmonkey screen from playgame, letting mode 1 through directly and requiring a
 * network connection in mode 0. When neither holds, including any mode other than 0 or 1, it shows
 * the no-network toast instead.
 */
package com.selvirel.game;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class StartSmartMonkeyClickListener implements View.OnClickListener {
    final playgame activity;

    StartSmartMonkeyClickListener(playgame activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (this.activity.mode == 1) {
            this.activity.startActivity(new Intent(this.activity.context, smartmonkey.class));
        } else if ((this.activity.mode == 0) && playgame.isNetworkAvailable(this.activity)) {
            this.activity.startActivity(new Intent(this.activity.context, smartmonkey.class));
        } else {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
        }
    }

}
