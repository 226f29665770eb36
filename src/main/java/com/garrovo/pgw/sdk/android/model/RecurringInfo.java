/*
 * Carries a charge amount held as text, two integer counters and two date strings. It is loaded
 * from JSON by key or restored from a Parcel in the fixed order amount, interval, count,
 * chargeNextDate, chargeOnDate.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

public final class RecurringInfo
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<RecurringInfo> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final RecurringInfo createFromParcel(Parcel source)
    {
      return new RecurringInfo(source);
    }
    
    @Override
    public final RecurringInfo[] newArray(int size)
    {
      return new RecurringInfo[size];
    }
  };
  private String amount;
  private String chargeNextDate;
  private String chargeOnDate;
  private int count;
  private int interval;
  
  public RecurringInfo() {}
  
  /**
   * Reads must follow writeToParcel exactly. Both counters are untagged ints, so reading count
   * before interval would swap their values without any error.
   */
  protected RecurringInfo(Parcel in)
  {
    this.amount = in.readString();
    this.interval = in.readInt();
    this.count = in.readInt();
    this.chargeNextDate = in.readString();
    this.chargeOnDate = in.readString();
  }
  
  /**
   * Missing string keys yield "" and missing ints yield 0, so {"interval":1} gives interval 1,
   * count 0 and amount "". If the text cannot be parsed, the strings stay null and the ints stay
   * 0, so a zero count alone cannot tell an absent key from a failed parse.
   */
  public static RecurringInfo fromJson(String json)
  {
    RecurringInfo recurringInfo = new RecurringInfo();
    try
    {
      JsonObjectWrapper jsonObject = new JsonObjectWrapper(json);
      recurringInfo.amount = jsonObject.optString("amount", "");
      recurringInfo.interval = jsonObject.optInt("interval", 0);
      recurringInfo.count = jsonObject.optInt("count", 0);
      recurringInfo.chargeNextDate = jsonObject.optString("chargeNextDate", "");
      recurringInfo.chargeOnDate = jsonObject.optString("chargeOnDate", "");
      return recurringInfo;
    }
    catch (Exception e) {}
    return recurringInfo;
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
  public final Object parseJson(String json)
  {
    return fromJson(json);
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    // Same order as the Parcel constructor. The ints are written raw, so the reader cannot tell
    // zero from unset.
    dest.writeString(this.amount);
    dest.writeInt(this.interval);
    dest.writeInt(this.count);
    dest.writeString(this.chargeNextDate);
    dest.writeString(this.chargeOnDate);
  }
}
