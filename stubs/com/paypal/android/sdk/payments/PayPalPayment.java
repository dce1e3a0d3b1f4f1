/*
 * Holds only the four constructor values. The SDK's payment also carries optional items and
 * details, and has an isProcessable check of its fields.
 */
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the PayPal SDK's payment request: amount, currency, text and intent. The SDK can't
 * be had here; billing is not rebuilt (see README).
 */
public final class PayPalPayment implements Parcelable {
    private final BigDecimal amount;
    private final String currency;
    private final String text;
    private final String intent;

    public PayPalPayment(BigDecimal amount, String currency, String text, String intent) {
        this.amount = amount;
        this.currency = currency;
        this.text = text;
        this.intent = intent;
    }

    public JSONObject toJSONObject() throws JSONException {
        return new JSONObject().put("amount", amount.toPlainString()).put("currency_code", currency)
                .put("short_description", text).put("intent", intent);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(amount.toPlainString());
        out.writeString(currency);
        out.writeString(text);
        out.writeString(intent);
    }

    public static final Creator<PayPalPayment> CREATOR = new Creator<PayPalPayment>() {
        public PayPalPayment createFromParcel(Parcel in) {
            return new PayPalPayment(new BigDecimal(in.readString()), in.readString(), in.readString(),
                    in.readString());
        }

        public PayPalPayment[] newArray(int size) {
            return new PayPalPayment[size];
        }
    };
}
