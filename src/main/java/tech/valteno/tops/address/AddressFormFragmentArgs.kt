/*
 * Holds the three navigation arguments of the address form screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "fromFragment", "isFromMapPage" and "address". The
 * instance methods write these keys and the companion's fromBundle and fromSavedStateHandle read
 * the same keys back, so a key renamed on one side must be renamed on the other. A missing key
 * falls back to the constructor default: null for both objects and false for the flag.
 */
package tech.valteno.tops.address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.model.constant.TopsFragmentType

data class AddressFormFragmentArgs(
    val fromFragment: TopsFragmentType? = null,
    val isFromMapPage: Boolean = false,
    val address: TopsAddress? = null,
) : NavArgs {
  /**
   * Picks putParcelable or putSerializable from the declared class, not the runtime value, so a
   * null field is still written as a key holding null. If a type were neither Parcelable nor
   * Serializable, its key would be left out and fromBundle would read it back as null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
      result.putParcelable("fromFragment", this.fromFragment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
      result.putSerializable("fromFragment", this.fromFragment as Serializable?)
    }
    // The flag is always written, so a Bundle built here never makes the reader fall back to its
    // default.
    result.putBoolean("isFromMapPage", this.isFromMapPage)
    if (Parcelable::class.java.isAssignableFrom(TopsAddress::class.java)) {
      result.putParcelable("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopsAddress::class.java)) {
      result.putSerializable("address", this.address as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild an equal instance from the
   * result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
      result.set("fromFragment", this.fromFragment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
      result.set("fromFragment", this.fromFragment as Serializable?)
    }
    result.set("isFromMapPage", this.isFromMapPage)
    if (Parcelable::class.java.isAssignableFrom(TopsAddress::class.java)) {
      result.set("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopsAddress::class.java)) {
      result.set("address", this.address as Serializable?)
    }
    return result
  }

  companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): AddressFormFragmentArgs {
        // The class loader is set before any read so the Bundle can rebuild the app's own
        // Parcelable classes when it unparcels them.
        bundle.classLoader = AddressFormFragmentArgs::class.java.classLoader
        val __fromFragment : TopsFragmentType?
        if (bundle.containsKey("fromFragment")) {
          // The throw branch is reached only when the key exists and the declared type is neither
          // Parcelable nor Serializable.
          if (Parcelable::class.java.isAssignableFrom(TopsFragmentType::class.java) || Serializable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
            __fromFragment = bundle.get("fromFragment") as TopsFragmentType?
          } else {
            throw
                UnsupportedOperationException(TopsFragmentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
          __fromFragment = null
        }
        val __isFromMapPage : Boolean
        // getBoolean returns false for a value of another type stored under this key, rather than
        // throwing.
        if (bundle.containsKey("isFromMapPage")) {
          __isFromMapPage = bundle.getBoolean("isFromMapPage")
        } else {
          __isFromMapPage = false
        }
        val __address : TopsAddress?
        if (bundle.containsKey("address")) {
          if (Parcelable::class.java.isAssignableFrom(TopsAddress::class.java) || Serializable::class.java.isAssignableFrom(TopsAddress::class.java)) {
            // The cast throws ClassCastException if the key holds a non-null object of another
            // type.
            __address = bundle.get("address") as TopsAddress?
          } else {
            throw
                UnsupportedOperationException(TopsAddress::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
          __address = null
        }
        return AddressFormFragmentArgs(__fromFragment, __isFromMapPage, __address)
      }

      @JvmStatic
      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressFormFragmentArgs {
        val __fromFragment : TopsFragmentType?
        if (savedStateHandle.contains("fromFragment")) {
          if (Parcelable::class.java.isAssignableFrom(TopsFragmentType::class.java) || Serializable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
            __fromFragment = savedStateHandle.get<TopsFragmentType?>("fromFragment")
          } else {
            throw
                UnsupportedOperationException(TopsFragmentType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
          __fromFragment = null
        }
        // Nullable so a key mapped to null can be told apart from a missing key. Example: a handle
        // holding isFromMapPage = null throws, while an empty handle gives false.
        val __isFromMapPage : Boolean?
        if (savedStateHandle.contains("isFromMapPage")) {
          __isFromMapPage = savedStateHandle["isFromMapPage"]
          if (__isFromMapPage == null) {
            throw IllegalArgumentException("Argument \"isFromMapPage\" of type boolean does not support null values")
          }
        } else {
          __isFromMapPage = false
        }
        val __address : TopsAddress?
        if (savedStateHandle.contains("address")) {
          if (Parcelable::class.java.isAssignableFrom(TopsAddress::class.java) || Serializable::class.java.isAssignableFrom(TopsAddress::class.java)) {
            __address = savedStateHandle.get<TopsAddress?>("address")
          } else {
            throw
                UnsupportedOperationException(TopsAddress::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
          }
        } else {
          __address = null
        }
        // __isFromMapPage smart-casts to Boolean here because every branch either assigns a
        // non-null value or throws.
        return AddressFormFragmentArgs(__fromFragment, __isFromMapPage, __address)
      }
    }
}
