/*
 * Holds one billing address as seven string fields and moves it between JSON, an Android Parcel
 * and callers. parseJson builds a new instance from response text. writeToParcel and the Parcel
 * constructor copy the same seven fields in the same order, and CREATOR lets Android rebuild
 * instances from a Parcel. Getters and setters let callers read or change any field after parsing.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonSerializable;

public final class UserBillingAddress implements Parcelable, JsonSerializable {

    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String state;
    private String postalCode;
    private String countryCode;

    public UserBillingAddress() {
    }

    /**
     * Builds a new instance rather than filling this one. Each absent key falls back to an empty
     * string, so a fully parsed object has no null fields; e.g. {"city":"X"} gives city "X" and
     * the other six fields "". If the wrapper or a read throws, the exception is caught and fields
     * not yet assigned stay null.
     */
    public static UserBillingAddress parseJson(String response) {
        UserBillingAddress instance = new UserBillingAddress();
        try {
            JsonObjectWrapper json = new JsonObjectWrapper(response);
            instance.address1 = json.optString("address1", "");
            instance.address2 = json.optString("address2", "");
            instance.address3 = json.optString("address3", "");
            instance.city = json.optString("city", "");
            instance.state = json.optString("state", "");
            instance.postalCode = json.optString("postalCode", "");
            instance.countryCode = json.optString("countryCode", "");
        } catch (Exception e) {
        }
        return instance;
    }

    @Override
    public final Object fromJson(final String json) {
        return parseJson(json);
    }

    @Override
    public final String toJson() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // This write order is the wire format. The Parcel constructor reads the same seven strings
        // in exactly this order, so adding, removing or reordering a field must be done in both
        // places.
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.address3);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.postalCode);
        dest.writeString(this.countryCode);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; Android reaches it through
     * CREATOR.
     */
    protected UserBillingAddress(final Parcel in) {
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.address3 = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.postalCode = in.readString();
        this.countryCode = in.readString();
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<UserBillingAddress> CREATOR = new Creator<UserBillingAddress>() {
        @Override
        public UserBillingAddress createFromParcel(final Parcel source) {
            return new UserBillingAddress(source);
        }

        @Override
        public UserBillingAddress[] newArray(final int size) {
            return new UserBillingAddress[size];
        }
    };

    public final String getAddress1() {
        return this.address1;
    }

    public final String getAddress2() {
        return this.address2;
    }

    public final String getAddress3() {
        return this.address3;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getState() {
        return this.state;
    }

    public final void setAddress1(final String address1) {
        this.address1 = address1;
    }

    public final void setAddress2(final String address2) {
        this.address2 = address2;
    }

    public final void setAddress3(final String address3) {
        this.address3 = address3;
    }

    public final void setCity(final String city) {
        this.city = city;
    }

    public final void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setPostalCode(final String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setState(final String state) {
        this.state = state;
    }
}
