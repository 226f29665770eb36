/*
 * Holds a group of payment channels that stores nothing beyond BasePaymentChannel's fields. JSON
 * is read by the inherited populateFromJson, and the Parcel form belongs entirely to the base
 * class. Its compareTo on sequence numbers is what lets PaymentChannelCategory sort its groups.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

public final class PaymentChannelGroup extends BasePaymentChannel implements Parcelable, JsonSerializable, Comparable {


    public static final Creator<PaymentChannelGroup> CREATOR = new Creator<PaymentChannelGroup>() {
        @Override
        public PaymentChannelGroup createFromParcel(Parcel in) {
            return new PaymentChannelGroup(in);
        }

        @Override
        public PaymentChannelGroup[] newArray(int size) {
            return new PaymentChannelGroup[size];
        }
    };

    public PaymentChannelGroup() {
    }

    protected PaymentChannelGroup(Parcel in) {
        super(in);
    }

    @Override
    public Object parseJson(String jsonString) {
        return fromJson(jsonString);
    }

    @Override
    public String getTag() {
        return null;
    }

    /**
     * Any exception during wrapping or population is swallowed. The result is never null but may
     * be only partly filled.
     */
    private static PaymentChannelGroup fromJson(String jsonString) {
        PaymentChannelGroup paymentChannelGroup = new PaymentChannelGroup();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(jsonString);
            populateFromJson(jsonObject, paymentChannelGroup);
        } catch (Exception e) {

        }
        return paymentChannelGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * For example, group 1 compared with group 3 gives -2, so group 1 comes first.
     */
    @Override
    public int compareTo(Object o) {
        PaymentChannelGroup paymentChannelGroup = (PaymentChannelGroup) o;
        return this.getSequenceNo() - paymentChannelGroup.getSequenceNo();
    }
}
