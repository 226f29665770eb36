package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

/**
 * Groups the merchant, transaction and payment-result details of a status reply.
 */
public final class TransactionStatusAdditionalInfo
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<TransactionStatusAdditionalInfo> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final TransactionStatusAdditionalInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new TransactionStatusAdditionalInfo(paramAnonymousParcel);
    }
    
    @Override
    public final TransactionStatusAdditionalInfo[] newArray(int paramAnonymousInt)
    {
      return new TransactionStatusAdditionalInfo[paramAnonymousInt];
    }
  };
  private MerchantAdditionalInfo merchantInfo;
  private PaymentResultAdditionalInfo resultInfo;
  private TransactionAdditionalInfo transactionInfo;
  
  public TransactionStatusAdditionalInfo() {}
  
  protected TransactionStatusAdditionalInfo(Parcel paramParcel)
  {
    // The read order merchant, transaction, result must match writeToParcel. A null written for
    // any of them reads back as null.
    this.merchantInfo = ((MerchantAdditionalInfo)paramParcel.readParcelable(MerchantAdditionalInfo.class.getClassLoader()));
    this.transactionInfo = ((TransactionAdditionalInfo)paramParcel.readParcelable(TransactionAdditionalInfo.class.getClassLoader()));
    this.resultInfo = ((PaymentResultAdditionalInfo)paramParcel.readParcelable(PaymentResultAdditionalInfo.class.getClassLoader()));
  }
  
  /**
   * JSON keys differ from field names: "merchantDetails" fills merchantInfo, "transactionDetails"
   * fills transactionInfo and "paymentResultDetails" fills resultInfo. Each missing key parses
   * from "{}", giving an empty object rather than null.
   */
  public static TransactionStatusAdditionalInfo fromJson(String paramString)
  {
    TransactionStatusAdditionalInfo localTransactionStatusAdditionalInfo = new TransactionStatusAdditionalInfo();
    try
    {
      JsonObjectWrapper localJsonObjectWrapper = new JsonObjectWrapper(paramString);
      new MerchantAdditionalInfo();
      // An exception at any step leaves the later fields null.
      localTransactionStatusAdditionalInfo.merchantInfo = MerchantAdditionalInfo.fromJson(localJsonObjectWrapper.optString("merchantDetails", "{}"));
      new TransactionAdditionalInfo();
      localTransactionStatusAdditionalInfo.transactionInfo = TransactionAdditionalInfo.fromJson(localJsonObjectWrapper.optString("transactionDetails", "{}"));
      new PaymentResultAdditionalInfo();
      localTransactionStatusAdditionalInfo.resultInfo = PaymentResultAdditionalInfo.fromJson(localJsonObjectWrapper.optString("paymentResultDetails", "{}"));
      return localTransactionStatusAdditionalInfo;
    }
    catch (Exception localException) {}
    return localTransactionStatusAdditionalInfo;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  public final MerchantAdditionalInfo getMerchantInfo()
  {
    return this.merchantInfo;
  }
  
  public final PaymentResultAdditionalInfo getResultInfo()
  {
    return this.resultInfo;
  }
  
  @Override
  public final String getTag()
  {
    return null;
  }
  
  public final TransactionAdditionalInfo getTransactionInfo()
  {
    return this.transactionInfo;
  }
  
  @Override
  public final Object parseJson(String paramString)
  {
    return fromJson(paramString);
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(this.merchantInfo, paramInt);
    paramParcel.writeParcelable(this.transactionInfo, paramInt);
    paramParcel.writeParcelable(this.resultInfo, paramInt);
  }
}
