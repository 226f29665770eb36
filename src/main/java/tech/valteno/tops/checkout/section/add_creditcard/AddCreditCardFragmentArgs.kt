/*
 * Converts the four add-credit-card navigation arguments between an immutable value and two
 * Android key-value containers, Bundle and SavedStateHandle. toBundle and toSavedStateHandle write
 * the three flags and, when its type allows, the payment method, each under its property name. The
 * companion readers rebuild the value from those same keys, so a key renamed on one side must be
 * renamed on the other. Missing keys fall back to the constructor defaults, false and null.
 */
package tech.valteno.tops.checkout.section.add_creditcard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.checkout.model.TopsPaymentMethodType

/**
 * Each default here matches the fallback the companion readers use for a missing key, so an empty
 * Bundle yields the same value as AddCreditCardFragmentArgs().
 */
data class AddCreditCardFragmentArgs(
  val isFromMyAccount: Boolean = false,
  val isFromCheckout: Boolean = false,
  val isPrime: Boolean = false,
  val paymentMethodType: TopsPaymentMethodType? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromMyAccount", this.isFromMyAccount)
    result.putBoolean("isFromCheckout", this.isFromCheckout)
    result.putBoolean("isPrime", this.isPrime)
    // The test is on the declared class, not the value, so a null paymentMethodType is still
    // stored as a null entry. Parcelable wins if the type is both, and if it is neither the key is
    // left out, which fromBundle then reads as null.
    if (Parcelable::class.java.isAssignableFrom(TopsPaymentMethodType::class.java)) {
      result.putParcelable("paymentMethodType", this.paymentMethodType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopsPaymentMethodType::class.java)) {
      result.putSerializable("paymentMethodType", this.paymentMethodType as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromMyAccount", this.isFromMyAccount)
    result.set("isFromCheckout", this.isFromCheckout)
    result.set("isPrime", this.isPrime)
    // Mirrors the branch in toBundle so both containers hold the key in the same shape; a null
    // payment method is stored as an explicit null entry.
    if (Parcelable::class.java.isAssignableFrom(TopsPaymentMethodType::class.java)) {
      result.set("paymentMethodType", this.paymentMethodType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopsPaymentMethodType::class.java)) {
      result.set("paymentMethodType", this.paymentMethodType as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddCreditCardFragmentArgs {
      // The loader is set before any read so that Parcelable values of app classes in the bundle
      // can be rebuilt.
      bundle.setClassLoader(AddCreditCardFragmentArgs::class.java.getClassLoader())
      val __fromMyAccount : Boolean
      // Absent keys take the constructor default; for example, a bundle holding only isPrime=true
      // gives (false, false, true, null).
      if (bundle.containsKey("isFromMyAccount")) {
        __fromMyAccount = bundle.getBoolean("isFromMyAccount")
      } else {
        __fromMyAccount = false
      }
      val __fromCheckout : Boolean
      if (bundle.containsKey("isFromCheckout")) {
        __fromCheckout = bundle.getBoolean("isFromCheckout")
      } else {
        __fromCheckout = false
      }
      val __prime : Boolean
      if (bundle.containsKey("isPrime")) {
        __prime = bundle.getBoolean("isPrime")
      } else {
        __prime = false
      }
      val __paymentMethodType : TopsPaymentMethodType?
      if (bundle.containsKey("paymentMethodType")) {
        // Java enums implement Serializable, so an enum type passes this check; a type that passes
        // neither makes a present key throw instead of returning a value.
        if (Parcelable::class.java.isAssignableFrom(TopsPaymentMethodType::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsPaymentMethodType::class.java)) {
          __paymentMethodType = bundle.get("paymentMethodType") as TopsPaymentMethodType?
        } else {
          throw UnsupportedOperationException(TopsPaymentMethodType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentMethodType = null
      }
      return AddCreditCardFragmentArgs(__fromMyAccount, __fromCheckout, __prime, __paymentMethodType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCreditCardFragmentArgs {
      val __fromMyAccount : Boolean?
      if (savedStateHandle.contains("isFromMyAccount")) {
        __fromMyAccount = savedStateHandle["isFromMyAccount"]
        // Unlike the Bundle path, a key present with a null value is rejected here, since the
        // property is a non-null Boolean; only an absent key gets the default.
        if (__fromMyAccount == null) {
          throw IllegalArgumentException("Argument \"isFromMyAccount\" of type boolean does not support null values")
        }
      } else {
        __fromMyAccount = false
      }
      val __fromCheckout : Boolean?
      if (savedStateHandle.contains("isFromCheckout")) {
        __fromCheckout = savedStateHandle["isFromCheckout"]
        if (__fromCheckout == null) {
          throw IllegalArgumentException("Argument \"isFromCheckout\" of type boolean does not support null values")
        }
      } else {
        __fromCheckout = false
      }
      val __prime : Boolean?
      if (savedStateHandle.contains("isPrime")) {
        __prime = savedStateHandle["isPrime"]
        if (__prime == null) {
          throw IllegalArgumentException("Argument \"isPrime\" of type boolean does not support null values")
        }
      } else {
        __prime = false
      }
      val __paymentMethodType : TopsPaymentMethodType?
      if (savedStateHandle.contains("paymentMethodType")) {
        if (Parcelable::class.java.isAssignableFrom(TopsPaymentMethodType::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsPaymentMethodType::class.java)) {
          // A stored null, as toSavedStateHandle writes for a null payment method, comes back as
          // null here without error.
          __paymentMethodType = savedStateHandle["paymentMethodType"]
        } else {
          throw UnsupportedOperationException(TopsPaymentMethodType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __paymentMethodType = null
      }
      return AddCreditCardFragmentArgs(__fromMyAccount, __fromCheckout, __prime, __paymentMethodType)
    }
  }
}
