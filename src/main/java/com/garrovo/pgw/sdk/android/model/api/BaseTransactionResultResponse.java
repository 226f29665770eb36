/*
 * Holds the fields shared by transaction-result responses on top of BaseResponse. These are a
 * channel code, an invoice number, a result type with its data and fallback data, and an expiry
 * timer with its description. Subclasses parse JSON into a new instance and pass it to
 * populateFields. Their Parcel methods call through to this class, which calls BaseResponse first.
 */
package com.garrovo.pgw.sdk.android.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

class BaseTransactionResultResponse extends BaseResponse implements Parcelable {

    private String channelCode;
    private String invoiceNo;
    private String type;
    private String data;
    private String fallbackData;
    private int expiryTimer;
    private String expiryDescription;

    public BaseTransactionResultResponse() {
    }

    /**
     * Fills the instance passed in rather than returning one. Missing strings become empty and a
     * missing expiryTimer becomes 0. Base fields are set last, so if an earlier read throws, the
     * exception is swallowed and BaseResponse.populateBaseFields is never reached.
     */
    protected static void populateFields(JsonObjectWrapper jsonObject, BaseTransactionResultResponse instance) {
        try {
            instance.channelCode = jsonObject.optString("channelCode", "");
            instance.invoiceNo = jsonObject.optString("invoiceNo", "");
            instance.type = jsonObject.optString("type", "");
            instance.data = jsonObject.optString("data", "");
            instance.fallbackData = jsonObject.optString("fallbackData", "");
            instance.expiryTimer = jsonObject.optInt("expiryTimer", 0);
            instance.expiryDescription = jsonObject.optString("expiryDescription", "");
            BaseResponse.populateBaseFields(jsonObject, instance);
        } catch (Exception e) {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getData() {
        return this.data;
    }

    public String getExpiryDescription() {
        return this.expiryDescription;
    }

    public int getExpiryTimer() {
        return this.expiryTimer;
    }

    public String getFallbackData() {
        return this.fallbackData;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // BaseResponse's fields go first. The Parcel constructor calls super(in) first to read
        // them back, then reads these seven in the order written here.
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelCode);
        dest.writeString(this.invoiceNo);
        dest.writeString(this.type);
        dest.writeString(this.data);
        dest.writeString(this.fallbackData);
        dest.writeInt(this.expiryTimer);
        dest.writeString(this.expiryDescription);
    }

    protected BaseTransactionResultResponse(final Parcel in) {
        super(in);
        this.channelCode = in.readString();
        this.invoiceNo = in.readString();
        this.type = in.readString();
        this.data = in.readString();
        this.fallbackData = in.readString();
        this.expiryTimer = in.readInt();
        this.expiryDescription = in.readString();
    }

    public static final Creator<BaseTransactionResultResponse> CREATOR = new Creator<BaseTransactionResultResponse>() {
        @Override
        public BaseTransactionResultResponse createFromParcel(final Parcel source) {
            return new BaseTransactionResultResponse(source);
        }

        @Override
        public BaseTransactionResultResponse[] newArray(final int size) {
            return new BaseTransactionResultResponse[size];
        }
    };
}
