/*
 * Recomputes the store's quantity and total each time the quantity text changes; only
 * afterTextChanged does any work.
 */
package com.selvirel.game;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reads the quantity typed in the store; anything but a whole number of 1 or more counts as 1.
 */
final class QuantityWatcher implements TextWatcher {
    final store store;

    QuantityWatcher(store store) {
        this.store = store;
    }

    public final void afterTextChanged(Editable text) {
        int quantity;
        try {
            quantity = Integer.parseInt(text.toString());
        } catch (NumberFormatException e) {
            // Empty or non-numeric text, or a number beyond int range, counts as 1.
            quantity = 1;
        }
        // Zero and negative numbers also become 1. Text "4" with a price of 50 gives a total of
        // 200.
        this.store.quantity = Math.max(quantity, 1);
        this.store.totalCost = store.prices[this.store.selectedItem] * this.store.quantity;
        this.store.totalText.setText(String.valueOf(this.store.totalCost));
    }

    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

}
