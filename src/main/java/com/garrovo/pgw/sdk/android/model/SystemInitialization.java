/*
 * Wraps a list of SystemLocale entries. The list is read from the JSON array under the singular
 * key "locale", or restored from a Parcel as a typed list.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.util.JsonListParser;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

import java.util.ArrayList;

public final class SystemInitialization
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<SystemInitialization> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final SystemInitialization createFromParcel(Parcel source)
    {
      return new SystemInitialization(source);
    }
    
    @Override
    public final SystemInitialization[] newArray(int size)
    {
      return new SystemInitialization[size];
    }
  };
  private ArrayList<SystemLocale> locales;
  
  public SystemInitialization() {}
  
  protected SystemInitialization(Parcel in)
  {
    // Rebuilds the list element by element with SystemLocale.CREATOR, reading what writeTypedList
    // wrote. A null list written there reads back as null.
    this.locales = in.createTypedArrayList(SystemLocale.CREATOR);
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  /**
   * Instance method that returns a new object. It passes the parsed array and this instance's
   * current list to JsonListParser.toList, and the result becomes the new object's list. If any
   * exception occurs, the new object is returned with a null list.
   */
  public final SystemInitialization fromJson(String json)
  {
    SystemInitialization systemInitialization = new SystemInitialization();
    try
    {
      systemInitialization.locales = JsonListParser.toList(new JsonObjectWrapper(json)
          .optJSONArray("locale"), this.locales, SystemLocale.class);
      return systemInitialization;
    }
    catch (Exception e) {}
    return systemInitialization;
  }
  
  public final ArrayList<SystemLocale> getLocales()
  {
    return this.locales;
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
    dest.writeTypedList(this.locales);
  }
}
