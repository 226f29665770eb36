/*
 * Describes card number rules: accepted prefixes, a regular expression and a Luhn check flag. It
 * is built from JSON by the instance method fromJson, which returns a fresh object rather than
 * filling the receiver. It is copied through Parcels by the Parcel constructor and writeToParcel,
 * which keep the same field order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.parser.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.util.JsonListParser;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 *	Card number validation rules
 *
 */
public final class CardNoValidation implements Parcelable, JsonSerializable {

    private ArrayList<String> prefixes;
    private String regex;
    private boolean luhn;

    public static final Creator<CardNoValidation> CREATOR = new Creator<CardNoValidation>() {
        @Override public CardNoValidation createFromParcel(Parcel source) {
            return new CardNoValidation(source);
        }

        @Override public CardNoValidation[] newArray(int size) {
            return new CardNoValidation[size];
        }
    };

    public CardNoValidation() {
    }

    public ArrayList<String> getPrefixes() {
        return prefixes;
    }

    public String getRegex() {
        return regex;
    }

    @Override
    public String toJson() {
        return null;
    }

    /**
     * Called on a throwaway instance, as CommonValidation does. An absent regex becomes "" and an
     * absent luhn becomes true. A parse failure at the start leaves the new object with null
     * fields and luhn false.
     */
    public CardNoValidation fromJson(String json) {
        JsonListParser jsonListParser = new JsonListParser();
        CardNoValidation target = new CardNoValidation();
        try {
            JSONObject jsonObject = new JsonObjectWrapper(json);
            target.prefixes = jsonListParser.parseList(jsonObject.optJSONArray("prefixes"), this.prefixes);
            target.regex = jsonObject.optString("regex", "");
            target.luhn = jsonObject.optBoolean("luhn", true);
        } catch (Exception e) { }
        return target;
    }
    
    @Override 
    public CardNoValidation parseJson(String json) {
    	return fromJson(json);
    }

    protected CardNoValidation(Parcel in) {
        this.prefixes = in.createStringArrayList();
        this.regex = in.readString();
        // Luhn travels as a single byte, 1 for true and 0 for false, matching writeToParcel.
        this.luhn = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.prefixes);
        dest.writeString(this.regex);
        dest.writeByte(this.luhn ? (byte) 1 : (byte) 0);
    }
}
