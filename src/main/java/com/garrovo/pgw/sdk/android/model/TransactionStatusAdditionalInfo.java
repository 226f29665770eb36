/*
 * Bundles three nested records (merchant, transaction and payment-result details), each parsed
 * from its own JSON object or restored from a Parcel. The JSON keys differ from the field names:
 * merchantDetails fills merchantInfo, transactionDetails fills transactionInfo and
 * paymentResultDetails fills resultInfo. The Parcel order is merchant, transaction, result, which
 * is not the declaration order.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

public final class TransactionStatusAdditionalInfo
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<TransactionStatusAdditionalInfo> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final TransactionStatusAdditionalInfo createFromParcel(Parcel source)
    {
      return new TransactionStatusAdditionalInfo(source);
    }
    
    @Override
    public final TransactionStatusAdditionalInfo[] newArray(int size)
    {
      return new TransactionStatusAdditionalInfo[size];
    }
  };
  private MerchantAdditionalInfo merchantInfo;
  private PaymentResultAdditionalInfo resultInfo;
  private TransactionAdditionalInfo transactionInfo;
  
  public TransactionStatusAdditionalInfo() {}
  
  /**
   * Reads in the same order writeToParcel writes. Each nested type is found with its own class
   * loader, and a null written there reads back as null.
   */
  protected TransactionStatusAdditionalInfo(Parcel in)
  {
    this.merchantInfo = ((MerchantAdditionalInfo)in.readParcelable(MerchantAdditionalInfo.class.getClassLoader()));
    this.transactionInfo = ((TransactionAdditionalInfo)in.readParcelable(TransactionAdditionalInfo.class.getClassLoader()));
    this.resultInfo = ((PaymentResultAdditionalInfo)in.readParcelable(PaymentResultAdditionalInfo.class.getClassLoader()));
  }
  
  /**
   * Each nested object is passed on as JSON text, with "{}" when its key is missing, so all three
   * parsers run even on a partial status. The transactionDetails text goes through
   * TransactionAdditionalInfo.fromJson, which also fills that object's inherited fields.
   * Unparseable text returns an object with all three fields null.
   */
  public static TransactionStatusAdditionalInfo fromJson(String json)
  {
    TransactionStatusAdditionalInfo transactionStatusAdditionalInfo = new TransactionStatusAdditionalInfo();
    try
    {
      JsonObjectWrapper jsonObject = new JsonObjectWrapper(json);
      transactionStatusAdditionalInfo.merchantInfo = MerchantAdditionalInfo.fromJson(jsonObject.optString("merchantDetails", "{}"));
      transactionStatusAdditionalInfo.transactionInfo = TransactionAdditionalInfo.fromJson(jsonObject.optString("transactionDetails", "{}"));
      transactionStatusAdditionalInfo.resultInfo = PaymentResultAdditionalInfo.fromJson(jsonObject.optString("paymentResultDetails", "{}"));
      return transactionStatusAdditionalInfo;
    }
    catch (Exception e) {}
    return transactionStatusAdditionalInfo;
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
  public final Object parseJson(String json)
  {
    return fromJson(json);
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    // Keep this order in step with the Parcel constructor.
    dest.writeParcelable(this.merchantInfo, flags);
    dest.writeParcelable(this.transactionInfo, flags);
    dest.writeParcelable(this.resultInfo, flags);
  }
}
