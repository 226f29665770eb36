/*
 * Holds a user's saved contact and regional preferences parsed from JSON: name, email, mobile
 * number with prefix, locale, currency code and country code. It also carries them across Android
 * Parcels. The class has getters but no setters, so outside parcelling its fields are set only by
 * parseJson. writeToParcel and the Parcel constructor must agree on field order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonSerializable;

public final class UserPreference implements Parcelable, JsonSerializable {

    private String name;
    private String email;
    private String mobileNo;
    private String mobileNoPrefix;
    private String locale;
    private String currencyCode;
    private String countryCode;

    public UserPreference() {
    }

    /**
     * Returns a new instance in which each missing key becomes an empty string; e.g. {"name":"A"}
     * yields name "A" and six empty fields. A parse failure is swallowed, leaving the fields not
     * yet assigned null.
     */
    public static UserPreference parseJson(String response) {
        UserPreference instance = new UserPreference();
        try {
            JsonObjectWrapper json = new JsonObjectWrapper(response);
            instance.name = json.optString("name", "");
            instance.email = json.optString("email", "");
            instance.mobileNo = json.optString("mobileNo", "");
            instance.mobileNoPrefix = json.optString("mobileNoPrefix", "");
            instance.locale = json.optString("locale", "");
            instance.currencyCode = json.optString("currencyCode", "");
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
        // Field order here is the Parcel layout. The Parcel constructor reads the same seven
        // strings in the same order.
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.mobileNo);
        dest.writeString(this.mobileNoPrefix);
        dest.writeString(this.locale);
        dest.writeString(this.currencyCode);
        dest.writeString(this.countryCode);
    }

    /**
     * Mirrors writeToParcel field by field; a mismatch in order would put values into the wrong
     * fields.
     */
    protected UserPreference(final Parcel in) {
        this.name = in.readString();
        this.email = in.readString();
        this.mobileNo = in.readString();
        this.mobileNoPrefix = in.readString();
        this.locale = in.readString();
        this.currencyCode = in.readString();
        this.countryCode = in.readString();
    }

    /**
     * Android finds this by name to rebuild instances from a Parcel.
     */
    public static final Creator<UserPreference> CREATOR = new Creator<UserPreference>() {
        @Override
        public UserPreference createFromParcel(final Parcel source) {
            return new UserPreference(source);
        }

        @Override
        public UserPreference[] newArray(final int size) {
            return new UserPreference[size];
        }
    };

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getMobileNoPrefix() {
        return this.mobileNoPrefix;
    }

    public final String getName() {
        return this.name;
    }
}
