// Stand-in for the payment-gateway SDK (no registry serves it): notification settings of a payment, kept as the JSON it came in.
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

public final class PaymentNotification implements Parcelable, JsonSerializable {
    private String json = "{}";

    public PaymentNotification() {
    }

    private PaymentNotification(Parcel in) {
        json = in.readString();
    }

    public PaymentNotification fromJson(String json) {
        PaymentNotification instance = new PaymentNotification();
        instance.json = json;
        return instance;
    }

    @Override
    public Object parseJson(String json) {
        return fromJson(json);
    }

    @Override
    public String getTag() {
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }

    public static final Creator<PaymentNotification> CREATOR = new Creator<PaymentNotification>() {
        @Override
        public PaymentNotification createFromParcel(Parcel source) {
            return new PaymentNotification(source);
        }

        @Override
        public PaymentNotification[] newArray(int size) {
            return new PaymentNotification[size];
        }
    };
}
