/*
 * Typed arguments for the pin-map address screen, convertible to and from a Bundle or a
 * SavedStateHandle under the keys "fromFragment" and "pinMapModel". The writers store each value
 * as Parcelable first, else as Serializable. The readers treat an absent key as null. The two
 * values are handled independently, so one can be present while the other is absent.
 */
package tech.valteno.tops.address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import tech.valteno.tops.address.model.PinMapModel
import tech.valteno.tops.base.model.constant.TopsFragmentType

/**
 * Both values default to null, so reading a Bundle with neither key gives an object equal to
 * PinMapAddressFragmentArgs().
 */
data class PinMapAddressFragmentArgs(
  val fromFragment: TopsFragmentType? = null,
  val pinMapModel: PinMapModel? = null
) : NavArgs {
  /**
   * Uses the same keys and type checks as the pin-map action's arguments in
   * LocationRequiredBottomSheetDialogFragmentDirections, so either Bundle can be read by
   * fromBundle. For example, fromFragment = null with a model m writes both keys, and fromBundle
   * returns an equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // If a type implements neither interface, its key is not written, and fromBundle then returns
    // null for that value.
    if (Parcelable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
      result.putParcelable("fromFragment", this.fromFragment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
      result.putSerializable("fromFragment", this.fromFragment as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(PinMapModel::class.java)) {
      result.putParcelable("pinMapModel", this.pinMapModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PinMapModel::class.java)) {
      result.putSerializable("pinMapModel", this.pinMapModel as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key by key; a null value is still stored, so contains reports the key as
   * present.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
      result.set("fromFragment", this.fromFragment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
      result.set("fromFragment", this.fromFragment as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(PinMapModel::class.java)) {
      result.set("pinMapModel", this.pinMapModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PinMapModel::class.java)) {
      result.set("pinMapModel", this.pinMapModel as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PinMapAddressFragmentArgs {
      // The class loader is set before any read, so Parcelable values of app classes can be
      // unparceled from this Bundle.
      bundle.classLoader = PinMapAddressFragmentArgs::class.java.classLoader
      val __fromFragment: TopsFragmentType?
      if (bundle.containsKey("fromFragment")) {
        if (Parcelable::class.java.isAssignableFrom(TopsFragmentType::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
          // If the stored value has some other type, this cast throws ClassCastException.
          __fromFragment = bundle.get("fromFragment") as TopsFragmentType?
        } else {
          throw UnsupportedOperationException(TopsFragmentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __fromFragment = null
      }
      val __pinMapModel: PinMapModel?
      if (bundle.containsKey("pinMapModel")) {
        if (Parcelable::class.java.isAssignableFrom(PinMapModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PinMapModel::class.java)) {
          __pinMapModel = bundle.get("pinMapModel") as PinMapModel?
        } else {
          throw UnsupportedOperationException(PinMapModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pinMapModel = null
      }
      return PinMapAddressFragmentArgs(__fromFragment, __pinMapModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PinMapAddressFragmentArgs {
      val __fromFragment: TopsFragmentType?
      if (savedStateHandle.contains("fromFragment")) {
        if (Parcelable::class.java.isAssignableFrom(TopsFragmentType::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsFragmentType::class.java)) {
          __fromFragment = savedStateHandle.get<TopsFragmentType?>("fromFragment")
        } else {
          throw UnsupportedOperationException(TopsFragmentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __fromFragment = null
      }
      val __pinMapModel: PinMapModel?
      if (savedStateHandle.contains("pinMapModel")) {
        if (Parcelable::class.java.isAssignableFrom(PinMapModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PinMapModel::class.java)) {
          __pinMapModel = savedStateHandle.get<PinMapModel?>("pinMapModel")
        } else {
          throw UnsupportedOperationException(PinMapModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __pinMapModel = null
      }
      return PinMapAddressFragmentArgs(__fromFragment, __pinMapModel)
    }
  }
}
