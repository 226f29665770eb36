/*
 * Builds merchant info from JSON or a Parcel and stores nothing beyond BaseMerchantInfo's fields.
 * The Parcel form is written and read entirely by the base class, and JSON is applied with the
 * inherited populateFromJson.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

public final class MerchantInfo extends BaseMerchantInfo implements Parcelable, JsonSerializable {

    public static final Creator<MerchantInfo> CREATOR = new Creator<MerchantInfo>() {
        @Override
        public MerchantInfo createFromParcel(Parcel in) {
            return new MerchantInfo(in);
        }

        @Override
        public MerchantInfo[] newArray(int size) {
            return new MerchantInfo[size];
        }
    };

    public MerchantInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected MerchantInfo(Parcel in) {
        super(in);
    }

    /**
     * Returns a fresh MerchantInfo from the static fromJson and leaves the receiver untouched.
     */
    @Override
    public Object parseJson(String jsonString) {
        return fromJson(jsonString);
    }

    @Override
    public String getTag() {
        return null;
    }

    /**
     * Any exception is swallowed, so the returned object is never null but may hold only the
     * fields populated before the failure.
     */
    public static MerchantInfo fromJson(String jsonString) {
        MerchantInfo merchantInfo = new MerchantInfo();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(jsonString);
            populateFromJson(jsonObject, merchantInfo);
        } catch (Exception e) {

        }
        return merchantInfo;
    }

}
