// Stand-in for the payment-gateway SDK (no registry serves it): one item of a transaction, kept as the JSON it came in.
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

public final class PaymentItemInfo implements Parcelable, JsonSerializable {
    private String json = "{}";

    public PaymentItemInfo() {
    }

    private PaymentItemInfo(Parcel in) {
        json = in.readString();
    }

    public PaymentItemInfo fromJson(String json) {
        PaymentItemInfo instance = new PaymentItemInfo();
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

    public static final Creator<PaymentItemInfo> CREATOR = new Creator<PaymentItemInfo>() {
        @Override
        public PaymentItemInfo createFromParcel(Parcel source) {
            return new PaymentItemInfo(source);
        }

        @Override
        public PaymentItemInfo[] newArray(int size) {
            return new PaymentItemInfo[size];
        }
    };
}
