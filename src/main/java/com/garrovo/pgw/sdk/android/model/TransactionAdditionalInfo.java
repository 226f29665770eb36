/*
 * Extends BaseTransactionInfo with a date-time, agent and channel codes, free-form data and
 * installment terms: interest type, interest rate, monthly payment and period. JSON loading fills
 * these eight fields by key and then passes the same parsed object to
 * BaseTransactionInfo.fillFromJson for the inherited fields. Parcel reading and writing both let
 * the base class go first, then handle the eight fields in one fixed order. The base class and
 * this class must therefore agree on where the base data ends.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

public final class TransactionAdditionalInfo
  extends BaseTransactionInfo
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<TransactionAdditionalInfo> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final TransactionAdditionalInfo createFromParcel(Parcel source)
    {
      return new TransactionAdditionalInfo(source);
    }
    
    @Override
    public final TransactionAdditionalInfo[] newArray(int size)
    {
      return new TransactionAdditionalInfo[size];
    }
  };
  private String agentCode;
  private String channelCode;
  private String data;
  private String dateTime;
  private int installmentPeriod;
  private double interestRate;
  private String interestType;
  private double monthlyPayment;
  
  public TransactionAdditionalInfo() {}
  
  /**
   * super(in) must run first because writeToParcel writes the base fields before these. The
   * doubles and the int are read raw, so swapping the interestRate and monthlyPayment reads here
   * alone would swap their values without error.
   */
  protected TransactionAdditionalInfo(Parcel in)
  {
    super(in);
    this.dateTime = in.readString();
    this.agentCode = in.readString();
    this.channelCode = in.readString();
    this.data = in.readString();
    this.interestType = in.readString();
    this.interestRate = in.readDouble();
    this.monthlyPayment = in.readDouble();
    this.installmentPeriod = in.readInt();
  }
  
  /**
   * Missing keys give "" for strings, 0.0 for the two doubles and 0 for the period. For example,
   * {"interestRate":1.5} gives interestRate 1.5, monthlyPayment 0.0 and installmentPeriod 0. If
   * the base fill throws, the eight subclass fields are already set while inherited fields may not
   * be.
   */
  public static TransactionAdditionalInfo fromJson(String json)
  {
    TransactionAdditionalInfo transactionAdditionalInfo = new TransactionAdditionalInfo();
    try
    {
      JsonObjectWrapper jsonObject = new JsonObjectWrapper(json);
      transactionAdditionalInfo.dateTime = jsonObject.optString("dateTime", "");
      transactionAdditionalInfo.agentCode = jsonObject.optString("agentCode", "");
      transactionAdditionalInfo.channelCode = jsonObject.optString("channelCode", "");
      transactionAdditionalInfo.data = jsonObject.optString("data", "");
      transactionAdditionalInfo.interestType = jsonObject.optString("interestType", "");
      transactionAdditionalInfo.interestRate = jsonObject.optDouble("interestRate", 0.0D);
      transactionAdditionalInfo.monthlyPayment = jsonObject.optDouble("monthlyPayment", 0.0D);
      transactionAdditionalInfo.installmentPeriod = jsonObject.optInt("installmentPeriod", 0);
      // fills the fields shared with the base class
      BaseTransactionInfo.fillFromJson(jsonObject, transactionAdditionalInfo);
      return transactionAdditionalInfo;
    }
    catch (Exception e) {}
    return transactionAdditionalInfo;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  public final String getAgentCode()
  {
    return this.agentCode;
  }
  
  public final String getChannelCode()
  {
    return this.channelCode;
  }
  
  public final String getData()
  {
    return this.data;
  }
  
  public final String getDateTime()
  {
    return this.dateTime;
  }
  
  public final int getInstallmentPeriod()
  {
    return this.installmentPeriod;
  }
  
  public final double getInterestRate()
  {
    return this.interestRate;
  }
  
  public final String getInterestType()
  {
    return this.interestType;
  }
  
  /**
   * Returns the monthlyPayment field, which was read from the JSON key "monthlyPayment".
   */
  public final double getMonthlyAmount()
  {
    return this.monthlyPayment;
  }
  
  @Override
  public final String getTag()
  {
    return null;
  }
  
  @Override
  public final Object parseJson(String json)
  {
    return fromJson(json);
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    // Base fields are written first, matching super(in) in the Parcel constructor. The writes
    // below must follow that constructor's order too.
    super.writeToParcel(dest, flags);
    dest.writeString(this.dateTime);
    dest.writeString(this.agentCode);
    dest.writeString(this.channelCode);
    dest.writeString(this.data);
    dest.writeString(this.interestType);
    dest.writeDouble(this.interestRate);
    dest.writeDouble(this.monthlyPayment);
    dest.writeInt(this.installmentPeriod);
  }
}
