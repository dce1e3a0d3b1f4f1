package com.selvirel.game;

import android.view.View;

final class HelpClickListener implements View.OnClickListener {
    final iqhero activity;

    HelpClickListener(iqhero activity2) {
        this.activity = activity2;
    }

    public final void onClick(View view) {
        this.activity.title = this.activity.getResources().getString(2131099685);
        if (this.activity.mode == 0) {
            this.activity.message = this.activity.getResources().getString(2131099696);
        } else if (this.activity.mode == 1) {
            this.activity.message = this.activity.getResources().getString(2131099697);
        }
        this.activity.showDialog(this.activity.title, this.activity.message);
    }

}
