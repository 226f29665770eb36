package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

/**
 * One locale entry: code, name and icon URL.
 */
public final class SystemLocale
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<SystemLocale> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final SystemLocale createFromParcel(Parcel paramAnonymousParcel)
    {
      return new SystemLocale(paramAnonymousParcel);
    }
    
    @Override
    public final SystemLocale[] newArray(int paramAnonymousInt)
    {
      return new SystemLocale[paramAnonymousInt];
    }
  };
  private String code;
  private String iconUrl;
  private String name;
  
  public SystemLocale() {}
  
  /**
   * The order code, name, iconUrl must match writeToParcel.
   */
  protected SystemLocale(Parcel paramParcel)
  {
    this.code = paramParcel.readString();
    this.name = paramParcel.readString();
    this.iconUrl = paramParcel.readString();
  }
  
  /**
   * Private, so outside code reaches it only through parseJson. Missing keys give "", and an
   * exception keeps what was read.
   */
  private static SystemLocale fromJson(String paramString)
  {
    SystemLocale localSystemLocale = new SystemLocale();
    try
    {
      JsonObjectWrapper localJsonObjectWrapper = new JsonObjectWrapper(paramString);
      localSystemLocale.code = localJsonObjectWrapper.optString("code", "");
      localSystemLocale.name = localJsonObjectWrapper.optString("name", "");
      localSystemLocale.iconUrl = localJsonObjectWrapper.optString("iconUrl", "");
      return localSystemLocale;
    }
    catch (Exception localException) {}
    return localSystemLocale;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  public final String getCode()
  {
    return this.code;
  }
  
  public final String getIconUrl()
  {
    return this.iconUrl;
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  @Override
  public final String getTag()
  {
    return null;
  }
  
  /**
   * Public route to the private static parser. The receiver is not used.
   */
  @Override
  public final Object parseJson(String paramString)
  {
    return fromJson(paramString);
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.code);
    paramParcel.writeString(this.name);
    paramParcel.writeString(this.iconUrl);
  }
}
