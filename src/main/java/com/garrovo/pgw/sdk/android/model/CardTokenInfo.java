/*
 * Holds a stored card token together with its card number, expiry, holder name, email, status and
 * image URLs, all as read-only strings. Values arrive either from JSON through parseJson, which
 * calls a private static parser, or from a Parcel. There are no setters, so these two paths are
 * the only ways to fill an instance.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.parser.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

import org.json.JSONObject;

public final class CardTokenInfo implements Parcelable, JsonSerializable {

    private String token;

    public String getToken() {
        return token;
    }

    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    private String expiryDate;

    public String getExpiryDate() {
        return expiryDate;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String email;

    public String getEmail() {
        return email;
    }

    private String status;

    public String getStatus() {
        return status;
    }

    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    private String logoUrl;

    public String getLogoUrl() {
        return logoUrl;
    }

    public static final Creator<CardTokenInfo> CREATOR = new Creator<CardTokenInfo>() {
        @Override public CardTokenInfo createFromParcel(Parcel source) {
            return new CardTokenInfo(source);
        }

        @Override public CardTokenInfo[] newArray(int size) {
            return new CardTokenInfo[size];
        }
    };

    /**
     * Leaves every field null; call parseJson on such an instance to obtain a filled copy, since
     * the static parser is private.
     */
    public CardTokenInfo() {

    }

    @Override 
    public final String toJson() {
        return null;
    }
 
    /**
     * Each missing key becomes an empty string rather than null, so {"token":"t1"} gives token t1
     * and "" for the other seven fields. Unparsable text is swallowed and yields an instance whose
     * fields are all null.
     */
    private static CardTokenInfo fromJson(String json) {
        CardTokenInfo target = new CardTokenInfo();
        try {
            JSONObject jsonObject = new JsonObjectWrapper(json);
            target.token = jsonObject.optString("token", "");
            target.cardNo = jsonObject.optString("cardNo", "");
            target.expiryDate = jsonObject.optString("expiryDate", "");
            target.name = jsonObject.optString("name", "");
            target.email = jsonObject.optString("email", "");
            target.status = jsonObject.optString("status", "");
            target.iconUrl = jsonObject.optString("iconUrl", "");
            target.logoUrl = jsonObject.optString("logoUrl", "");
        } catch (Exception e) { }
        return target;
    }
    
    @Override 
    public CardTokenInfo parseJson(String json) {
    	return fromJson(json);
    }

    /**
     * Reads the eight strings in the same order writeToParcel writes them, so a new field must be
     * added at the same position in both methods.
     */
    protected CardTokenInfo(Parcel in) {
        this.token = in.readString();
        this.cardNo = in.readString();
        this.expiryDate = in.readString();
        this.name = in.readString();
        this.email = in.readString();
        this.status = in.readString();
        this.iconUrl = in.readString();
        this.logoUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.cardNo);
        dest.writeString(this.expiryDate);
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.status);
        dest.writeString(this.iconUrl);
        dest.writeString(this.logoUrl);
    }
}
