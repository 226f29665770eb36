/*
 * Describes one locale entry as a code, a display name and an icon URL string. It is loaded from
 * JSON by key, or from a Parcel in the order code, name, iconUrl.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

public final class SystemLocale
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<SystemLocale> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final SystemLocale createFromParcel(Parcel source)
    {
      return new SystemLocale(source);
    }
    
    @Override
    public final SystemLocale[] newArray(int size)
    {
      return new SystemLocale[size];
    }
  };
  private String code;
  private String iconUrl;
  private String name;
  
  public SystemLocale() {}
  
  /**
   * Reads code, name and iconUrl in the order writeToParcel uses, which is not the order the
   * fields are declared in.
   */
  protected SystemLocale(Parcel in)
  {
    this.code = in.readString();
    this.name = in.readString();
    this.iconUrl = in.readString();
  }
  
  /**
   * Private, so outside code reaches it only through parseJson. Missing keys give "", while
   * unparseable text leaves all three fields null.
   */
  private static SystemLocale fromJson(String json)
  {
    SystemLocale systemLocale = new SystemLocale();
    try
    {
      JsonObjectWrapper jsonObject = new JsonObjectWrapper(json);
      systemLocale.code = jsonObject.optString("code", "");
      systemLocale.name = jsonObject.optString("name", "");
      systemLocale.iconUrl = jsonObject.optString("iconUrl", "");
      return systemLocale;
    }
    catch (Exception e) {}
    return systemLocale;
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
  
  @Override
  public final Object parseJson(String json)
  {
    // The only route from outside this class into the private fromJson. It returns a new instance
    // and leaves this one unchanged.
    return fromJson(json);
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.code);
    dest.writeString(this.name);
    dest.writeString(this.iconUrl);
  }
}
