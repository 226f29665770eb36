/*
 * Converts the delivery method bottom sheet's arguments between a typed object and either a Bundle
 * or a SavedStateHandle. toBundle and toSavedStateHandle write an Int under "addressId" and an
 * optional DeliveryMethod under "deliveryMethod". fromBundle and fromSavedStateHandle read those
 * same keys back, so the key strings must match on both sides. On read, addressId is required, and
 * a missing deliveryMethod becomes null.
 */
package tech.valteno.tops.delivery_method

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod
import java.io.Serializable

data class DeliveryMethodBottomSheetFragmentArgs(
  val addressId: Int,
  val deliveryMethod: DeliveryMethod? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("addressId", this.addressId)
    // The writer is chosen from DeliveryMethod's class, not from the value. A null deliveryMethod
    // is still stored under its key, so a reader later finds the key present with a null value. If
    // the class is neither Parcelable nor Serializable, the key is not written.
    if (Parcelable::class.java.isAssignableFrom(DeliveryMethod::class.java)) {
      result.putParcelable("deliveryMethod", this.deliveryMethod as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DeliveryMethod::class.java)) {
      result.putSerializable("deliveryMethod", this.deliveryMethod as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["addressId"] = this.addressId
    if (Parcelable::class.java.isAssignableFrom(DeliveryMethod::class.java)) {
      result["deliveryMethod"] = this.deliveryMethod as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(DeliveryMethod::class.java)) {
      result["deliveryMethod"] = this.deliveryMethod as Serializable?
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryMethodBottomSheetFragmentArgs {
      // The class loader is set before any value is read, so a Parcelable value can be
      // unmarshalled with this app's classes.
      bundle.classLoader = DeliveryMethodBottomSheetFragmentArgs::class.java.classLoader
      val __addressId : Int
      // addressId has no default, so a missing key throws instead of reading as 0.
      if (bundle.containsKey("addressId")) {
        __addressId = bundle.getInt("addressId")
      } else {
        throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
      }
      val __deliveryMethod : DeliveryMethod?
      if (bundle.containsKey("deliveryMethod")) {
        if (Parcelable::class.java.isAssignableFrom(DeliveryMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(DeliveryMethod::class.java)) {
          // A key stored with null, as toBundle does for a null deliveryMethod, reads back as null
          // here.
          __deliveryMethod = bundle.get("deliveryMethod") as DeliveryMethod?
        } else {
          throw UnsupportedOperationException(DeliveryMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __deliveryMethod = null
      }
      return DeliveryMethodBottomSheetFragmentArgs(__addressId, __deliveryMethod)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryMethodBottomSheetFragmentArgs {
      val __addressId : Int?
      if (savedStateHandle.contains("addressId")) {
        __addressId = savedStateHandle["addressId"]
        // A SavedStateHandle can hold an explicit null under the key. That null is rejected
        // because addressId is a non-null Int.
        if (__addressId == null) {
          throw IllegalArgumentException("Argument \"addressId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
      }
      val __deliveryMethod : DeliveryMethod?
      if (savedStateHandle.contains("deliveryMethod")) {
        if (Parcelable::class.java.isAssignableFrom(DeliveryMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(DeliveryMethod::class.java)) {
          __deliveryMethod = savedStateHandle["deliveryMethod"]
        } else {
          throw UnsupportedOperationException(DeliveryMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __deliveryMethod = null
      }
      return DeliveryMethodBottomSheetFragmentArgs(__addressId, __deliveryMethod)
    }
  }
}
