/*
 * Builds the JSON body for an exchange-rate request made with a payment token and a card BIN, and
 * carries the request across Android Parcels. The token is fixed by the public constructor. bin is
 * set afterwards through setBin, so it must be set before toJson for its value to be sent.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonSerializable;

public final class ExchangeRateRequest extends BaseRequest implements Parcelable, JsonSerializable {

    private String paymentToken;
    private String bin;

    private ExchangeRateRequest() {
    }

    public ExchangeRateRequest(String paymentToken) {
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
        // paymentToken, bin and the common fields from BaseRequest.
        String json = "";
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper();
            jsonObject.put("paymentToken", this.paymentToken);
            jsonObject.put("bin", this.bin);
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
        // The order is base fields, then paymentToken, then bin. The Parcel constructor reads them
        // back in that order after super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
        dest.writeString(this.bin);
    }

    protected ExchangeRateRequest(final Parcel in) {
        super(in);
        this.paymentToken = in.readString();
        this.bin = in.readString();
    }

    public static final Creator<ExchangeRateRequest> CREATOR = new Creator<ExchangeRateRequest>() {
        @Override
        public ExchangeRateRequest createFromParcel(final Parcel source) {
            return new ExchangeRateRequest(source);
        }

        @Override
        public ExchangeRateRequest[] newArray(final int size) {
            return new ExchangeRateRequest[size];
        }
    };

    public final String getBin() {
        return this.bin;
    }

    /**
     * Only this setter assigns bin after construction, apart from the Parcel constructor.
     */
    public final void setBin(final String bin) {
        this.bin = bin;
    }
}
