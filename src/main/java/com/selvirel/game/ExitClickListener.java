package com.selvirel.game;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {
    final store store;

    ExitClickListener(store store) {
        this.store = store;
    }

    public final void onClick(View view) {
        this.store.finish();
    }

}
