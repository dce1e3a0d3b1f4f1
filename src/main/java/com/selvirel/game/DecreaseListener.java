/*
 * Lowers the store's quantity by one by writing its text field, never below 1: at quantity 1 it
 * writes "1" again.
 */
package com.selvirel.game;

import android.view.View;

final class DecreaseListener implements View.OnClickListener {
    final store store;

    DecreaseListener(store store) {
        this.store = store;
    }

    public final void onClick(View view) {
        this.store.quantityInput.setText(String.valueOf(Math.max(this.store.quantity - 1, 1)));
    }

}
