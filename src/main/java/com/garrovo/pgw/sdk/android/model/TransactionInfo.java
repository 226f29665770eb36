/*
 * Extends BaseTransactionInfo with a RecurringInfo and a list of PaymentItemInfo entries. JSON
 * loading fills the inherited fields first, then the recurring object, then the list. A Parcel
 * carries base data, then recurring, then the typed list, in that order both ways.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.util.JsonListParser;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

import java.util.ArrayList;

public final class TransactionInfo
  extends BaseTransactionInfo
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<TransactionInfo> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final TransactionInfo createFromParcel(Parcel source)
    {
      return new TransactionInfo(source);
    }
    
    @Override
    public final TransactionInfo[] newArray(int size)
    {
      return new TransactionInfo[size];
    }
  };
  private ArrayList<PaymentItemInfo> paymentItems;
  private RecurringInfo recurring;
  
  public TransactionInfo() {}
  
  protected TransactionInfo(Parcel in)
  {
    // Base data must be read first to match writeToParcel. The list is rebuilt element by element
    // with PaymentItemInfo.CREATOR.
    super(in);
    this.recurring = ((RecurringInfo)in.readParcelable(RecurringInfo.class.getClassLoader()));
    this.paymentItems = in.createTypedArrayList(PaymentItemInfo.CREATOR);
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  /**
   * Instance method that returns a new object, passing the array and this instance's list to
   * JsonListParser.toList. A missing "recurring" key still yields a RecurringInfo through the "{}"
   * fallback, with empty strings and zero counters. If an exception occurs, any field not yet
   * reached stays null.
   */
  public final TransactionInfo fromJson(String json)
  {
    TransactionInfo transactionInfo = new TransactionInfo();
    try
    {
      JsonObjectWrapper jsonObject = new JsonObjectWrapper(json);
      BaseTransactionInfo.fillFromJson(jsonObject, transactionInfo);
      transactionInfo.recurring = RecurringInfo.fromJson(jsonObject.optString("recurring", "{}"));
      transactionInfo.paymentItems = JsonListParser.toList(jsonObject.optJSONArray("paymentItems"), this.paymentItems, PaymentItemInfo.class);
      return transactionInfo;
    }
    catch (Exception e) {}
    return transactionInfo;
  }
  
  public final ArrayList<PaymentItemInfo> getPaymentItemInfos()
  {
    return this.paymentItems;
  }
  
  public final RecurringInfo getRecurring()
  {
    return this.recurring;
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
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.recurring, flags);
    dest.writeTypedList(this.paymentItems);
  }
}
