// Stand-in for the payment-gateway SDK (no registry serves it): result details of a transaction status.
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

public final class PaymentResultAdditionalInfo implements Parcelable {
    private String responseCode = "";
    private String responseDescription = "";

    public PaymentResultAdditionalInfo() {
    }

    private PaymentResultAdditionalInfo(Parcel in) {
        responseCode = in.readString();
        responseDescription = in.readString();
    }

    public static PaymentResultAdditionalInfo fromJson(String json) {
        PaymentResultAdditionalInfo info = new PaymentResultAdditionalInfo();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(json);
            info.responseCode = jsonObject.optString("responseCode", "");
            info.responseDescription = jsonObject.optString("responseDescription", "");
        } catch (Exception e) {
        }
        return info;
    }

    public String getResponseCode() { return responseCode; }
    public String getResponseDescription() { return responseDescription; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(responseCode);
        dest.writeString(responseDescription);
    }

    public static final Creator<PaymentResultAdditionalInfo> CREATOR = new Creator<PaymentResultAdditionalInfo>() {
        @Override
        public PaymentResultAdditionalInfo createFromParcel(Parcel source) {
            return new PaymentResultAdditionalInfo(source);
        }

        @Override
        public PaymentResultAdditionalInfo[] newArray(int size) {
            return new PaymentResultAdditionalInfo[size];
        }
    };
}
