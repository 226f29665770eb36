/*
 * Holds one installment option (sequence number, period, interest type and rate, monthly amount
 * and interest, currency code and label) and moves it between JSON and an Android Parcel. JSON
 * comes in through parseJson, which hands off to the private fromJson. fromJson reads each key
 * listed in InstallmentPlanJsonAttr and uses a default when a key is missing. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. compareTo orders
 * plans by sequence number so that lists of plans can be sorted.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;

public final class InstallmentPlan implements Parcelable, JsonSerializable, Comparable {

    private int sequenceNo;
    private int period;
    private String interestType;
    private double interestRate;
    private double monthlyAmount;
    private double monthlyInterest;
    private String currencyCode;
    private String label;

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR field, and newArray
     * only allocates an empty typed array.
     */
    public static final Creator<InstallmentPlan> CREATOR = new Creator<InstallmentPlan>() {
        @Override
        public InstallmentPlan createFromParcel(Parcel in) {
            return new InstallmentPlan(in);
        }

        @Override
        public InstallmentPlan[] newArray(int size) {
            return new InstallmentPlan[size];
        }
    };

    public InstallmentPlan() {
    }

    /**
     * Reads two ints, a string, three doubles and two strings, which is the order writeToParcel
     * writes them in. Reordering either side would shift every later field.
     */
    protected InstallmentPlan(Parcel in) {
        sequenceNo = in.readInt();
        period = in.readInt();
        interestType = in.readString();
        interestRate = in.readDouble();
        monthlyAmount = in.readDouble();
        monthlyInterest = in.readDouble();
        currencyCode = in.readString();
        label = in.readString();
    }

    /**
     * Returns a new instance built from the JSON text and leaves the receiver unchanged.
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
        dest.writeInt(sequenceNo);
        dest.writeInt(period);
        dest.writeString(interestType);
        dest.writeDouble(interestRate);
        dest.writeDouble(monthlyAmount);
        dest.writeDouble(monthlyInterest);
        dest.writeString(currencyCode);
        dest.writeString(label);
    }

    /**
     * No tag is defined for this type, so null is returned.
     */
    @Override
    public String getTag() {
        return null;
    }

    /**
     * Missing keys fall back to 0, 0.0 or the empty string. If the wrapper throws, the exception
     * is swallowed. The plan is then returned with the fields set before the failure, and the rest
     * keep the Java defaults of 0 and null.
     */
    private static InstallmentPlan fromJson(String jsonString) {
        InstallmentPlan installmentPlan = new InstallmentPlan();
        try {
            JsonObjectWrapper jsonObject = new JsonObjectWrapper(jsonString);
            installmentPlan.sequenceNo = jsonObject.optInt(InstallmentPlanJsonAttr.SEQUENCE_NO, 0);
            installmentPlan.period = jsonObject.optInt(InstallmentPlanJsonAttr.PERIOD, 0);
            installmentPlan.interestType = jsonObject.optString(InstallmentPlanJsonAttr.INTEREST_TYPE, "");
            installmentPlan.interestRate = jsonObject.optDouble(InstallmentPlanJsonAttr.INTEREST_RATE, 0);
            installmentPlan.monthlyAmount = jsonObject.optDouble(InstallmentPlanJsonAttr.MONTHLY_AMOUNT, 0);
            installmentPlan.monthlyInterest = jsonObject.optDouble(InstallmentPlanJsonAttr.MONTHLY_INTEREST, 0);
            installmentPlan.currencyCode = jsonObject.optString(InstallmentPlanJsonAttr.CURRENCY_CODE, "");
            installmentPlan.label = jsonObject.optString(InstallmentPlanJsonAttr.LABEL, "");
        } catch (Exception e) {

        }
        return installmentPlan;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public int getPeriod() {
        return period;
    }

    public String getInterestType() {
        return interestType;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public double getMonthlyAmount() {
        return monthlyAmount;
    }

    public double getMonthlyInterest() {
        return monthlyInterest;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Orders by the difference of sequence numbers. For example, a plan with sequenceNo 2 compared
     * to one with 5 gives -3, so it sorts first. Any argument that is not an InstallmentPlan
     * throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        InstallmentPlan installmentPlan = (InstallmentPlan) o;
        return this.getSequenceNo() - installmentPlan.getSequenceNo();
    }

    /**
     * JSON key names that fromJson reads.
     */
    interface InstallmentPlanJsonAttr {
        String SEQUENCE_NO = "sequenceNo";
        String PERIOD = "period";
        String INTEREST_TYPE = "interestType";
        String INTEREST_RATE = "interestRate";
        String MONTHLY_AMOUNT = "monthlyAmount";
        String MONTHLY_INTEREST = "monthlyInterest";
        String CURRENCY_CODE = "currencyCode";
        String LABEL = "label";
    }
}
