package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the PayPal SDK's confirmation of a payment: its id and the payment it confirms. The
 * SDK can't be had here; billing is not rebuilt (see README).
 */
public final class PaymentConfirmation implements Parcelable {
    private final String id;
    private final PayPalPayment payment;

    public PaymentConfirmation(String id, PayPalPayment payment) {
        this.id = id;
        this.payment = payment;
    }

    public PayPalPayment getPayment() {
        return payment;
    }

    /**
     * Puts only the id at the top level. The SDK's JSON nests the id and state under a response
     * object, beside client details.
     */
    public JSONObject toJSONObject() throws JSONException {
        return new JSONObject().put("id", id);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        payment.writeToParcel(out, flags);
    }

    public static final Creator<PaymentConfirmation> CREATOR = new Creator<PaymentConfirmation>() {
        public PaymentConfirmation createFromParcel(Parcel in) {
            return new PaymentConfirmation(in.readString(), PayPalPayment.CREATOR.createFromParcel(in));
        }

        public PaymentConfirmation[] newArray(int size) {
            return new PaymentConfirmation[size];
        }
    };
}
