// Stand-in for the payment-gateway SDK (no registry serves it): response code and description that every gateway answer carries.
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

class BaseResponse implements Parcelable {
    private String responseCode;
    private String responseDescription;

    BaseResponse() {
    }

    protected BaseResponse(Parcel in) {
        responseCode = in.readString();
        responseDescription = in.readString();
    }

    protected static void populateBaseFields(JsonObjectWrapper jsonObject, BaseResponse instance) {
        instance.responseCode = jsonObject.optString("responseCode", "");
        instance.responseDescription = jsonObject.optString("responseDescription", "");
    }

    public String getResponseCode() { return responseCode; }
    public String getResponseDescription() { return responseDescription; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(responseCode);
        dest.writeString(responseDescription);
    }
}
