/*
 * Carries one required navigation argument, a TopsConsentType, into and out of a Bundle or a
 * SavedStateHandle under the key "topsConsentType". The writers, toBundle and toSavedStateHandle,
 * pick how to store the value from the class of TopsConsentType. The readers, fromBundle and
 * fromSavedStateHandle, rebuild the args. A missing key or a null value makes a reader throw
 * IllegalArgumentException rather than return args, so topsConsentType is never null.
 */
package tech.valteno.tops.pdpa

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.base.model.constant.TopsConsentType

public data class ConsentBottomSheetFragmentArgs(
  public val topsConsentType: TopsConsentType,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both Parcelable and Serializable is
    // stored as Parcelable; a Kotlin enum fails this test but passes the Serializable one below.
    if (Parcelable::class.java.isAssignableFrom(TopsConsentType::class.java)) {
      result.putParcelable("topsConsentType", this.topsConsentType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopsConsentType::class.java)) {
      result.putSerializable("topsConsentType", this.topsConsentType as Serializable)
    } else {
      // The test depends only on the class, not on the value, so a type that fails it throws on
      // every call.
      throw UnsupportedOperationException(TopsConsentType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Writes the same key as toBundle, so fromSavedStateHandle can read back what this stores.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TopsConsentType::class.java)) {
      result.set("topsConsentType", this.topsConsentType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopsConsentType::class.java)) {
      result.set("topsConsentType", this.topsConsentType as Serializable)
    } else {
      throw UnsupportedOperationException(TopsConsentType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): ConsentBottomSheetFragmentArgs {
      // Sets the loader before reading so that a Parcelable value is rebuilt with the loader of
      // this app's classes.
      bundle.classLoader = ConsentBottomSheetFragmentArgs::class.java.classLoader
      val __topsConsentType : TopsConsentType?
      if (bundle.containsKey("topsConsentType")) {
        if (Parcelable::class.java.isAssignableFrom(TopsConsentType::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsConsentType::class.java)) {
          // The cast accepts null, so the null check below is what enforces the non-null rule.
          __topsConsentType = bundle.get("topsConsentType") as TopsConsentType?
        } else {
          throw UnsupportedOperationException(TopsConsentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__topsConsentType == null) {
          throw IllegalArgumentException("Argument \"topsConsentType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so the caller must always supply the key.
        throw IllegalArgumentException("Required argument \"topsConsentType\" is missing and does not have an android:defaultValue")
      }
      return ConsentBottomSheetFragmentArgs(__topsConsentType)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConsentBottomSheetFragmentArgs {
      val __topsConsentType : TopsConsentType?
      if (savedStateHandle.contains("topsConsentType")) {
        if (Parcelable::class.java.isAssignableFrom(TopsConsentType::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsConsentType::class.java)) {
          // The typed get returns null both for a stored null and for a wrong type.
          __topsConsentType = savedStateHandle["topsConsentType"]
        } else {
          throw UnsupportedOperationException(TopsConsentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__topsConsentType == null) {
          throw IllegalArgumentException("Argument \"topsConsentType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topsConsentType\" is missing and does not have an android:defaultValue")
      }
      return ConsentBottomSheetFragmentArgs(__topsConsentType)
    }
  }
}
