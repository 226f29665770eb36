// Stand-in for the payment-gateway SDK (no registry serves it): which inputs a payment channel asks for, kept as the JSON it came in.
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

public final class PaymentInput implements Parcelable, JsonSerializable {
    private String json = "{}";

    public PaymentInput() {
    }

    private PaymentInput(Parcel in) {
        json = in.readString();
    }

    public PaymentInput fromJson(String json) {
        PaymentInput instance = new PaymentInput();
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

    public static final Creator<PaymentInput> CREATOR = new Creator<PaymentInput>() {
        @Override
        public PaymentInput createFromParcel(Parcel source) {
            return new PaymentInput(source);
        }

        @Override
        public PaymentInput[] newArray(int size) {
            return new PaymentInput[size];
        }
    };
}
