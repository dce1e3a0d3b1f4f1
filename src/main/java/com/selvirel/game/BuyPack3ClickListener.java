/*
 * Starts a purchase of the third gold pack, through the Umipay payment view in mode 0 or through
 * the activity's PayPal flow in mode 1.
 */
package com.selvirel.game;

import android.view.View;

import java.util.Date;

import net.umipay.android.UmiPaySDKManager;
import net.umipay.android.UmiPaymentInfo;

final class BuyPack3ClickListener implements View.OnClickListener {
    final buygold activity;

    BuyPack3ClickListener(buygold activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        if (this.activity.mode == 0) {
            if (this.activity.umiReady) {
                // Trade number for this pack is C30G600T followed by the epoch milliseconds, so
                // each tap yields a fresh string that onReceiveOrders compares against incoming
                // orders.
                this.activity.pendingTradeNo = "C" + buygold.payAmounts[2] + "G" + buygold.goldAmounts[2] + "T" + new Date().getTime();
                UmiPaymentInfo paymentInfo = new UmiPaymentInfo();
                paymentInfo.setServiceType(1);
                paymentInfo.setPayMoney(buygold.payAmounts[2]);
                paymentInfo.setDesc(this.activity.umiDesc3);
                paymentInfo.setTradeno(this.activity.pendingTradeNo);
                UmiPaySDKManager.showPayView(this.activity, paymentInfo);
                // Taps stay ignored until umiReady is set true again; selectedIndex 2 makes the
                // later credit 600 gold.
                this.activity.umiReady = false;
                this.activity.selectedIndex = 2;
            }
        } else if (this.activity.mode == 1 && this.activity.payPalReady) {
            this.activity.purchasePayPal(2);
        }
    }

}
