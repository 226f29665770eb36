/*
 * Holds one exchange-rate option: sequence number, id, name, icon URL, amount text, numeric rate
 * and currency code. Instances are read from JSON through parseJson and moved through Parcels with
 * a matching field order. compareTo orders them by sequenceNo.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.parser.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

import org.json.JSONObject;

/** 
 *	A single exchange rate entry
 *
 */
public final class FXRate implements Parcelable, JsonSerializable, Comparable {

    private int sequenceNo;

    public int getSequenceNo() {
        return sequenceNo;
    }

    private String id;

    public String getId() {
        return id;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Kept as the string the JSON supplied, unlike fx, which is parsed into a double.
     */
    private String amount;

    public String getAmount() {
        return amount;
    }

    private double fx;

    public double getFX() {
        return fx;
    }

    private String currencyCode;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public static final Creator<FXRate> CREATOR = new Creator<FXRate>() {
        @Override public FXRate createFromParcel(Parcel source) {
            return new FXRate(source);
        }

        @Override public FXRate[] newArray(int size) {
            return new FXRate[size];
        }
    };

    public FXRate() {
    }

    @Override 
    public final String toJson() {
        return null;
    }

    /**
     * Private, so parseJson is the entry point. Absent keys give 0 for sequenceNo and fx and ""
     * for the strings, so {"fx":1.5} yields fx 1.5, sequenceNo 0 and empty text fields. Unparsable
     * input returns an instance with null strings and zero numbers.
     */
    private static FXRate fromJson(String json) {
        FXRate target = new FXRate();
        try {
            JSONObject jsonObject = new JsonObjectWrapper(json);
            target.sequenceNo = jsonObject.optInt("sequenceNo", 0);
            target.id = jsonObject.optString("id", "");
            target.name = jsonObject.optString("name", "");
            target.iconUrl = jsonObject.optString("iconUrl", "");
            target.amount = jsonObject.optString("amount", "");
            target.fx = jsonObject.optDouble("fx", 0);
            target.currencyCode = jsonObject.optString("currencyCode", "");
        } catch (Exception e) { }
        return target;
    }
    
    @Override 
    public FXRate parseJson(String json) {
    	return fromJson(json);
    }

    /**
     * The order here must match writeToParcel: int, four strings, double, string.
     */
    protected FXRate(Parcel in) {
        this.sequenceNo = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.iconUrl = in.readString();
        this.amount = in.readString();
        this.fx = in.readDouble();
        this.currencyCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sequenceNo);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeString(this.amount);
        dest.writeDouble(this.fx);
        dest.writeString(this.currencyCode);
    }

	/**
	 * Orders by ascending sequenceNo: rates with 2 and 5 give -3, which places 2 first. An
	 * argument of another class throws ClassCastException.
	 */
	@Override
	public int compareTo(Object another) {
		FXRate fxRate = (FXRate) another;
		return (this.getSequenceNo() - fxRate.getSequenceNo());
	}
}
