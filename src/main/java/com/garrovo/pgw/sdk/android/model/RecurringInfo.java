package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

/**
 * Recurring-charge settings: amount and dates as strings, interval and count as ints.
 */
public final class RecurringInfo
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<RecurringInfo> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final RecurringInfo createFromParcel(Parcel paramAnonymousParcel)
    {
      return new RecurringInfo(paramAnonymousParcel);
    }
    
    @Override
    public final RecurringInfo[] newArray(int paramAnonymousInt)
    {
      return new RecurringInfo[paramAnonymousInt];
    }
  };
  private String amount;
  private String chargeNextDate;
  private String chargeOnDate;
  private int count;
  private int interval;
  
  public RecurringInfo() {}
  
  /**
   * Two ints sit between the strings in this order. It must stay in step with writeToParcel, since
   * Parcel values carry no field names.
   */
  protected RecurringInfo(Parcel paramParcel)
  {
    this.amount = paramParcel.readString();
    this.interval = paramParcel.readInt();
    this.count = paramParcel.readInt();
    this.chargeNextDate = paramParcel.readString();
    this.chargeOnDate = paramParcel.readString();
  }
  
  /**
   * Absent "interval" or "count" give 0 and absent strings give "", so 0 here can mean either an
   * explicit zero or a missing key. On an exception the fields already read are kept.
   */
  public static RecurringInfo fromJson(String paramString)
  {
    RecurringInfo localRecurringInfo = new RecurringInfo();
    try
    {
      JsonObjectWrapper localJsonObjectWrapper = new JsonObjectWrapper(paramString);
      localRecurringInfo.amount = localJsonObjectWrapper.optString("amount", "");
      localRecurringInfo.interval = localJsonObjectWrapper.optInt("interval", 0);
      localRecurringInfo.count = localJsonObjectWrapper.optInt("count", 0);
      localRecurringInfo.chargeNextDate = localJsonObjectWrapper.optString("chargeNextDate", "");
      localRecurringInfo.chargeOnDate = localJsonObjectWrapper.optString("chargeOnDate", "");
      return localRecurringInfo;
    }
    catch (Exception localException) {}
    return localRecurringInfo;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  public final String getAmount()
  {
    return this.amount;
  }
  
  public final String getChargeNextDate()
  {
    return this.chargeNextDate;
  }
  
  public final String getChargeOnDate()
  {
    return this.chargeOnDate;
  }
  
  public final int getCount()
  {
    return this.count;
  }
  
  public final int getInterval()
  {
    return this.interval;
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
   * Same order as the Parcel constructor: amount, interval, count, chargeNextDate, chargeOnDate.
   */
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.amount);
    paramParcel.writeInt(this.interval);
    paramParcel.writeInt(this.count);
    paramParcel.writeString(this.chargeNextDate);
    paramParcel.writeString(this.chargeOnDate);
  }
}
