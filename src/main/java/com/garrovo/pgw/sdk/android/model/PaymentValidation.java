package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

/**
 * Payment input holding contact, card, account and billing fields plus a nested set of extra
 * checks. It is passed between components as a Parcelable and built from JSON by fromJson.
 */
public final class PaymentValidation
  implements Parcelable, JsonSerializable
{
  /**
   * Rebuilds instances through the Parcel constructor. newArray is what Android uses to size typed
   * arrays.
   */
  public static final Parcelable.Creator<PaymentValidation> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final PaymentValidation createFromParcel(Parcel paramAnonymousParcel)
    {
      return new PaymentValidation(paramAnonymousParcel);
    }
    
    @Override
    public final PaymentValidation[] newArray(int paramAnonymousInt)
    {
      return new PaymentValidation[paramAnonymousInt];
    }
  };
  private String accountNo;
  private PaymentValidationAdditional additional;
  private String billingAddress1;
  private String billingAddress2;
  private String billingAddress3;
  private String billingCity;
  private String billingCountryCode;
  private String billingPostalCode;
  private String billingState;
  private String cardNo;
  private String email;
  private String expiryDate;
  private String mobileNo;
  private String name;
  private String pin;
  private String securityCode;
  private String token;
  
  /**
   * Leaves every field null. Only fromJson turns absent strings into "".
   */
  public PaymentValidation() {}
  
  /**
   * Reads fields in exactly the order writeToParcel writes them. Adding, removing or swapping a
   * field on one side only shifts every later value into the wrong field.
   */
  protected PaymentValidation(Parcel paramParcel)
  {
    this.name = paramParcel.readString();
    this.email = paramParcel.readString();
    this.mobileNo = paramParcel.readString();
    this.cardNo = paramParcel.readString();
    this.expiryDate = paramParcel.readString();
    this.securityCode = paramParcel.readString();
    this.pin = paramParcel.readString();
    this.token = paramParcel.readString();
    this.accountNo = paramParcel.readString();
    this.billingAddress1 = paramParcel.readString();
    this.billingAddress2 = paramParcel.readString();
    this.billingAddress3 = paramParcel.readString();
    this.billingCity = paramParcel.readString();
    this.billingState = paramParcel.readString();
    this.billingPostalCode = paramParcel.readString();
    this.billingCountryCode = paramParcel.readString();
    // The nested object is read last and comes back null when null was written.
    this.additional = ((PaymentValidationAdditional)paramParcel.readParcelable(PaymentValidationAdditional.class.getClassLoader()));
  }
  
  /**
   * Never returns null. Each missing key becomes "" and a missing "additional" is parsed from
   * "{}", so getAdditional is non-null once the parse gets that far.
   */
  public static PaymentValidation fromJson(String paramString)
  {
    PaymentValidation localPaymentValidation = new PaymentValidation();
    try
    {
      JsonObjectWrapper localJsonObjectWrapper = new JsonObjectWrapper(paramString);
      localPaymentValidation.name = localJsonObjectWrapper.optString("name", "");
      localPaymentValidation.email = localJsonObjectWrapper.optString("email", "");
      localPaymentValidation.mobileNo = localJsonObjectWrapper.optString("mobileNo", "");
      localPaymentValidation.cardNo = localJsonObjectWrapper.optString("cardNo", "");
      localPaymentValidation.expiryDate = localJsonObjectWrapper.optString("expiryDate", "");
      localPaymentValidation.securityCode = localJsonObjectWrapper.optString("securityCode", "");
      localPaymentValidation.pin = localJsonObjectWrapper.optString("pin", "");
      localPaymentValidation.token = localJsonObjectWrapper.optString("token", "");
      localPaymentValidation.accountNo = localJsonObjectWrapper.optString("accountNo", "");
      localPaymentValidation.billingAddress1 = localJsonObjectWrapper.optString("billingAddress1", "");
      localPaymentValidation.billingAddress2 = localJsonObjectWrapper.optString("billingAddress2", "");
      localPaymentValidation.billingAddress3 = localJsonObjectWrapper.optString("billingAddress3", "");
      localPaymentValidation.billingCity = localJsonObjectWrapper.optString("billingCity", "");
      localPaymentValidation.billingState = localJsonObjectWrapper.optString("billingState", "");
      localPaymentValidation.billingPostalCode = localJsonObjectWrapper.optString("billingPostalCode", "");
      localPaymentValidation.billingCountryCode = localJsonObjectWrapper.optString("billingCountryCode", "");
      new PaymentValidationAdditional();
      // The nested value's text is parsed again by PaymentValidationAdditional.fromJson, which
      // also swallows its own errors.
      localPaymentValidation.additional = PaymentValidationAdditional.fromJson(localJsonObjectWrapper.optString("additional", "{}"));
      return localPaymentValidation;
    }
    catch (Exception localException) {}
    // malformed JSON leaves the fields read so far
    return localPaymentValidation;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  public final String getAccountNo()
  {
    return this.accountNo;
  }
  
  public final PaymentValidationAdditional getAdditional()
  {
    return this.additional;
  }
  
  public final String getBillingAddress1()
  {
    return this.billingAddress1;
  }
  
  public final String getBillingAddress2()
  {
    return this.billingAddress2;
  }
  
  public final String getBillingAddress3()
  {
    return this.billingAddress3;
  }
  
  public final String getBillingCity()
  {
    return this.billingCity;
  }
  
  public final String getBillingCountryCode()
  {
    return this.billingCountryCode;
  }
  
  public final String getBillingPostalCode()
  {
    return this.billingPostalCode;
  }
  
  public final String getBillingState()
  {
    return this.billingState;
  }
  
  public final String getCardNo()
  {
    return this.cardNo;
  }
  
  public final String getEmail()
  {
    return this.email;
  }
  
  public final String getExpiryDate()
  {
    return this.expiryDate;
  }
  
  public final String getMobileNo()
  {
    return this.mobileNo;
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  public final String getPin()
  {
    return this.pin;
  }
  
  public final String getSecurityCode()
  {
    return this.securityCode;
  }
  
  /**
   * No tag is used for this model.
   */
  @Override
  public final String getTag()
  {
    return null;
  }
  
  public final String getToken()
  {
    return this.token;
  }
  
  /**
   * Delegates to the static parser, so the receiver's own fields play no part in the result.
   */
  @Override
  public final Object parseJson(String paramString)
  {
    return fromJson(paramString);
  }
  
  /**
   * This order is the wire format read back by the Parcel constructor: sixteen strings, then the
   * nested object.
   */
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.name);
    paramParcel.writeString(this.email);
    paramParcel.writeString(this.mobileNo);
    paramParcel.writeString(this.cardNo);
    paramParcel.writeString(this.expiryDate);
    paramParcel.writeString(this.securityCode);
    paramParcel.writeString(this.pin);
    paramParcel.writeString(this.token);
    paramParcel.writeString(this.accountNo);
    paramParcel.writeString(this.billingAddress1);
    paramParcel.writeString(this.billingAddress2);
    paramParcel.writeString(this.billingAddress3);
    paramParcel.writeString(this.billingCity);
    paramParcel.writeString(this.billingState);
    paramParcel.writeString(this.billingPostalCode);
    paramParcel.writeString(this.billingCountryCode);
    paramParcel.writeParcelable(this.additional, paramInt);
  }
}
