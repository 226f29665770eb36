/*
 * Holds the navigation arguments for a delivery-slot screen and converts them to and from a Bundle
 * or a SavedStateHandle. deliverySlotMode is required and is stored under "deliverySlotMode" as
 * Parcelable or Serializable, depending on what its class implements. key is optional and stored
 * as a string. The from* factories reverse the to* methods using the same keys: they fill in the
 * default key when it is absent, and throw IllegalArgumentException when deliverySlotMode is
 * missing or null.
 */
package tech.valteno.tops.checkout.section.delivery_slot

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.checkout.section.delivery_slot.model.DeliverySlotMode

/**
 * The default key is a string of two double-quote characters, not an empty string, and both from*
 * methods fall back to that same literal.
 */
data class DeliverySlotExpressFragmentArgs(
  val deliverySlotMode: DeliverySlotMode,
  val key: String = "\"\""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("key", this.key)
    // The branches are tested in order, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
      result.putParcelable("deliverySlotMode", this.deliverySlotMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
      result.putSerializable("deliverySlotMode", this.deliverySlotMode as Serializable)
    } else {
      throw UnsupportedOperationException(DeliverySlotMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("key", this.key)
    if (Parcelable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
      // SavedStateHandle.set takes any supported value, so the two branches differ only in the
      // cast.
      result.set("deliverySlotMode", this.deliverySlotMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
      result.set("deliverySlotMode", this.deliverySlotMode as Serializable)
    } else {
      throw UnsupportedOperationException(DeliverySlotMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliverySlotExpressFragmentArgs {
      // Setting the class loader before any read lets the bundle resolve DeliverySlotMode's class
      // when unparcelling it.
      bundle.classLoader = DeliverySlotExpressFragmentArgs::class.java.classLoader
      val __key : String?
      if (bundle.containsKey("key")) {
        __key = bundle.getString("key")
        if (__key == null) {
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
        }
      } else {
        __key = "\"\""
      }
      if (!bundle.containsKey("deliverySlotMode")) {
        throw IllegalArgumentException("Required argument \"deliverySlotMode\" is missing and does not have an android:defaultValue")
      }
      // This repeats the type check from toBundle before reading, so an unsupported type fails
      // with UnsupportedOperationException rather than a cast error.
      if (!Parcelable::class.java.isAssignableFrom(DeliverySlotMode::class.java) &&
          !Serializable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
        throw UnsupportedOperationException(DeliverySlotMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // bundle.get returns the stored object whether putParcelable or putSerializable wrote it, so
      // one nullable cast covers both.
      val __deliverySlotMode = bundle.get("deliverySlotMode") as DeliverySlotMode?
      if (__deliverySlotMode == null) {
        throw IllegalArgumentException("Argument \"deliverySlotMode\" is marked as non-null but was passed a null value.")
      }
      return DeliverySlotExpressFragmentArgs(__deliverySlotMode, __key)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DeliverySlotExpressFragmentArgs {
      // No class loader step is needed here, because the handle returns the objects that were set
      // into it.
      val __key : String?
      if (savedStateHandle.contains("key")) {
        __key = savedStateHandle["key"]
        if (__key == null) {
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
        }
      } else {
        __key = "\"\""
      }
      if (!savedStateHandle.contains("deliverySlotMode")) {
        throw IllegalArgumentException("Required argument \"deliverySlotMode\" is missing and does not have an android:defaultValue")
      }
      if (!Parcelable::class.java.isAssignableFrom(DeliverySlotMode::class.java) &&
          !Serializable::class.java.isAssignableFrom(DeliverySlotMode::class.java)) {
        throw UnsupportedOperationException(DeliverySlotMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A missing entry was already rejected above, so a null here means the key was stored with
      // an explicit null value.
      val __deliverySlotMode = savedStateHandle.get<DeliverySlotMode?>("deliverySlotMode")
      if (__deliverySlotMode == null) {
        throw IllegalArgumentException("Argument \"deliverySlotMode\" is marked as non-null but was passed a null value")
      }
      return DeliverySlotExpressFragmentArgs(__deliverySlotMode, __key)
    }
  }
}
