/*
 * Builds merchant additional info from JSON or a Parcel and keeps no fields of its own. The parcel
 * constructor and writeToParcel both defer to BaseMerchantInfo. fromJson fills the base fields
 * through the inherited populateFromJson.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

public final class MerchantAdditionalInfo extends BaseMerchantInfo implements Parcelable, JsonSerializable {

    public static final Creator<MerchantAdditionalInfo> CREATOR = new Creator<MerchantAdditionalInfo>() {
        @Override
        public MerchantAdditionalInfo createFromParcel(Parcel in) {
            return new MerchantAdditionalInfo(in);
        }

        @Override
        public MerchantAdditionalInfo[] newArray(int size) {
            return new MerchantAdditionalInfo[size];
        }
    };

    public MerchantAdditionalInfo() {
    }

    /**
     * Delegates to the static fromJson, so the result is a new object and the receiver is not
     * filled.
     */
    @Override
    public Object parseJson(String jsonString) {
        return fromJson(jsonString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected MerchantAdditionalInfo(Parcel in) {
        super(in);
    }

    /**
     * A failure while wrapping or populating is swallowed. Callers still get a non-null instance,
     * though its base fields may be only partly set.
     */
    public static MerchantAdditionalInfo fromJson(String jsonString) {
        MerchantAdditionalInfo info = new MerchantAdditionalInfo();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(jsonString);
            populateFromJson(jsonObject, info);
        } catch (Exception e) {

        }
        return info;
    }

    /**
     * No tag is defined for this type, so null is returned.
     */
    @Override
    public String getTag() {
        return null;
    }
}
