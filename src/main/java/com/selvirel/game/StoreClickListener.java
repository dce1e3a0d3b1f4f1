/*
 * Forwards a tap to store.showItem with the item number fixed when the listener is built.
 */
package com.selvirel.game;

import android.view.View;

final class StoreClickListener implements View.OnClickListener {
    final store store;
    private final int item;

    StoreClickListener(store store) {
        // Without an item argument the listener shows item 1.
        this(store, 1);
    }

    /**
     * Shows the given item, or the menu for -1.
     */
    StoreClickListener(store store, int item) {
        this.store = store;
        this.item = item;
    }

    public final void onClick(View view) {
        this.store.showItem(this.item);
    }

}
