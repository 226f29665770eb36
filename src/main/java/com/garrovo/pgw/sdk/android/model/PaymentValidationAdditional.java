package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

/**
 * Holds two nested checks, one for the card number and one for the amount.
 */
public final class PaymentValidationAdditional
  implements Parcelable, JsonSerializable
{
  public static final Parcelable.Creator<PaymentValidationAdditional> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final PaymentValidationAdditional createFromParcel(Parcel paramAnonymousParcel)
    {
      return new PaymentValidationAdditional(paramAnonymousParcel);
    }
    
    @Override
    public final PaymentValidationAdditional[] newArray(int paramAnonymousInt)
    {
      return new PaymentValidationAdditional[paramAnonymousInt];
    }
  };
  private AmountValidation amount;
  private CardNoValidation cardNo;
  
  public PaymentValidationAdditional() {}
  
  /**
   * Card number first, then amount, matching writeToParcel. Either may come back null.
   */
  protected PaymentValidationAdditional(Parcel paramParcel)
  {
    this.cardNo = ((CardNoValidation)paramParcel.readParcelable(CardNoValidation.class.getClassLoader()));
    this.amount = ((AmountValidation)paramParcel.readParcelable(AmountValidation.class.getClassLoader()));
  }
  
  /**
   * Missing "cardNo" or "amount" keys parse from "{}", so both fields are set unless an exception
   * stops the parse. An exception after cardNo keeps it and leaves amount null.
   */
  public static PaymentValidationAdditional fromJson(String paramString)
  {
    PaymentValidationAdditional localPaymentValidationAdditional = new PaymentValidationAdditional();
    try
    {
      JsonObjectWrapper localJsonObjectWrapper = new JsonObjectWrapper(paramString);
      localPaymentValidationAdditional.cardNo = new CardNoValidation().fromJson(localJsonObjectWrapper.optString("cardNo", "{}"));
      new AmountValidation();
      localPaymentValidationAdditional.amount = AmountValidation.fromJson(localJsonObjectWrapper.optString("amount", "{}"));
      return localPaymentValidationAdditional;
    }
    catch (Exception localException) {}
    return localPaymentValidationAdditional;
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
  public final Object parseJson(String paramString)
  {
    return fromJson(paramString);
  }
  
  /**
   * Write order is the read order in the Parcel constructor.
   */
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(this.cardNo, paramInt);
    paramParcel.writeParcelable(this.amount, paramInt);
  }
}
