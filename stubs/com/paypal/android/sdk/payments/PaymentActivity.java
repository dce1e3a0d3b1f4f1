package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the PayPal SDK's payment screen. Billing is not rebuilt (see README): it answers
 * unpaid, RESULT_CANCELED, at once.
 */
public final class PaymentActivity extends Activity {
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No confirmation ever comes back, unlike SDK payments.
        setResult(RESULT_CANCELED);
        finish();
    }
}
