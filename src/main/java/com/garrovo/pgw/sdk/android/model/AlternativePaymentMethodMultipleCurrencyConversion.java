/*
 * Carries one exchange-rate block for alternative payment methods and reuses BaseExchangeRate for
 * both its fields and its parceling. JSON text goes through fromJson, which hands the parsed
 * object to BaseExchangeRate.populateFromJson. parseJson exposes the same path through the
 * JsonSerializable interface. The class adds no state of its own, so writing to and reading from a
 * Parcel are delegated entirely to the base class.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.parser.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

import org.json.JSONObject;

/**
 * Represents an {@link AlternativePaymentMethodMultipleCurrencyConversion} instance.
 */
public final class AlternativePaymentMethodMultipleCurrencyConversion extends BaseExchangeRate implements JsonSerializable {

    /**
     * Required by Parcelable. It rebuilds instances through the protected Parcel constructor,
     * which reads in the order the base writeToParcel wrote.
     */
    public static final Parcelable.Creator<AlternativePaymentMethodMultipleCurrencyConversion> CREATOR =
            new Parcelable.Creator<AlternativePaymentMethodMultipleCurrencyConversion>() {
                @Override public AlternativePaymentMethodMultipleCurrencyConversion createFromParcel(Parcel source) {
                    return new AlternativePaymentMethodMultipleCurrencyConversion(source);
                }

                @Override public AlternativePaymentMethodMultipleCurrencyConversion[] newArray(int size) {
                    return new AlternativePaymentMethodMultipleCurrencyConversion[size];
                }
            };

    protected AlternativePaymentMethodMultipleCurrencyConversion(Parcel in) {
        super(in);
    }

    public AlternativePaymentMethodMultipleCurrencyConversion() {
        super();
    }

    @Override
    public String toJson() {
        return null;
    }

    /**
     * Always returns an instance. If the text cannot be parsed or population throws, the exception
     * is dropped and the object keeps whatever had been set by then.
     */
    public static AlternativePaymentMethodMultipleCurrencyConversion fromJson(String json) {
        AlternativePaymentMethodMultipleCurrencyConversion instance = new AlternativePaymentMethodMultipleCurrencyConversion();
        try {
            JSONObject jsonObject = new JsonObjectWrapper(json);
            BaseExchangeRate.populateFromJson(jsonObject, instance);
        } catch (Exception e) { }
        return instance;
    }
    
    @Override 
    public AlternativePaymentMethodMultipleCurrencyConversion parseJson(String json) {
    	return AlternativePaymentMethodMultipleCurrencyConversion.fromJson(json);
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
