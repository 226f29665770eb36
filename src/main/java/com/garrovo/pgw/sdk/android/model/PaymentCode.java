/*
 * Carries a channel code with an optional agent code and agent channel code. An instance can be
 * built directly, parsed from JSON or read from a Parcel. getTag goes the other way and serializes
 * the three codes into a JSON object string with the same keys fromJson reads. The no-argument
 * constructor is private, so code outside this class must supply at least a channel code.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

public final class PaymentCode implements Parcelable, JsonSerializable {

    private String channelCode;
    private String agentCode;
    private String agentChannelCode;

    public static final Creator<PaymentCode> CREATOR = new Creator<PaymentCode>() {
        @Override
        public PaymentCode createFromParcel(Parcel in) {
            return new PaymentCode(in);
        }

        @Override
        public PaymentCode[] newArray(int size) {
            return new PaymentCode[size];
        }
    };

    /**
     * Reads the three strings in the order writeToParcel writes them.
     */
    protected PaymentCode(Parcel in) {
        channelCode = in.readString();
        agentCode = in.readString();
        agentChannelCode = in.readString();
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
        dest.writeString(this.channelCode);
        dest.writeString(this.agentCode);
        dest.writeString(this.agentChannelCode);
    }

    /**
     * Builds a JSON object of the three codes and returns its text. If building throws, the empty
     * string is returned. Null fields are passed to put as they are, and the wrapper decides how
     * they appear.
     */
    @Override
    public String getTag() {
        String returnValue = "";
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper();
            jsonObject.put(PaymentCodeJsonAttr.CHANNEL_CODE, channelCode);
            jsonObject.put(PaymentCodeJsonAttr.AGENT_CODE, agentCode);
            jsonObject.put(PaymentCodeJsonAttr.AGENT_CHANNEL_CODE, agentChannelCode);
            returnValue = jsonObject.toString();
        } catch (Exception e) {

        }
        return returnValue;
    }

    /**
     * With this constructor the agent code and agent channel code stay null.
     */
    public PaymentCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public PaymentCode(String channelCode, String agentCode, String agentChannelCode) {
        this.channelCode = channelCode;
        this.agentCode = agentCode;
        this.agentChannelCode = agentChannelCode;
    }

    private PaymentCode() {

    }

    /**
     * Missing keys become empty strings, not null, which differs from the one-argument
     * constructor. An exception leaves the fields after the failure point null.
     */
    public static PaymentCode fromJson(String jsonString) {
        PaymentCode paymentCode = new PaymentCode();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(jsonString);
            paymentCode.channelCode = jsonObject.optString(PaymentCodeJsonAttr.CHANNEL_CODE, "");
            paymentCode.agentCode = jsonObject.optString(PaymentCodeJsonAttr.AGENT_CODE, "");
            paymentCode.agentChannelCode = jsonObject.optString(PaymentCodeJsonAttr.AGENT_CHANNEL_CODE, "");
        } catch (Exception e) {

        }
        return paymentCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public String getAgentChannelCode() {
        return agentChannelCode;
    }

    interface PaymentCodeJsonAttr {
        String CHANNEL_CODE = "channelCode";
        String AGENT_CODE = "agentCode";
        String AGENT_CHANNEL_CODE = "agentChannelCode";
    }
}
