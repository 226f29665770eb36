/*
 * Parses the reply to a card-token lookup into a payment token and a list of CardTokenInfo
 * entries, on top of BaseResponse's fields. It also carries the result across Android Parcels.
 * fromJson is the entry point for JSON, and CREATOR rebuilds instances from a Parcel.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.util.JsonListParser;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonSerializable;
import com.garrovo.pgw.sdk.android.model.CardTokenInfo;

import java.util.ArrayList;

public final class CardTokenInfoResponse extends BaseResponse implements Parcelable, JsonSerializable {

    private String paymentToken;
    private ArrayList<CardTokenInfo> cardTokens;

    public CardTokenInfoResponse() {
    }

    /**
     * Builds and returns a separate instance, so the receiver of fromJson is not changed. Base
     * fields are read first, then paymentToken (empty string if missing), then the cardTokens
     * array through JsonListParser. An exception at any step is swallowed and the later fields
     * stay unset.
     */
    private CardTokenInfoResponse parseJson(final String json) {
        CardTokenInfoResponse cardTokenInfoResponse = new CardTokenInfoResponse();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(json);
            BaseResponse.populateBaseFields(jsonObject, cardTokenInfoResponse);
            cardTokenInfoResponse.paymentToken = jsonObject.optString("paymentToken", "");
            cardTokenInfoResponse.cardTokens = JsonListParser.parseList(jsonObject.optJSONArray("cardTokens"),
                    cardTokens, CardTokenInfo.class);
        } catch (Exception e) {
        }

        return cardTokenInfoResponse;
    }

    @Override
    public final Object fromJson(final String json) {
        return parseJson(json);
    }

    @Override
    public final String toJson() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The order is base fields, token, then the typed list. The Parcel constructor reads them
        // in that order and uses CardTokenInfo.CREATOR to rebuild each list entry.
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
        dest.writeTypedList(this.cardTokens);
    }

    protected CardTokenInfoResponse(final Parcel in) {
        super(in);
        this.paymentToken = in.readString();
        this.cardTokens = in.createTypedArrayList(CardTokenInfo.CREATOR);
    }

    public static final Creator<CardTokenInfoResponse> CREATOR = new Creator<CardTokenInfoResponse>() {
        @Override
        public CardTokenInfoResponse createFromParcel(final Parcel source) {
            return new CardTokenInfoResponse(source);
        }

        @Override
        public CardTokenInfoResponse[] newArray(final int size) {
            return new CardTokenInfoResponse[size];
        }
    };

    public final ArrayList<CardTokenInfo> getCardTokens() {
        return this.cardTokens;
    }

    public final String getPaymentToken() {
        return this.paymentToken;
    }
}
