package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

/**
 * Holds one billing address, read from the "billing" key.
 */
public final class UserAddress
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<UserAddress> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final UserAddress createFromParcel(Parcel paramAnonymousParcel)
    {
      return new UserAddress(paramAnonymousParcel);
    }
    
    @Override
    public final UserAddress[] newArray(int paramAnonymousInt)
    {
      return new UserAddress[paramAnonymousInt];
    }
  };
  private UserBillingAddress userBillingAddress;
  
  public UserAddress() {}
  
  /**
   * There is only one nested object, so read order matters only once fields are added.
   */
  protected UserAddress(Parcel paramParcel)
  {
    this.userBillingAddress = ((UserBillingAddress)paramParcel.readParcelable(UserBillingAddress.class.getClassLoader()));
  }
  
  /**
   * A missing "billing" key parses from "{}", so the address is set unless parsing throws, in
   * which case it stays null.
   */
  public static UserAddress fromJson(String paramString)
  {
    UserAddress localUserAddress = new UserAddress();
    try
    {
      JsonObjectWrapper localJsonObjectWrapper = new JsonObjectWrapper(paramString);
      new UserBillingAddress();
      localUserAddress.userBillingAddress = UserBillingAddress.parseJson(localJsonObjectWrapper.optString("billing", "{}"));
      return localUserAddress;
    }
    catch (Exception localException) {}
    return localUserAddress;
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
  public final Object parseJson(String paramString)
  {
    return fromJson(paramString);
  }
  
  /**
   * Accepts null. writeToParcel then writes a null marker, and the Parcel constructor reads null
   * back.
   */
  public final void setUserBillingAddress(UserBillingAddress paramUserBillingAddress)
  {
    this.userBillingAddress = paramUserBillingAddress;
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(this.userBillingAddress, paramInt);
  }
}
