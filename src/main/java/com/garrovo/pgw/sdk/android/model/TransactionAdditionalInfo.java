package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

/**
 * Transaction details with agent, channel and installment fields on top of those in
 * BaseTransactionInfo.
 */
public final class TransactionAdditionalInfo
  extends BaseTransactionInfo
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<TransactionAdditionalInfo> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final TransactionAdditionalInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new TransactionAdditionalInfo(paramAnonymousParcel);
    }
    
    @Override
    public final TransactionAdditionalInfo[] newArray(int paramAnonymousInt)
    {
      return new TransactionAdditionalInfo[paramAnonymousInt];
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
   * Base fields are read first because writeToParcel writes them first via super. The subclass
   * fields then follow in the order written.
   */
  protected TransactionAdditionalInfo(Parcel paramParcel)
  {
    super(paramParcel);
    this.dateTime = paramParcel.readString();
    this.agentCode = paramParcel.readString();
    this.channelCode = paramParcel.readString();
    this.data = paramParcel.readString();
    this.interestType = paramParcel.readString();
    // Two doubles then one int, matching the typed writes in writeToParcel.
    this.interestRate = paramParcel.readDouble();
    this.monthlyPayment = paramParcel.readDouble();
    this.installmentPeriod = paramParcel.readInt();
  }
  
  /**
   * Subclass keys are read before the base ones, so an exception in the base fill still leaves
   * these set. Missing numbers default to 0 and missing strings to "".
   */
  public static TransactionAdditionalInfo fromJson(String paramString)
  {
    TransactionAdditionalInfo localTransactionAdditionalInfo = new TransactionAdditionalInfo();
    try
    {
      JsonObjectWrapper localJsonObjectWrapper = new JsonObjectWrapper(paramString);
      localTransactionAdditionalInfo.dateTime = localJsonObjectWrapper.optString("dateTime", "");
      localTransactionAdditionalInfo.agentCode = localJsonObjectWrapper.optString("agentCode", "");
      localTransactionAdditionalInfo.channelCode = localJsonObjectWrapper.optString("channelCode", "");
      localTransactionAdditionalInfo.data = localJsonObjectWrapper.optString("data", "");
      localTransactionAdditionalInfo.interestType = localJsonObjectWrapper.optString("interestType", "");
      // A missing interestRate reads as 0.0, the same as a real zero rate.
      localTransactionAdditionalInfo.interestRate = localJsonObjectWrapper.optDouble("interestRate", 0.0D);
      localTransactionAdditionalInfo.monthlyPayment = localJsonObjectWrapper.optDouble("monthlyPayment", 0.0D);
      localTransactionAdditionalInfo.installmentPeriod = localJsonObjectWrapper.optInt("installmentPeriod", 0);
      // fills the fields shared with the base class
      BaseTransactionInfo.fillFromJson(localJsonObjectWrapper, localTransactionAdditionalInfo);
      return localTransactionAdditionalInfo;
    }
    catch (Exception localException) {}
    return localTransactionAdditionalInfo;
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
   * Returns the monthlyPayment field, parsed from the "monthlyPayment" key.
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
  public final Object parseJson(String paramString)
  {
    return fromJson(paramString);
  }
  
  /**
   * super writes first. The Parcel constructor relies on that by calling super(parcel) before its
   * own reads.
   */
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeString(this.dateTime);
    paramParcel.writeString(this.agentCode);
    paramParcel.writeString(this.channelCode);
    paramParcel.writeString(this.data);
    paramParcel.writeString(this.interestType);
    paramParcel.writeDouble(this.interestRate);
    paramParcel.writeDouble(this.monthlyPayment);
    paramParcel.writeInt(this.installmentPeriod);
  }
}
