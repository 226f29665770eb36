/*
 * Describes one card type: its sequence number, name, number prefixes, regular expression and
 * icon. Instances are parsed from JSON via parseJson and passed through Parcels. compareTo orders
 * them by sequenceNo, which CommonValidation relies on when it sorts its list of card types.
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
 *	Card type validation rules
 *
 */
public final class CardTypeValidation implements Parcelable, JsonSerializable, Comparable {

    /**
     * Position of this type in sorted lists; lower values come first.
     */
    private int sequenceNo;

    public int getSequenceNo() {
        return sequenceNo;
    }

    private String name;

    public String getName() {
        return name;
    }

    private ArrayList<String> prefixes;

    public ArrayList<String> getPrefixes() {
        return prefixes;
    }

    private String regex;

    public String getRegex() {
        return regex;
    }

    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public static final Creator<CardTypeValidation> CREATOR = new Creator<CardTypeValidation>() {
        @Override public CardTypeValidation createFromParcel(Parcel source) {
            return new CardTypeValidation(source);
        }

        @Override public CardTypeValidation[] newArray(int size) {
            return new CardTypeValidation[size];
        }
    };

    public CardTypeValidation() {
    }

    @Override 
    public final String toJson() {
        return null;
    }

    /**
     * Instance method that builds and returns a new object instead of filling the receiver.
     * Missing keys give 0 for sequenceNo and "" for the strings. A parse failure leaves the
     * remaining fields at null or 0.
     */
    private CardTypeValidation fromJson(String json) {
        JsonListParser jsonListParser = new JsonListParser();
        CardTypeValidation target = new CardTypeValidation();
        try {
            JSONObject jsonObject = new JsonObjectWrapper(json);
            target.sequenceNo = jsonObject.optInt("sequenceNo", 0);
            target.name = jsonObject.optString("name", "");
            target.prefixes = jsonListParser.parseList(jsonObject.optJSONArray("prefixes"), prefixes);
            target.regex = jsonObject.optString("regex", "");
            target.iconUrl = jsonObject.optString("iconUrl", "");
        } catch (Exception e) { }
        return target;
    }
    
    @Override 
    public CardTypeValidation parseJson(String json) {
    	return fromJson(json);
    }

    /**
     * The field order must match writeToParcel exactly: int, name, prefix list, regex, icon.
     */
    protected CardTypeValidation(Parcel in) {
        this.sequenceNo = in.readInt();
        this.name = in.readString();
        this.prefixes = in.createStringArrayList();
        this.regex = in.readString();
        this.iconUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sequenceNo);
        dest.writeString(this.name);
        dest.writeStringList(this.prefixes);
        dest.writeString(this.regex);
        dest.writeString(this.iconUrl);
    }

	/**
	 * Orders by ascending sequenceNo: comparing 1 with 3 returns -2, so the type with 1 sorts
	 * first. Passing any other class throws ClassCastException.
	 */
	@Override
	public int compareTo(Object another) {
		CardTypeValidation cardTypeValidation = (CardTypeValidation) another;
		return (this.getSequenceNo() - cardTypeValidation.getSequenceNo());
	}
}
