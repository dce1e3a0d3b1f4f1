/*
 * Closes the activity it was built with when its view is tapped; the buy-gold screen uses it for
 * its done button.
 */
package com.selvirel.game;

import android.app.Activity;
import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final Activity activity;

    CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }

}
