/*
 * Holds a single UserBillingAddress, taken from the JSON object under key "billing" or restored
 * from a Parcel. It is the only model in this set that can be changed after construction, through
 * its setter.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

public final class UserAddress
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<UserAddress> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final UserAddress createFromParcel(Parcel source)
    {
      return new UserAddress(source);
    }
    
    @Override
    public final UserAddress[] newArray(int size)
    {
      return new UserAddress[size];
    }
  };
  private UserBillingAddress userBillingAddress;
  
  public UserAddress() {}
  
  /**
   * Restores the one nested object with its own class loader. A null written by writeToParcel
   * reads back as null.
   */
  protected UserAddress(Parcel in)
  {
    this.userBillingAddress = ((UserBillingAddress)in.readParcelable(UserBillingAddress.class.getClassLoader()));
  }
  
  /**
   * The billing object is passed as text, with "{}" when the key is missing, to the static
   * UserBillingAddress.parseJson. Unparseable text returns an instance whose billing address is
   * null.
   */
  public static UserAddress fromJson(String json)
  {
    UserAddress userAddress = new UserAddress();
    try
    {
      JsonObjectWrapper jsonObject = new JsonObjectWrapper(json);
      userAddress.userBillingAddress = UserBillingAddress.parseJson(jsonObject.optString("billing", "{}"));
      return userAddress;
    }
    catch (Exception e) {}
    return userAddress;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public final String getTag()
  {
    return null;
  }
  
  public final UserBillingAddress getUserBillingAddress()
  {
    return this.userBillingAddress;
  }
  
  @Override
  public final Object parseJson(String json)
  {
    return fromJson(json);
  }
  
  /**
   * Accepts null, which writeToParcel then writes as a null parcelable.
   */
  public final void setUserBillingAddress(UserBillingAddress userBillingAddress)
  {
    this.userBillingAddress = userBillingAddress;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    dest.writeParcelable(this.userBillingAddress, flags);
  }
}
