/*
 * Carries one boolean navigation argument, forceChange. It converts the argument to and from a
 * Bundle or a SavedStateHandle under the same "forceChange" key. When the key is absent, both
 * readers fall back to false.
 */
package tech.valteno.tops.store_change

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Contains utility methods to set/get the navigation arguments of the new store change dialog.
 */
data class NewStoreChangeDialogFragmentArgs(
  val forceChange: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("forceChange", this.forceChange)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("forceChange", this.forceChange)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewStoreChangeDialogFragmentArgs {
      // The class loader is set before reading, so the bundle unparcels its values with this
      // class's loader.
      bundle.setClassLoader(NewStoreChangeDialogFragmentArgs::class.java.classLoader)
      val __forceChange : Boolean
      // An absent key gives false; getBoolean alone would also return false, but the explicit
      // branch keeps the default visible.
      if (bundle.containsKey("forceChange")) {
        __forceChange = bundle.getBoolean("forceChange")
      } else {
        __forceChange = false
      }
      return NewStoreChangeDialogFragmentArgs(__forceChange)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewStoreChangeDialogFragmentArgs {
      val __forceChange : Boolean?
      if (savedStateHandle.contains("forceChange")) {
        __forceChange = savedStateHandle["forceChange"]
        // A key that is present but holds null is rejected with an exception rather than
        // defaulted. Only a missing key gives false.
        if (__forceChange == null) {
          throw IllegalArgumentException("Argument \"forceChange\" of type boolean does not support null values")
        }
      } else {
        __forceChange = false
      }
      return NewStoreChangeDialogFragmentArgs(__forceChange)
    }
  }
}
