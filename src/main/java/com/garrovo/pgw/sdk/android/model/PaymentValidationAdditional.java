/*
 * Pairs a CardNoValidation with an AmountValidation. The pair is built either from the JSON keys
 * cardNo and amount, or from a Parcel in which cardNo is written before amount.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

public final class PaymentValidationAdditional
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<PaymentValidationAdditional> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final PaymentValidationAdditional createFromParcel(Parcel source)
    {
      return new PaymentValidationAdditional(source);
    }
    
    @Override
    public final PaymentValidationAdditional[] newArray(int size)
    {
      return new PaymentValidationAdditional[size];
    }
  };
  private AmountValidation amount;
  private CardNoValidation cardNo;
  
  public PaymentValidationAdditional() {}
  
  /**
   * Reads cardNo and then amount, matching writeToParcel. Each value is found with its own class's
   * loader, and a null written on the other side reads back as null.
   */
  protected PaymentValidationAdditional(Parcel in)
  {
    this.cardNo = ((CardNoValidation)in.readParcelable(CardNoValidation.class.getClassLoader()));
    this.amount = ((AmountValidation)in.readParcelable(AmountValidation.class.getClassLoader()));
  }
  
  /**
   * Each nested value is taken as JSON text, with "{}" when its key is missing, and handed to its
   * class's parser. cardNo goes through a fresh CardNoValidation instance, while amount uses a
   * static call. If an exception occurs, the instance is returned as filled so far, so either
   * field can be null.
   */
  public static PaymentValidationAdditional fromJson(String json)
  {
    PaymentValidationAdditional paymentValidationAdditional = new PaymentValidationAdditional();
    try
    {
      JsonObjectWrapper jsonObject = new JsonObjectWrapper(json);
      paymentValidationAdditional.cardNo = new CardNoValidation().fromJson(jsonObject.optString("cardNo", "{}"));
      paymentValidationAdditional.amount = AmountValidation.fromJson(jsonObject.optString("amount", "{}"));
      return paymentValidationAdditional;
    }
    catch (Exception e) {}
    return paymentValidationAdditional;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  public final AmountValidation getAmount()
  {
    return this.amount;
  }
  
  public final CardNoValidation getCardNo()
  {
    return this.cardNo;
  }
  
  @Override
  public final String getTag()
  {
    return null;
  }
  
  @Override
  public final Object parseJson(String json)
  {
    // Delegates to the static fromJson. This instance is left unchanged.
    return fromJson(json);
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    // Keep this order in step with the Parcel constructor.
    dest.writeParcelable(this.cardNo, flags);
    dest.writeParcelable(this.amount, flags);
  }
}
