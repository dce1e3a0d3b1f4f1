/*
 * Opens the select screen from the playgame screen, building the intent from the context that
 * activity stored in onCreate.
 */
package com.selvirel.game;

import android.content.Intent;
import android.view.View;

final class OpenSelectClickListener implements View.OnClickListener {
    final playgame activity;

    OpenSelectClickListener(playgame activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.context, select.class));
    }
}
