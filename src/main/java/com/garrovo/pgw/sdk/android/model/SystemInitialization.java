package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.util.JsonListParser;
import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

import java.util.ArrayList;

/**
 * Wraps the list of SystemLocale entries read from the "locale" array.
 */
public final class SystemInitialization
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<SystemInitialization> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final SystemInitialization createFromParcel(Parcel paramAnonymousParcel)
    {
      return new SystemInitialization(paramAnonymousParcel);
    }
    
    @Override
    public final SystemInitialization[] newArray(int paramAnonymousInt)
    {
      return new SystemInitialization[paramAnonymousInt];
    }
  };
  private ArrayList<SystemLocale> locales;
  
  public SystemInitialization() {}
  
  /**
   * The list is read with SystemLocale.CREATOR, the counterpart of writeTypedList in
   * writeToParcel.
   */
  protected SystemInitialization(Parcel paramParcel)
  {
    this.locales = paramParcel.createTypedArrayList(SystemLocale.CREATOR);
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  /**
   * Returns a new instance and assigns none of the receiver's fields. The receiver's current list
   * is only passed along to the list parser. On failure the result keeps a null list.
   */
  public final SystemInitialization fromJson(String paramString)
  {
    new JsonListParser();
    SystemInitialization localSystemInitialization = new SystemInitialization();
    try
    {
      localSystemInitialization.locales = JsonListParser.toList(new JsonObjectWrapper(paramString)
          .optJSONArray("locale"), this.locales, SystemLocale.class);
      return localSystemInitialization;
    }
    catch (Exception localException) {}
    return localSystemInitialization;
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
  public final Object parseJson(String paramString)
  {
    return fromJson(paramString);
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeTypedList(this.locales);
  }
}
