/*
 * Holds payment settings: four boolean flags for immediate payment and tokenization, plus a nested
 * ExchangeRate. It is read from JSON or a Parcel. fromJson reads each flag with a default of false
 * and hands the text under the "fx" key to ExchangeRate's fromJson. Only the exchange rate has a
 * getter.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

public final class PaymentConfiguration implements Parcelable, JsonSerializable {

    private boolean immediatePayment;
    private boolean tokenize;
    private boolean tokenizeOnly;
    private boolean cardTokenOnly;
    private ExchangeRate exchangeRate;

    public static final Creator<PaymentConfiguration> CREATOR = new Creator<PaymentConfiguration>() {
        @Override
        public PaymentConfiguration createFromParcel(Parcel in) {
            return new PaymentConfiguration(in);
        }

        @Override
        public PaymentConfiguration[] newArray(int size) {
            return new PaymentConfiguration[size];
        }
    };

    public PaymentConfiguration() {
    }

    /**
     * Each boolean travels as one byte, 1 for true and 0 for false, and on read any non-zero byte
     * is true. The four bytes and the parcelable must be read in the same order writeToParcel
     * writes them.
     */
    protected PaymentConfiguration(Parcel in) {
        immediatePayment = in.readByte() != 0;
        tokenize = in.readByte() != 0;
        tokenizeOnly = in.readByte() != 0;
        cardTokenOnly = in.readByte() != 0;
        exchangeRate = in.readParcelable(ExchangeRate.class.getClassLoader());
    }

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
        dest.writeByte((byte) (immediatePayment ? 1 : 0));
        dest.writeByte((byte) (tokenize ? 1 : 0));
        dest.writeByte((byte) (tokenizeOnly ? 1 : 0));
        dest.writeByte((byte) (cardTokenOnly ? 1 : 0));
        dest.writeParcelable(exchangeRate, flags);
    }

    @Override
    public String getTag() {
        return null;
    }

    /**
     * When "fx" is absent, the string "{}" is passed on, so ExchangeRate's fromJson always
     * receives a string. If an exception is thrown, the configuration is returned with the flags
     * set so far. The remaining fields stay false or null.
     */
    public static PaymentConfiguration fromJson(String jsonString) {
        PaymentConfiguration paymentConfiguration = new PaymentConfiguration();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(jsonString);
            paymentConfiguration.immediatePayment = jsonObject.optBoolean(PaymentConfigurationJsonAttr.IMMEDIATE_PAYMENT, false);
            paymentConfiguration.tokenize = jsonObject.optBoolean(PaymentConfigurationJsonAttr.TOKENIZE, false);
            paymentConfiguration.tokenizeOnly = jsonObject.optBoolean(PaymentConfigurationJsonAttr.TOKENIZE_ONLY, false);
            paymentConfiguration.cardTokenOnly = jsonObject.optBoolean(PaymentConfigurationJsonAttr.CARD_TOKEN_ONLY, false);
            paymentConfiguration.exchangeRate = new ExchangeRate().fromJson(
                    jsonObject.optString(PaymentConfigurationJsonAttr.FX, "{}"));
        } catch (Exception e) {

        }
        return paymentConfiguration;
    }

    public ExchangeRate getExchangeRate() {
        return exchangeRate;
    }

    interface PaymentConfigurationJsonAttr {
        String IMMEDIATE_PAYMENT = "immediatePayment";
        String TOKENIZE = "tokenize";
        String TOKENIZE_ONLY = "tokenizeOnly";
        String CARD_TOKEN_ONLY = "cardTokenOnly";
        String FX = "fx";
    }
}
