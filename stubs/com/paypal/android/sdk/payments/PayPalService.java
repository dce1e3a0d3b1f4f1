package com.paypal.android.sdk.payments;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the PayPal SDK's background service: a plain service that does nothing. Billing is
 * not rebuilt (see README).
 */
public final class PayPalService extends Service {
    public IBinder onBind(Intent intent) {
        return null;
    }
}
