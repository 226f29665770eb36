// Stand-in for the payment-gateway SDK (no registry serves it): order and name shared by payment channel groups and categories.
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;

import org.json.JSONObject;

public class BasePaymentChannel {
    private int sequenceNo;
    private String name = "";

    public BasePaymentChannel() {
    }

    protected BasePaymentChannel(Parcel in) {
        sequenceNo = in.readInt();
        name = in.readString();
    }

    protected static void populateFromJson(JSONObject jsonObject, BasePaymentChannel instance) {
        instance.sequenceNo = jsonObject.optInt("sequenceNo", 0);
        instance.name = jsonObject.optString("name", "");
    }

    public int getSequenceNo() { return sequenceNo; }
    public String getName() { return name; }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sequenceNo);
        dest.writeString(name);
    }
}
