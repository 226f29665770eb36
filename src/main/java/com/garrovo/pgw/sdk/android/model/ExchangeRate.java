/*
 * Bundles three rate blocks from one JSON object: multiple currency pricing under "mcp", dynamic
 * currency conversion under "dcc" and alternative payment method conversion under "apmMcc". Each
 * block's text is handed to that type's fromJson. The three are parceled as nested Parcelables in
 * a fixed order that the Parcel constructor mirrors.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.parser.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

import org.json.JSONObject;

/**
 *	Exchange rate information
 *
 *	Holds multiple currency pricing, dynamic currency conversion and
 *	alternative payment method multiple currency conversion rates.
 *
 */
public final class ExchangeRate implements Parcelable, JsonSerializable {

    private MultipleCurrencyPricing multipleCurrencyPricing;

    public MultipleCurrencyPricing getMultipleCurrencyPricing() {
        return multipleCurrencyPricing;
    }

    private DynamicCurrencyConversion dynamicCurrencyConversion;

    public DynamicCurrencyConversion getDynamicCurrencyConversion() {
        return dynamicCurrencyConversion;
    }

    private AlternativePaymentMethodMultipleCurrencyConversion alternativePaymentMethodMultipleCurrencyConversion;

    public AlternativePaymentMethodMultipleCurrencyConversion getAlternativePaymentMethodMultipleCurrencyConversion() {
        return alternativePaymentMethodMultipleCurrencyConversion;
    }

    
    public static final Creator<ExchangeRate> CREATOR = new Creator<ExchangeRate>() {
        @Override public ExchangeRate createFromParcel(Parcel source) {
            return new ExchangeRate(source);
        }

        @Override public ExchangeRate[] newArray(int size) {
            return new ExchangeRate[size];
        }
    };

    public ExchangeRate() {
    }

    @Override 
    public final String toJson() {
        return null;
    }

    /**
     * An absent key falls back to "{}", so each parser still receives an object. A malformed outer
     * string leaves all three fields null.
     */
    public static ExchangeRate fromJson(String json) {
        ExchangeRate target = new ExchangeRate();
        try {
            JSONObject jsonObject = new JsonObjectWrapper(json);
            target.multipleCurrencyPricing = new MultipleCurrencyPricing().fromJson(jsonObject.optString("mcp", "{}"));
            // For this block and the next, fromJson is static, so the newly constructed instance
            // serves only as the call target and the stored object is a separate one.
            target.dynamicCurrencyConversion = new DynamicCurrencyConversion().fromJson(jsonObject.optString("dcc", "{}"));
            target.alternativePaymentMethodMultipleCurrencyConversion = new AlternativePaymentMethodMultipleCurrencyConversion()
            .fromJson(jsonObject.optString("apmMcc", "{}"));
        } catch (Exception e) { }
        return target;
    }
    
    @Override 
    public ExchangeRate parseJson(String json) {
    	return fromJson(json);
    }
    
    /**
     * Reads the three blocks in the same order writeToParcel writes them; a nested value written
     * as null comes back as null.
     */
    protected ExchangeRate(Parcel in) {
        this.multipleCurrencyPricing = in.readParcelable(MultipleCurrencyPricing.class.getClassLoader());
        this.dynamicCurrencyConversion = in.readParcelable(DynamicCurrencyConversion.class.getClassLoader());
        this.alternativePaymentMethodMultipleCurrencyConversion = in.readParcelable(AlternativePaymentMethodMultipleCurrencyConversion.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.multipleCurrencyPricing, flags);
        dest.writeParcelable(this.dynamicCurrencyConversion, flags);
        dest.writeParcelable(this.alternativePaymentMethodMultipleCurrencyConversion, flags);
    }
}
