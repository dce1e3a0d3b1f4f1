/*
 * Opens the playgame screen from the main menu, using the context the activity stored in onCreate
 * as the intent's source.
 */
package com.selvirel.game;

import android.content.Intent;
import android.view.View;

final class OpenGameClickListener implements View.OnClickListener {
    final iqhero activity;

    OpenGameClickListener(iqhero activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.context, playgame.class));
    }

}
