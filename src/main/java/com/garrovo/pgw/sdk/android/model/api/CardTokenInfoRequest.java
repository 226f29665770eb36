/*
 * Builds the JSON body for a request that looks up the card tokens tied to a payment token, and
 * carries the request across Android Parcels. BaseRequest supplies the client ID and locale, and
 * the token is fixed by the public constructor.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonSerializable;

public final class CardTokenInfoRequest extends BaseRequest implements Parcelable, JsonSerializable {

    private String paymentToken;

    private CardTokenInfoRequest() {
    }

    public CardTokenInfoRequest(String paymentToken) {
        super();
        this.paymentToken = paymentToken;
    }

    @Override
    public final Object fromJson(final String json) {
        return null;
    }

    @Override
    public final String toJson() {
        // Returns an empty string if building the JSON throws. Otherwise the body holds
        // paymentToken plus the common fields that putCommonFields adds.
        String json = "";
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper();
            jsonObject.put("paymentToken", this.paymentToken);
            putCommonFields(jsonObject);
            json = jsonObject.toString();
        } catch (Exception e) {
        }
        return json;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The token follows the base fields here, and the Parcel constructor reads it after
        // super(in) in the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
    }

    protected CardTokenInfoRequest(final Parcel in) {
        super(in);
        this.paymentToken = in.readString();
    }

    public static final Creator<CardTokenInfoRequest> CREATOR = new Creator<CardTokenInfoRequest>() {
        @Override
        public CardTokenInfoRequest createFromParcel(final Parcel source) {
            return new CardTokenInfoRequest(source);
        }

        @Override
        public CardTokenInfoRequest[] newArray(final int size) {
            return new CardTokenInfoRequest[size];
        }
    };
}
