/*
 * Holds one custom data item, a sequence number with a type string and a data string, read from
 * JSON or a Parcel. compareTo sorts items by sequence number.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

public final class PaymentCustomData implements Parcelable, JsonSerializable, Comparable {

    private int sequenceNo;
    private String type;
    private String data;

    public static final Creator<PaymentCustomData> CREATOR = new Creator<PaymentCustomData>() {
        @Override
        public PaymentCustomData createFromParcel(Parcel in) {
            return new PaymentCustomData(in);
        }

        @Override
        public PaymentCustomData[] newArray(int size) {
            return new PaymentCustomData[size];
        }
    };

    public PaymentCustomData() {
    }

    /**
     * Reads an int and two strings in the order writeToParcel writes them.
     */
    protected PaymentCustomData(Parcel in) {
        sequenceNo = in.readInt();
        type = in.readString();
        data = in.readString();
    }

    @Override
    public Object parseJson(String jsonString) {
        return fromJson(jsonString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sequenceNo);
        dest.writeString(type);
        dest.writeString(data);
    }

    @Override
    public String getTag() {
        return null;
    }

    /**
     * Missing keys default to 0 and the empty string. A parse failure is swallowed, and the item
     * is returned with whatever was set; any string not yet set stays null.
     */
    private static PaymentCustomData fromJson(String jsonString) {
        PaymentCustomData paymentCustomData = new PaymentCustomData();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(jsonString);
            paymentCustomData.sequenceNo = jsonObject.optInt(PaymentCustomDataJsonAttr.SEQUENCE_NO, 0);
            paymentCustomData.type = jsonObject.optString(PaymentCustomDataJsonAttr.TYPE, "");
            paymentCustomData.data = jsonObject.optString(PaymentCustomDataJsonAttr.DATA, "");
        } catch (Exception e) {

        }
        return paymentCustomData;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    /**
     * For sequence numbers 7 and 2 the result is 5, which places 7 after 2. Comparing with an
     * object that is not a PaymentCustomData throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        PaymentCustomData paymentCustomData = (PaymentCustomData) o;
        return this.getSequenceNo() - paymentCustomData.getSequenceNo();
    }

    /**
     * JSON key names that fromJson reads.
     */
    interface PaymentCustomDataJsonAttr {
        String SEQUENCE_NO = "sequenceNo";
        String TYPE = "type";
        String DATA = "data";
    }
}
