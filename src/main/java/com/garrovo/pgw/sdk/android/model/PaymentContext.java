/*
 * Groups the four parts of a payment (PaymentCode, PaymentInput, PaymentValidation and
 * PaymentInfo) and builds them from JSON or a Parcel. fromJson takes the text under the keys code,
 * input, validation and info, substituting "{}" when a key is missing. It passes that text to the
 * matching type's fromJson. The Parcel form writes the four parts as nested parcelables in a fixed
 * order, and the Parcel constructor reads them back in that order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

public final class PaymentContext implements Parcelable, JsonSerializable {

    private PaymentCode code;
    private PaymentInput input;
    private PaymentValidation validation;
    private PaymentInfo info;

    public static final Creator<PaymentContext> CREATOR = new Creator<PaymentContext>() {
        @Override
        public PaymentContext createFromParcel(Parcel in) {
            return new PaymentContext(in);
        }

        @Override
        public PaymentContext[] newArray(int size) {
            return new PaymentContext[size];
        }
    };

    public PaymentContext() {
    }

    /**
     * Each part is read with its own class's loader, in the order code, input, validation, info,
     * which matches writeToParcel.
     */
    protected PaymentContext(Parcel in) {
        code = in.readParcelable(PaymentCode.class.getClassLoader());
        input = in.readParcelable(PaymentInput.class.getClassLoader());
        validation = in.readParcelable(PaymentValidation.class.getClassLoader());
        info = in.readParcelable(PaymentInfo.class.getClassLoader());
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
        dest.writeParcelable(code, flags);
        dest.writeParcelable(input, flags);
        dest.writeParcelable(validation, flags);
        dest.writeParcelable(info, flags);
    }

    @Override
    public String getTag() {
        return null;
    }

    /**
     * PaymentCode's fromJson is static, so tempCode only serves as the call target and its empty
     * channel code never reaches the result. Parts are filled in order. If one throws, the earlier
     * parts are kept and the later ones stay null.
     */
    public static PaymentContext fromJson(String jsonString) {
        PaymentContext paymentContext = new PaymentContext();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(jsonString);
            PaymentCode tempCode = new PaymentCode("");
            paymentContext.code = tempCode.fromJson(jsonObject.optString(PaymentContextJsonAttr.CODE, "{}"));
            PaymentInput tempInput = new PaymentInput();
            paymentContext.input = tempInput.fromJson(jsonObject.optString(PaymentContextJsonAttr.INPUT, "{}"));
            PaymentValidation tempValidation = new PaymentValidation();
            paymentContext.validation = tempValidation.fromJson(
                    jsonObject.optString(PaymentContextJsonAttr.VALIDATION, "{}"));
            paymentContext.info = new PaymentInfo().fromJson(
                    jsonObject.optString(PaymentContextJsonAttr.INFO, "{}"));
        } catch (Exception e) {

        }
        return paymentContext;
    }

    public PaymentCode getCode() {
        return code;
    }

    public PaymentInput getInput() {
        return input;
    }

    public PaymentValidation getValidation() {
        return validation;
    }

    public PaymentInfo getInfo() {
        return info;
    }

    interface PaymentContextJsonAttr {
        String CODE = "code";
        String INPUT = "input";
        String VALIDATION = "validation";
        String INFO = "info";
    }
}
