/*
 * Carries the order detail screen's navigation arguments and converts them to and from a Bundle
 * and a SavedStateHandle. The keys used are orderId, shouldOpenDolfin, dolfinUri and topsOrder.
 * toBundle and toSavedStateHandle write the fields. fromBundle and fromSavedStateHandle read them
 * back, require orderId and fall back to the constructor defaults for the other keys. topsOrder is
 * stored as Parcelable if TopsOrder implements it and otherwise as Serializable. The readers throw
 * for a TopsOrder type that is neither.
 */
package tech.valteno.tops.order_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.checkout.model.TopsOrder

data class OrderDetailFragmentArgs(
  val orderId: String,
  val shouldOpenDolfin: Boolean = false,
  val dolfinUri: String = "",
  val topsOrder: TopsOrder? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    result.putBoolean("shouldOpenDolfin", this.shouldOpenDolfin)
    result.putString("dolfinUri", this.dolfinUri)
    // Parcelable is checked first, so a TopsOrder implementing both is written with putParcelable.
    // If it implements neither, the key is left out and fromBundle later defaults it to null.
    if (Parcelable::class.java.isAssignableFrom(TopsOrder::class.java)) {
      // A null topsOrder is still written under the key, so fromBundle finds the key and reads
      // null back.
      result.putParcelable("topsOrder", this.topsOrder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopsOrder::class.java)) {
      result.putSerializable("topsOrder", this.topsOrder as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    result.set("shouldOpenDolfin", this.shouldOpenDolfin)
    result.set("dolfinUri", this.dolfinUri)
    // This uses the same Parcelable-before-Serializable choice as toBundle, so both outputs store
    // topsOrder the same way.
    if (Parcelable::class.java.isAssignableFrom(TopsOrder::class.java)) {
      result.set("topsOrder", this.topsOrder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopsOrder::class.java)) {
      result.set("topsOrder", this.topsOrder as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    @JvmName("fromBundle")
    fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
      // Using this class's loader lets the bundle unmarshal the app's own Parcelable TopsOrder.
      bundle.setClassLoader(OrderDetailFragmentArgs::class.java.classLoader)
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      val __shouldOpenDolfin : Boolean
      if (bundle.containsKey("shouldOpenDolfin")) {
        __shouldOpenDolfin = bundle.getBoolean("shouldOpenDolfin")
      } else {
        __shouldOpenDolfin = false
      }
      val __dolfinUri : String?
      if (bundle.containsKey("dolfinUri")) {
        __dolfinUri = bundle.getString("dolfinUri")
        if (__dolfinUri == null) {
          throw IllegalArgumentException("Argument \"dolfinUri\" is marked as non-null but was passed a null value.")
        }
      } else {
        __dolfinUri = ""
      }
      val __topsOrder : TopsOrder?
      if (bundle.containsKey("topsOrder")) {
        // The type check runs only when the key is present, so an unsupported TopsOrder type fails
        // only for bundles that carry one.
        if (Parcelable::class.java.isAssignableFrom(TopsOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsOrder::class.java)) {
          // bundle.get returns the raw value and the cast accepts a TopsOrder or null. A value of
          // any other type throws ClassCastException.
          __topsOrder = bundle.get("topsOrder") as TopsOrder?
        } else {
          throw UnsupportedOperationException(TopsOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __topsOrder = null
      }
      return OrderDetailFragmentArgs(__orderId, __shouldOpenDolfin, __dolfinUri, __topsOrder)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailFragmentArgs {
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      // This is read as Boolean? because the handle can hold an explicit null under the key, which
      // is rejected rather than turned into false. fromBundle has no such check because getBoolean
      // already returns false for a null value.
      val __shouldOpenDolfin : Boolean?
      if (savedStateHandle.contains("shouldOpenDolfin")) {
        __shouldOpenDolfin = savedStateHandle["shouldOpenDolfin"]
        if (__shouldOpenDolfin == null) {
          throw IllegalArgumentException("Argument \"shouldOpenDolfin\" of type boolean does not support null values")
        }
      } else {
        __shouldOpenDolfin = false
      }
      val __dolfinUri : String?
      if (savedStateHandle.contains("dolfinUri")) {
        __dolfinUri = savedStateHandle["dolfinUri"]
        if (__dolfinUri == null) {
          throw IllegalArgumentException("Argument \"dolfinUri\" is marked as non-null but was passed a null value")
        }
      } else {
        __dolfinUri = ""
      }
      val __topsOrder : TopsOrder?
      if (savedStateHandle.contains("topsOrder")) {
        if (Parcelable::class.java.isAssignableFrom(TopsOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsOrder::class.java)) {
          // The generic get infers TopsOrder?, so an explicitly stored null gives null, the same
          // as a missing key.
          __topsOrder = savedStateHandle["topsOrder"]
        } else {
          throw UnsupportedOperationException(TopsOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __topsOrder = null
      }
      return OrderDetailFragmentArgs(__orderId, __shouldOpenDolfin, __dolfinUri, __topsOrder)
    }
  }
}
