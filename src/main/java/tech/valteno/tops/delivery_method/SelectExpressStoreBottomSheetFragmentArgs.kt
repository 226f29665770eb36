/*
 * Holds the express-store sheet's two navigation arguments and converts them to and from a Bundle
 * and a SavedStateHandle. The writers and readers use the same keys, "addressId" and
 * "selectedStore", so those strings must stay in step across all four methods. addressId is
 * required, and both readers throw IllegalArgumentException when it is missing. selectedStore
 * falls back to null when its key is absent. The store is stored as Parcelable when UiStore
 * implements it, otherwise as Serializable.
 */
package tech.valteno.tops.delivery_method

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import java.io.Serializable

data class SelectExpressStoreBottomSheetFragmentArgs(
  val addressId: Int,
  val selectedStore: UiStore? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("addressId", this.addressId)
    // If UiStore implements neither interface, no "selectedStore" key is written, so fromBundle
    // later reads the store back as null.
    if (Parcelable::class.java.isAssignableFrom(UiStore::class.java)) {
      result.putParcelable("selectedStore", this.selectedStore as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
      result.putSerializable("selectedStore", this.selectedStore as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("addressId", this.addressId)
    if (Parcelable::class.java.isAssignableFrom(UiStore::class.java)) {
      result.set("selectedStore", this.selectedStore as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
      result.set("selectedStore", this.selectedStore as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectExpressStoreBottomSheetFragmentArgs {
      // The bundle needs a class loader that knows the app's classes to unmarshal a custom
      // Parcelable such as UiStore.
      bundle.classLoader =
          SelectExpressStoreBottomSheetFragmentArgs::class.java.classLoader
      val __addressId : Int
      // Int has no null or default here, so a missing key can only be reported by throwing.
      if (bundle.containsKey("addressId")) {
        __addressId = bundle.getInt("addressId")
      } else {
        throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
      }
      val __selectedStore : UiStore?
      if (bundle.containsKey("selectedStore")) {
        if (Parcelable::class.java.isAssignableFrom(UiStore::class.java) ||
            Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
          // A key that is present with a null value casts to a null store without error.
          __selectedStore = bundle.get("selectedStore") as UiStore?
        } else {
          // This throws only when the key is present but UiStore can't be stored in a bundle.
          throw UnsupportedOperationException(UiStore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives the declared default of null.
        __selectedStore = null
      }
      return SelectExpressStoreBottomSheetFragmentArgs(__addressId, __selectedStore)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SelectExpressStoreBottomSheetFragmentArgs {
      val __addressId : Int?
      if (savedStateHandle.contains("addressId")) {
        __addressId = savedStateHandle["addressId"]
        // Unlike a Bundle, a handle can hold the key with a null value, which a non-null Int can't
        // accept.
        if (__addressId == null) {
          throw IllegalArgumentException("Argument \"addressId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
      }
      val __selectedStore : UiStore?
      if (savedStateHandle.contains("selectedStore")) {
        if (Parcelable::class.java.isAssignableFrom(UiStore::class.java) ||
            Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
          // A present key with a null value gives a null store.
          __selectedStore = savedStateHandle["selectedStore"]
        } else {
          throw UnsupportedOperationException(UiStore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedStore = null
      }
      return SelectExpressStoreBottomSheetFragmentArgs(__addressId, __selectedStore)
    }
  }
}
