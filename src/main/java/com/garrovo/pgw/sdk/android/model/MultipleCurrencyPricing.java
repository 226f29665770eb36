/*
 * Exchange-rate pricing for multiple currencies that adds no fields to BaseExchangeRate. Parceling
 * is delegated to the base class, and fromJson fills the inherited fields through
 * populateFromJson.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

public final class MultipleCurrencyPricing extends BaseExchangeRate implements JsonSerializable {


    public static final Parcelable.Creator<MultipleCurrencyPricing> CREATOR = new Parcelable.Creator<MultipleCurrencyPricing>() {
        @Override
        public MultipleCurrencyPricing createFromParcel(Parcel in) {
            return new MultipleCurrencyPricing(in);
        }

        @Override
        public MultipleCurrencyPricing[] newArray(int size) {
            return new MultipleCurrencyPricing[size];
        }
    };

    public MultipleCurrencyPricing() {
    }

    protected MultipleCurrencyPricing(Parcel in) {
        super(in);
    }

    /**
     * Delegates to the static fromJson, which returns a new object instead of filling this one.
     */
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
    }

    /**
     * No tag is defined for this type, so null is returned.
     */
    @Override
    public String getTag() {
        return null;
    }

    /**
     * Exceptions from wrapping or populating are swallowed. The caller always receives an
     * instance, possibly with base fields left at their defaults.
     */
    public static MultipleCurrencyPricing fromJson(String jsonString) {
        MultipleCurrencyPricing multipleCurrencyPricing = new MultipleCurrencyPricing();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(jsonString);
            populateFromJson(jsonObject, multipleCurrencyPricing);
        } catch (Exception e) {

        }
        return multipleCurrencyPricing;
    }
}
