/*
 * Reacts to progress codes from the Umipay payment view. Code 1 only shows a toast and leaves
 * umiReady false, so the pack buttons stay blocked until onReceiveOrders credits the order; code 2
 * shows a cancel toast and re-enables them, and other codes are ignored.
 */
package com.selvirel.game;

import android.widget.Toast;

import net.umipay.android.interfaces.PayProcessListener;

final class PayProcessHandler extends PayProcessListener {
    final buygold activity;

    PayProcessHandler(buygold activity) {
        this.activity = activity;
    }

    public final void OnPayProcess(int result) {
        switch (result) {
            case 1:
                Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.pay_done), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.pay_cancelled), Toast.LENGTH_SHORT).show();
                this.activity.umiReady = true;
                return;
            default:
                return;
        }
    }
}
