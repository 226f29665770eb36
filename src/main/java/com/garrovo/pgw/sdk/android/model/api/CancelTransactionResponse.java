/*
 * Parses the server's reply to a cancel-transaction request. It adds no fields of its own. JSON
 * field reading, parcelling and getters all come from BaseTransactionResultResponse; this class
 * supplies the concrete type, fromJson and CREATOR.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.converter.JsonSerializable;

public final class CancelTransactionResponse extends BaseTransactionResultResponse implements Parcelable, JsonSerializable {

    public CancelTransactionResponse() {
    }

    /**
     * Returns a new instance. If the text cannot be wrapped as JSON, the exception is swallowed
     * and the instance comes back with no field read.
     */
    private static CancelTransactionResponse parseJson(final String response) {
        CancelTransactionResponse cancelTransactionResponse = new CancelTransactionResponse();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(response);
            BaseTransactionResultResponse.populateFields(jsonObject, cancelTransactionResponse);
        } catch (Exception e) {
        }
        return cancelTransactionResponse;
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
        // Only the superclass fields are parcelled. Any field added to this class must be written
        // here and read in the Parcel constructor in the same order.
        super.writeToParcel(dest, flags);
    }

    protected CancelTransactionResponse(final Parcel in) {
        super(in);
    }

    public static final Creator<CancelTransactionResponse> CREATOR = new Creator<CancelTransactionResponse>() {
        @Override
        public CancelTransactionResponse createFromParcel(final Parcel source) {
            return new CancelTransactionResponse(source);
        }

        @Override
        public CancelTransactionResponse[] newArray(final int size) {
            return new CancelTransactionResponse[size];
        }
    };
}
