package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.util.JsonListParser;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

import java.util.ArrayList;

/**
 * Base transaction fields plus a recurring schedule and a list of payment items.
 */
public final class TransactionInfo
  extends BaseTransactionInfo
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<TransactionInfo> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final TransactionInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new TransactionInfo(paramAnonymousParcel);
    }
    
    @Override
    public final TransactionInfo[] newArray(int paramAnonymousInt)
    {
      return new TransactionInfo[paramAnonymousInt];
    }
  };
  private ArrayList<PaymentItemInfo> paymentItems;
  private RecurringInfo recurring;
  
  public TransactionInfo() {}
  
  /**
   * Base fields, then recurring, then the item list. This must mirror writeToParcel.
   */
  protected TransactionInfo(Parcel paramParcel)
  {
    super(paramParcel);
    this.recurring = ((RecurringInfo)paramParcel.readParcelable(RecurringInfo.class.getClassLoader()));
    this.paymentItems = paramParcel.createTypedArrayList(PaymentItemInfo.CREATOR);
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  /**
   * Returns a new instance; the receiver's list is only handed to the list parser. Base fields are
   * filled first, so a later exception still keeps them.
   */
  public final TransactionInfo fromJson(String paramString)
  {
    new JsonListParser();
    TransactionInfo localTransactionInfo = new TransactionInfo();
    try
    {
      JsonObjectWrapper localJsonObjectWrapper = new JsonObjectWrapper(paramString);
      BaseTransactionInfo.fillFromJson(localJsonObjectWrapper, localTransactionInfo);
      new RecurringInfo();
      // A missing "recurring" key yields an empty RecurringInfo, not null.
      localTransactionInfo.recurring = RecurringInfo.fromJson(localJsonObjectWrapper.optString("recurring", "{}"));
      localTransactionInfo.paymentItems = JsonListParser.toList(localJsonObjectWrapper.optJSONArray("paymentItems"), this.paymentItems, PaymentItemInfo.class);
      return localTransactionInfo;
    }
    catch (Exception localException) {}
    return localTransactionInfo;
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
  public final Object parseJson(String paramString)
  {
    return fromJson(paramString);
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeParcelable(this.recurring, paramInt);
    paramParcel.writeTypedList(this.paymentItems);
  }
}
