/*
 * Handles the store's buy button. It checks the stored gold against the total that QuantityWatcher
 * keeps in store.totalCost, takes that gold, grants the item, and then refreshes the store through
 * showItem.
 */
package com.selvirel.game;

import android.view.View;
import android.widget.Toast;

/**
 * Buys the shown item with gold: the full version for item 0, else quantity more of items 1..5.
 */
final class BuyItemClickListener implements View.OnClickListener {
    final store store;

    BuyItemClickListener(store store) {
        this.store = store;
    }

    public final void onClick(View view) {
        int item = this.store.selectedItem;
        // The menu shows no item to buy.
        if (item < 0) {
            return;
        }
        int gold = sharedvalue.loadVerifiedInt(this.store.context, "val_goldcoin");
        // Gold equal to the total is enough. When gold is short, the toast is the only effect and
        // nothing is written.
        if (gold < this.store.totalCost) {
            Toast.makeText(this.store.getApplicationContext(), this.store.getResources().getString(R.string.NoGold), Toast.LENGTH_SHORT).show();
            return;
        }
        sharedvalue.saveVerifiedInt(this.store.context, "val_goldcoin", gold - this.store.totalCost);
        if (item == 0) {
            sharedvalue.activateLicense(this.store.context);
        } else {
            String key = "val_prop" + item;
            // Adds to the stored count: with quantity 2 and val_prop3 at 1, buying item 3 leaves
            // val_prop3 at 3.
            sharedvalue.saveVerifiedInt(this.store.context, key, sharedvalue.loadVerifiedInt(this.store.context, key) + this.store.quantity);
        }
        this.store.showItem(item);
    }

}
