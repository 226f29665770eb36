/*
 * Holds a minimum and a maximum amount read from JSON and carried between components as a
 * Parcelable. fromJson fills both bounds, and the Parcel constructor reads them back in the same
 * min-then-max order that writeToParcel writes them.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.parser.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

import org.json.JSONObject;

/** 
 *	Minimum and maximum amount for validation
 *
 */
public final class AmountValidation implements Parcelable, JsonSerializable {

    private double min;
    private double max;

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public static final Creator<AmountValidation> CREATOR = new Creator<AmountValidation>() {
        @Override public AmountValidation createFromParcel(Parcel source) {
            return new AmountValidation(source);
        }

        @Override public AmountValidation[] newArray(int size) {
            return new AmountValidation[size];
        }
    };

    public AmountValidation() {
    }

    @Override 
    public final String toJson() {
        return null;
    }

    /**
     * A missing or non-numeric key gives 0 for that bound, and malformed text leaves both bounds
     * at 0. For example, {"min":10} yields min 10 and max 0.
     */
    public static AmountValidation fromJson(String json) {
        AmountValidation target = new AmountValidation();
        try {
            JSONObject jsonObject = new JsonObjectWrapper(json);
            target.min = jsonObject.optDouble("min", 0);
            target.max = jsonObject.optDouble("max", 0);
        } catch (Exception e) { }
        return target;
    }
    
    @Override 
    public AmountValidation parseJson(String json) {
    	return AmountValidation.fromJson(json);
    }
    

    /**
     * Must read the doubles in exactly the order writeToParcel writes them; swapping either side
     * exchanges the bounds.
     */
    protected AmountValidation(Parcel in) {
        this.min = in.readDouble();
        this.max = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.min);
        dest.writeDouble(this.max);
    }
}
