/*
 * Switches the buy-gold screen between mode 0 and mode 1 when the payment radio group changes,
 * matching the checked id against the two radio buttons; any other id changes nothing.
 */
package com.selvirel.game;

import android.widget.RadioGroup;

final class PaymentMethodListener implements RadioGroup.OnCheckedChangeListener {
    final buygold activity;

    PaymentMethodListener(buygold activity) {
        this.activity = activity;
    }

    public final void onCheckedChanged(RadioGroup radioGroup, int choice) {
        if (choice == this.activity.umiRadio.getId()) {
            this.activity.setMode(0);
        } else if (choice == this.activity.payPalRadio.getId()) {
            this.activity.setMode(1);
        }
    }

}
