/*
 * Carries sixteen private string fields of payer, contact, card, account and billing data, plus a
 * nested PaymentValidationAdditional. Instances come either from fromJson, which reads each field
 * by a key equal to its name, or from the Parcel constructor, which reads the fields in exactly
 * the order writeToParcel writes them. Fields are declared alphabetically, but the Parcel order is
 * different. There are no setters, so only these two paths fill the fields.
 */
package com.garrovo.pgw.sdk.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrovo.pgw.sdk.android.json.JsonObjectWrapper;
import com.garrovo.pgw.sdk.android.core.api.retrofit.serialization.JsonSerializable;

public final class PaymentValidation
  implements Parcelable, JsonSerializable
{
  /**
   * Android rebuilds instances through this object. createFromParcel hands the Parcel to the
   * protected constructor, and newArray only allocates an array of nulls for typed-array reads.
   */
  public static final Parcelable.Creator<PaymentValidation> CREATOR = new Parcelable.Creator()
  {
    @Override
    public final PaymentValidation createFromParcel(Parcel source)
    {
      return new PaymentValidation(source);
    }
    
    @Override
    public final PaymentValidation[] newArray(int size)
    {
      return new PaymentValidation[size];
    }
  };
  /**
   * JSON keys match these names exactly, so billingPostalCode is read from the key
   * "billingPostalCode".
   */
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
   * Used by fromJson. Every field starts as null until a value is assigned.
   */
  public PaymentValidation() {}
  
  /**
   * Reads the sixteen strings and then the nested object, in the same order writeToParcel writes
   * them. Moving a single read or write shifts every later field: swapping name and email here
   * alone would make getName return the email. A null string that was written reads back as null.
   */
  protected PaymentValidation(Parcel in)
  {
    this.name = in.readString();
    this.email = in.readString();
    this.mobileNo = in.readString();
    this.cardNo = in.readString();
    this.expiryDate = in.readString();
    this.securityCode = in.readString();
    this.pin = in.readString();
    this.token = in.readString();
    this.accountNo = in.readString();
    this.billingAddress1 = in.readString();
    this.billingAddress2 = in.readString();
    this.billingAddress3 = in.readString();
    this.billingCity = in.readString();
    this.billingState = in.readString();
    this.billingPostalCode = in.readString();
    this.billingCountryCode = in.readString();
    // The nested class's loader is used to find its CREATOR. A null written on the other side
    // reads back as null.
    this.additional = ((PaymentValidationAdditional)in.readParcelable(PaymentValidationAdditional.class.getClassLoader()));
  }
  
  /**
   * Builds a new instance instead of filling this one. A present key supplies its string and a
   * missing key falls back to "", so {"name":"A"} yields name "A" and every other string "". If
   * the text cannot be parsed, the wrapper constructor throws before any assignment, and every
   * field stays null rather than empty.
   */
  public static PaymentValidation fromJson(String json)
  {
    PaymentValidation paymentValidation = new PaymentValidation();
    try
    {
      JsonObjectWrapper jsonObject = new JsonObjectWrapper(json);
      paymentValidation.name = jsonObject.optString("name", "");
      paymentValidation.email = jsonObject.optString("email", "");
      paymentValidation.mobileNo = jsonObject.optString("mobileNo", "");
      paymentValidation.cardNo = jsonObject.optString("cardNo", "");
      paymentValidation.expiryDate = jsonObject.optString("expiryDate", "");
      paymentValidation.securityCode = jsonObject.optString("securityCode", "");
      paymentValidation.pin = jsonObject.optString("pin", "");
      paymentValidation.token = jsonObject.optString("token", "");
      paymentValidation.accountNo = jsonObject.optString("accountNo", "");
      paymentValidation.billingAddress1 = jsonObject.optString("billingAddress1", "");
      paymentValidation.billingAddress2 = jsonObject.optString("billingAddress2", "");
      paymentValidation.billingAddress3 = jsonObject.optString("billingAddress3", "");
      paymentValidation.billingCity = jsonObject.optString("billingCity", "");
      paymentValidation.billingState = jsonObject.optString("billingState", "");
      paymentValidation.billingPostalCode = jsonObject.optString("billingPostalCode", "");
      paymentValidation.billingCountryCode = jsonObject.optString("billingCountryCode", "");
      // The nested object is fetched as JSON text and parsed again.
      // PaymentValidationAdditional.fromJson returns an instance on every path, so additional is
      // non-null whenever this line is reached, even when the key is missing and "{}" is used.
      paymentValidation.additional = PaymentValidationAdditional.fromJson(jsonObject.optString("additional", "{}"));
      return paymentValidation;
    }
    catch (Exception e) {}
    // malformed JSON leaves the fields read so far
    return paymentValidation;
  }
  
  @Override
  public final int describeContents()
  {
    // Zero, meaning no file descriptors are included in the flattened contents.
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
  
  @Override
  public final String getTag()
  {
    // No tag is supplied for this type.
    return null;
  }
  
  public final String getToken()
  {
    return this.token;
  }
  
  @Override
  public final Object parseJson(String json)
  {
    // JsonSerializable entry point. It delegates to the static fromJson, which returns a new
    // object and leaves this instance's fields untouched.
    return fromJson(json);
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.name);
    dest.writeString(this.email);
    dest.writeString(this.mobileNo);
    dest.writeString(this.cardNo);
    dest.writeString(this.expiryDate);
    dest.writeString(this.securityCode);
    dest.writeString(this.pin);
    dest.writeString(this.token);
    dest.writeString(this.accountNo);
    dest.writeString(this.billingAddress1);
    dest.writeString(this.billingAddress2);
    dest.writeString(this.billingAddress3);
    dest.writeString(this.billingCity);
    dest.writeString(this.billingState);
    dest.writeString(this.billingPostalCode);
    dest.writeString(this.billingCountryCode);
    dest.writeParcelable(this.additional, flags);
  }
}
