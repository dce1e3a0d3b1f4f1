/*
 * Fills the main activity's shared title and message fields and shows them through showDialog;
 * mode 0 picks the free help text and mode 1 the full one, while any other mode keeps whatever
 * message was set last.
 */
package com.selvirel.game;

import android.view.View;

final class HelpClickListener implements View.OnClickListener {
    final iqhero activity;

    HelpClickListener(iqhero activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.title = this.activity.getResources().getString(R.string.help_title);
        if (this.activity.mode == 0) {
            this.activity.message = this.activity.getResources().getString(R.string.help_free);
        } else if (this.activity.mode == 1) {
            this.activity.message = this.activity.getResources().getString(R.string.help_full);
        }
        this.activity.showDialog(this.activity.title, this.activity.message);
    }

}
