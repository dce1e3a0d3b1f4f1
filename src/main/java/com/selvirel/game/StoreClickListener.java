package com.selvirel.game;

import android.view.View;

final class StoreClickListener implements View.OnClickListener {
    final store store;

    StoreClickListener(store store) {
        this.store = store;
    }

    public final void onClick(View view) {
        this.store.showItem(1);
    }

}
