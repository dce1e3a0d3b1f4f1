/*
 * Starts the buy-gold screen from whatever activity it is given; the main menu wires it to its buy
 * button.
 */
package com.selvirel.game;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class OpenBuyGoldClickListener implements View.OnClickListener {
    final Activity activity;

    OpenBuyGoldClickListener(Activity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, buygold.class));
    }

}
