/*
 * Describes one payment channel: sequence number, name, accepted currency codes, icon and logo
 * URLs, a down flag and a nested PaymentContext. It can be read from JSON or from a Parcel.
 * fromJson fills the scalar fields from the keys in PaymentChannelJsonAttr and turns the currency
 * code array into a list through JsonArrayParser. It also hands the text under the "payment" key
 * to PaymentContext.fromJson. The Parcel constructor mirrors writeToParcel field by field, and
 * compareTo sorts channels by sequence number.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.parser.JsonArrayParser;

import java.util.ArrayList;

public final class PaymentChannel implements Parcelable, JsonSerializable, Comparable {

    private int sequenceNo;
    private String name;
    private ArrayList<String> currencyCodes;
    private String iconUrl;
    private String logoUrl;
    private boolean isDown;
    private PaymentContext context;

    public static final Creator<PaymentChannel> CREATOR = new Creator<PaymentChannel>() {
        @Override
        public PaymentChannel createFromParcel(Parcel in) {
            return new PaymentChannel(in);
        }

        @Override
        public PaymentChannel[] newArray(int size) {
            return new PaymentChannel[size];
        }
    };

    public PaymentChannel() {
    }

    /**
     * The read order must match writeToParcel exactly. The boolean travels as a byte, and any
     * non-zero value reads as true. The nested context is restored with PaymentContext's class
     * loader.
     */
    protected PaymentChannel(Parcel in) {
        sequenceNo = in.readInt();
        name = in.readString();
        currencyCodes = in.createStringArrayList();
        iconUrl = in.readString();
        logoUrl = in.readString();
        isDown = in.readByte() != 0;
        context = in.readParcelable(PaymentContext.class.getClassLoader());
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
        dest.writeInt(sequenceNo);
        dest.writeString(name);
        dest.writeStringList(currencyCodes);
        dest.writeString(iconUrl);
        dest.writeString(logoUrl);
        dest.writeByte((byte) (isDown ? 1 : 0));
        dest.writeParcelable(context, flags);
    }

    @Override
    public String getTag() {
        return null;
    }

    /**
     * parseJson builds its result as a fresh PaymentChannel rather than filling the receiver.
     * Missing keys default to 0, the empty string and false. A missing "payment" key is replaced
     * by "{}", so PaymentContext.fromJson still receives a string. An exception stops filling at
     * that point, and the partly filled channel is returned.
     */
    private PaymentChannel fromJson(String jsonString) {
        PaymentChannel paymentChannel = new PaymentChannel();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(jsonString);
            paymentChannel.sequenceNo = jsonObject.optInt(PaymentChannelJsonAttr.SEQUENCE_NO, 0);
            paymentChannel.name = jsonObject.optString(PaymentChannelJsonAttr.NAME, "");
            paymentChannel.currencyCodes = JsonArrayParser.parseStrings(jsonObject.optJSONArray(PaymentChannelJsonAttr.CURRENCY_CODES), currencyCodes);
            paymentChannel.iconUrl = jsonObject.optString(PaymentChannelJsonAttr.ICON_URL, "");
            paymentChannel.logoUrl = jsonObject.optString(PaymentChannelJsonAttr.LOGO_URL, "");
            paymentChannel.isDown = jsonObject.optBoolean(PaymentChannelJsonAttr.IS_DOWN, false);
            paymentChannel.context = new PaymentContext().fromJson(
                    jsonObject.optString(PaymentChannelJsonAttr.PAYMENT, "{}"));
        } catch (Exception e) {

        }
        return paymentChannel;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getCurrencyCodes() {
        return currencyCodes;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public PaymentContext getContext() {
        return context;
    }

    /**
     * Sorts by ascending sequence number. For example, 4 compared with 1 yields 3, so the first
     * channel sorts after the second.
     */
    @Override
    public int compareTo(Object o) {
        PaymentChannel paymentChannel = (PaymentChannel) o;
        return this.getSequenceNo() - paymentChannel.getSequenceNo();
    }

    interface PaymentChannelJsonAttr {
        String SEQUENCE_NO = "sequenceNo";
        String NAME = "name";
        String CURRENCY_CODES = "currencyCodes";
        String ICON_URL = "iconUrl";
        String LOGO_URL = "logoUrl";
        String IS_DOWN = "isDown";
        String PAYMENT = "payment";
    }
}
