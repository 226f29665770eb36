/*
 * Pairs the payment configuration with the notification settings. fromJson hands the "payment" and
 * "notification" members, as JSON text, to their own parsers. The Parcel constructor and
 * writeToParcel move both nested objects in the same order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.parser.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

import org.json.JSONObject;

/**
 *	Payment and notification configuration
 *
 */
public final class ConfigurationInfo implements Parcelable, JsonSerializable {

    private PaymentConfiguration payment;

    public PaymentConfiguration getPayment() {
        return payment;
    }

    private PaymentNotification notification;

    public PaymentNotification getNotification() {
        return notification;
    }

    
    public static final Creator<ConfigurationInfo> CREATOR = new Creator<ConfigurationInfo>() {
        @Override public ConfigurationInfo createFromParcel(Parcel source) {
            return new ConfigurationInfo(source);
        }

        @Override public ConfigurationInfo[] newArray(int size) {
            return new ConfigurationInfo[size];
        }
    };

    public ConfigurationInfo() {
    }

    @Override 
    public final String toJson() {
        return null;
    }

    /**
     * Missing members fall back to "{}", so each nested parser still runs on an empty object. If
     * the outer text cannot be parsed, both fields stay null, and a failure in the payment parser
     * leaves notification null.
     */
    public static ConfigurationInfo fromJson(String json) {
        ConfigurationInfo configurationInfo = new ConfigurationInfo();
        try {
            JSONObject jsonObject = new JsonObjectWrapper(json);
            configurationInfo.payment = new PaymentConfiguration().fromJson(jsonObject.optString("payment", "{}"));
            configurationInfo.notification = new PaymentNotification().fromJson(jsonObject.optString("notification", "{}"));
        } catch (Exception e) { }
        return configurationInfo;
    }
    
    @Override
    public ConfigurationInfo parseJson(String json) {
    	return fromJson(json);
    }
    

    /**
     * Reads payment before notification, the order writeToParcel uses; the class loaders let the
     * nested Parcelable types be found.
     */
    protected ConfigurationInfo(Parcel in) {
        this.payment = in.readParcelable(PaymentConfiguration.class.getClassLoader());
        this.notification = in.readParcelable(PaymentNotification.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.payment, flags);
        dest.writeParcelable(this.notification, flags);
    }
}
