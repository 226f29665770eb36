// Stand-in for the payment-gateway SDK (no registry serves it): display details of a payment channel, kept as the JSON it came in.
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

public final class PaymentInfo implements Parcelable, JsonSerializable {
    private String json = "{}";

    public PaymentInfo() {
    }

    private PaymentInfo(Parcel in) {
        json = in.readString();
    }

    public PaymentInfo fromJson(String json) {
        PaymentInfo instance = new PaymentInfo();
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

    public static final Creator<PaymentInfo> CREATOR = new Creator<PaymentInfo>() {
        @Override
        public PaymentInfo createFromParcel(Parcel source) {
            return new PaymentInfo(source);
        }

        @Override
        public PaymentInfo[] newArray(int size) {
            return new PaymentInfo[size];
        }
    };
}
