// Stand-in for the payment-gateway SDK (no registry serves it): currency and amount shared by the currency-conversion models.
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public abstract class BaseExchangeRate implements Parcelable {
    private String currencyCode = "";
    private double amount;

    public BaseExchangeRate() {
    }

    protected BaseExchangeRate(Parcel in) {
        currencyCode = in.readString();
        amount = in.readDouble();
    }

    protected static void populateFromJson(JSONObject jsonObject, BaseExchangeRate instance) {
        instance.currencyCode = jsonObject.optString("currencyCode", "");
        instance.amount = jsonObject.optDouble("amount", 0.0);
    }

    public String getCurrencyCode() { return currencyCode; }
    public double getAmount() { return amount; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currencyCode);
        dest.writeDouble(amount);
    }
}
