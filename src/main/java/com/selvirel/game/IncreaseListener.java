/*
 * Raises the store's quantity by one by writing its text field. The click writes no other state
 * and sets no upper bound.
 */
package com.selvirel.game;

import android.view.View;

final class IncreaseListener implements View.OnClickListener {
    final store store;

    IncreaseListener(store store) {
        this.store = store;
    }

    public final void onClick(View view) {
        this.store.quantityInput.setText(String.valueOf(this.store.quantity + 1));
    }

}
