/*
 * Shows the about text in the main activity's popup, writing title and message into the activity's
 * shared fields first because showDialog is called with those same fields.
 */
package com.selvirel.game;

import android.view.View;

final class InfoClickListener implements View.OnClickListener {
    final iqhero activity;

    InfoClickListener(iqhero activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.title = this.activity.getResources().getString(R.string.about_title);
        this.activity.message = this.activity.getResources().getString(R.string.about_text);
        this.activity.showDialog(this.activity.title, this.activity.message);
    }

}
