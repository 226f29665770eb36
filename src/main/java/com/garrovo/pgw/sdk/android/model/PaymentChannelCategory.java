/*
 * Holds a payment channel category: the channel fields from BasePaymentChannel plus a list of
 * PaymentChannelGroup objects, read from JSON or a Parcel. fromJson fills the base fields with
 * populateFromJson and parses the "groups" array into PaymentChannelGroup objects. It then sorts
 * them by sequence number, so getGroups returns groups in ascending order. In the Parcel form the
 * base fields come first and the typed list of groups follows.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.parser.JsonArrayParser;

import java.util.ArrayList;
import java.util.Collections;

public final class PaymentChannelCategory extends BasePaymentChannel implements Parcelable, JsonSerializable, Comparable {

    private ArrayList<PaymentChannelGroup> groups;

    public static final Creator<PaymentChannelCategory> CREATOR = new Creator<PaymentChannelCategory>() {
        @Override
        public PaymentChannelCategory createFromParcel(Parcel in) {
            return new PaymentChannelCategory(in);
        }

        @Override
        public PaymentChannelCategory[] newArray(int size) {
            return new PaymentChannelCategory[size];
        }
    };

    public PaymentChannelCategory() {
    }

    /**
     * super(in) must run before the group list is read because writeToParcel writes the base
     * fields first.
     */
    protected PaymentChannelCategory(Parcel in) {
        super(in);
        groups = in.createTypedArrayList(PaymentChannelGroup.CREATOR);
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
        super.writeToParcel(dest, flags);
        dest.writeTypedList(groups);
    }

    @Override
    public String getTag() {
        return null;
    }

    /**
     * If parsing or sorting throws, the exception is swallowed and the category is returned with
     * whatever was set by then. Groups assigned before a failed sort stay in parsed order.
     */
    private PaymentChannelCategory fromJson(String jsonString) {
        PaymentChannelCategory paymentChannelCategory = new PaymentChannelCategory();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(jsonString);
            populateFromJson(jsonObject, paymentChannelCategory);
            paymentChannelCategory.groups = JsonArrayParser.parseObjects(jsonObject.optJSONArray(PaymentChannelCategoryJsonAttr.GROUPS), groups, PaymentChannelGroup.class);
            Collections.sort(paymentChannelCategory.groups);
        } catch (Exception e) {

        }
        return paymentChannelCategory;
    }

    /**
     * Orders categories by ascending sequence number, using the same difference scheme as the
     * groups.
     */
    @Override
    public int compareTo(Object o) {
        PaymentChannelCategory paymentChannelCategory = (PaymentChannelCategory) o;
        return this.getSequenceNo() - paymentChannelCategory.getSequenceNo();
    }

    public ArrayList<PaymentChannelGroup> getGroups() {
        return groups;
    }

    interface PaymentChannelCategoryJsonAttr {
        String GROUPS = "groups";
    }
}
