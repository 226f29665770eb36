/*
 * Supplies the client ID and locale shared by the API request models and writes them into both a
 * Parcel and a request's JSON body. Subclasses call super.writeToParcel before writing their own
 * fields, read through super(in) in their Parcel constructors, and call putCommonFields from
 * toJson.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.util.StringUtils;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.SdkContext;

class BaseRequest implements Parcelable {

    /**
     * Both fields are read from the SdkContext singleton whenever an instance is created. This
     * includes the Parcel constructor: Java field initialisers run before the constructor body,
     * which then overwrites them with the parcelled values.
     */
    private String clientId = SdkContext.getInstance().getClientId();
    private String locale = SdkContext.getInstance().getPGWSDKParams().getLocale();

    public BaseRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getLocale() {
        return this.locale;
    }

    public void setClientId(final String clientId) {
        this.clientId = clientId;
    }

    public void setLocale(final String locale) {
        this.locale = locale;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.clientId);
        dest.writeString(this.locale);
    }

    protected BaseRequest(final Parcel in) {
        this.clientId = in.readString();
        this.locale = in.readString();
    }

    /**
     * Writes the key "clientID", even though the field is clientId. The locale key is added only
     * when locale is non-null and StringUtils.isEmpty does not report it empty. Any exception from
     * put is swallowed, and keys written before it stay in the object.
     */
    protected final void putCommonFields(JsonObjectWrapper jsonObject) {
        try {
            jsonObject.put("clientID", this.clientId);
            if (locale != null && !StringUtils.isEmpty(locale)) {
                jsonObject.put("locale", this.locale);
            }
        } catch (Exception e) {
        }
    }

    public static final Creator<BaseRequest> CREATOR = new Creator<BaseRequest>() {
        @Override
        public BaseRequest createFromParcel(final Parcel source) {
            return new BaseRequest(source);
        }

        @Override
        public BaseRequest[] newArray(final int size) {
            return new BaseRequest[size];
        }
    };
}
