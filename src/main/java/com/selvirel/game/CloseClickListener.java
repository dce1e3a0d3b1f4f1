package com.selvirel.game;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final buygold activity;

    CloseClickListener(buygold activity2) {
        this.activity = activity2;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }

}
