/*
 * Keeps and parcels only the environment and client id. The SDK's configuration also holds
 * settings such as merchantName.
 */
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the PayPal SDK's configuration, which buygold hands to PayPalService. The SDK can't
 * be had here; billing is not rebuilt (see README).
 */
public final class PayPalConfiguration implements Parcelable {
    private String environment;
    private String clientId;

    public PayPalConfiguration environment(String value) {
        environment = value;
        return this;
    }

    public PayPalConfiguration clientId(String value) {
        clientId = value;
        return this;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(environment);
        out.writeString(clientId);
    }

    public static final Creator<PayPalConfiguration> CREATOR = new Creator<PayPalConfiguration>() {
        public PayPalConfiguration createFromParcel(Parcel in) {
            return new PayPalConfiguration().environment(in.readString()).clientId(in.readString());
        }

        public PayPalConfiguration[] newArray(int size) {
            return new PayPalConfiguration[size];
        }
    };
}
