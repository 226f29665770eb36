/*
 * Builds the JSON body of a request to cancel the transaction identified by a payment token, and
 * carries that request across Android Parcels. The token is set once through the public
 * constructor; the client ID and locale come from BaseRequest.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonSerializable;

public final class CancelTransactionRequest extends BaseRequest implements Parcelable, JsonSerializable {

    private String paymentToken;

    private CancelTransactionRequest() {
    }

    public CancelTransactionRequest(String paymentToken) {
        super();
        this.paymentToken = paymentToken;
    }

    @Override
    public final Object fromJson(final String json) {
        return null;
    }

    @Override
    public final String toJson() {
        // Starts as an empty string, which is what is returned if building the JSON throws. On
        // success the body holds paymentToken, clientID and, when locale is set, locale; e.g.
        // token "t", client "c" and locale "en" give those three keys with those values.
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
        // Base fields are written before the token, matching the Parcel constructor's super(in)
        // followed by readString.
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentToken);
    }

    protected CancelTransactionRequest(final Parcel in) {
        super(in);
        this.paymentToken = in.readString();
    }

    public static final Creator<CancelTransactionRequest> CREATOR = new Creator<CancelTransactionRequest>() {
        @Override
        public CancelTransactionRequest createFromParcel(final Parcel source) {
            return new CancelTransactionRequest(source);
        }

        @Override
        public CancelTransactionRequest[] newArray(final int size) {
            return new CancelTransactionRequest[size];
        }
    };
}
