/*
 * Represents the dynamic currency conversion rate block and holds no fields of its own.
 * BaseExchangeRate supplies the data, fills it from JSON in populateFromJson and handles
 * parceling. fromJson and parseJson both yield a new instance, so the receiver of parseJson is
 * left unchanged.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.parser.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

import org.json.JSONObject;

/**
 * Represents an {@link DynamicCurrencyConversion} instance.
 */
public final class DynamicCurrencyConversion extends BaseExchangeRate implements JsonSerializable {

    public static final Parcelable.Creator<DynamicCurrencyConversion> CREATOR = new Parcelable.Creator<DynamicCurrencyConversion>() {
        @Override public DynamicCurrencyConversion createFromParcel(Parcel source) {
            return new DynamicCurrencyConversion(source);
        }

        @Override public DynamicCurrencyConversion[] newArray(int size) {
            return new DynamicCurrencyConversion[size];
        }
    };

    public DynamicCurrencyConversion() {
        super();
    }

    @Override
    public String toJson() {
        return null;
    }

    /**
     * Never returns null; text that fails to parse yields an instance carrying whatever had been
     * set before the failure.
     */
    public static DynamicCurrencyConversion fromJson(String json) {
        DynamicCurrencyConversion instance = new DynamicCurrencyConversion();
        try {
            JSONObject jsonObject = new JsonObjectWrapper(json);
            BaseExchangeRate.populateFromJson(jsonObject, instance);
        } catch (Exception e) { }
        return instance;
    }
    
    @Override 
    public DynamicCurrencyConversion parseJson(String json) {
    	return DynamicCurrencyConversion.fromJson(json);
    }

    /**
     * Delegates to the base Parcel constructor, which must read in the order the base
     * writeToParcel writes.
     */
    protected DynamicCurrencyConversion(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
