/*
 * Holds the single required "key" string for the shipping method screen and converts it to and
 * from a Bundle and a SavedStateHandle under that same name. Both readers throw
 * IllegalArgumentException when the key is absent or null, so every instance they return has a
 * non-null key.
 */
package tech.valteno.tops.checkout.section.shipping_method

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShippingMethodFragmentArgs(
  val key: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("key", this.key)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("key", this.key)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShippingMethodFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.setClassLoader(ShippingMethodFragmentArgs::class.java.classLoader)
      // A missing entry and an entry stored as null are checked separately, so each case fails
      // with its own message.
      val __key : String?
      if (bundle.containsKey("key")) {
        __key = bundle.getString("key")
        if (__key == null) {
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
      }
      return ShippingMethodFragmentArgs(__key)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShippingMethodFragmentArgs {
      // This follows the same missing-or-null checks as fromBundle, with the entry read from the
      // handle instead.
      val __key : String?
      if (savedStateHandle.contains("key")) {
        __key = savedStateHandle["key"]
        if (__key == null) {
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
      }
      return ShippingMethodFragmentArgs(__key)
    }
  }
}
