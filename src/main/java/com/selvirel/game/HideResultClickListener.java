/*
 * Hides the purchase result panel of the buy-gold screen when the panel's button is tapped.
 */
package com.selvirel.game;

import android.view.View;

final class HideResultClickListener implements View.OnClickListener {
    final buygold activity;

    HideResultClickListener(buygold activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.setResultVisible(0);
    }

}
