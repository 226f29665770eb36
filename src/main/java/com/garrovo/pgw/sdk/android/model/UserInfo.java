/*
 * Wraps a single user address parsed from JSON and carries it across Android Parcels. parseJson
 * passes the nested "address" text to UserAddress.fromJson, and the Parcel methods nest that
 * address as a Parcelable.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonSerializable;

public final class UserInfo implements Parcelable, JsonSerializable {

    private UserAddress userAddress;

    public UserInfo() {
    }

    /**
     * Returns a new instance. If the response cannot be wrapped or read, the exception is
     * swallowed and userAddress stays null.
     */
    public static UserInfo parseJson(String response) {
        UserInfo instance = new UserInfo();
        try {
            JsonObjectWrapper json = new JsonObjectWrapper(response);
            // A missing "address" falls back to "{}", so UserAddress.fromJson always gets object
            // text rather than an empty string.
            instance.userAddress = UserAddress.fromJson(json.optString("address", "{}"));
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
        // writeParcelable records the nested object's class along with its data. The Parcel
        // constructor therefore passes UserAddress's class loader to readParcelable to rebuild it.
        dest.writeParcelable(this.userAddress, flags);
    }

    protected UserInfo(final Parcel in) {
        this.userAddress = in.readParcelable(UserAddress.class.getClassLoader());
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(final Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(final int size) {
            return new UserInfo[size];
        }
    };

    public final UserAddress getUserAddress() {
        return this.userAddress;
    }
}
