/*
 * Carries the one required navigation argument of the T1 connect result screen, a
 * TopsT1FragmentMode, and converts it to and from a Bundle or a SavedStateHandle under the key
 * "t1ConnectFragmentMode". Writing checks the mode's class at runtime, choosing Parcelable first
 * and Serializable second, and throws UnsupportedOperationException if it is neither. Reading
 * throws IllegalArgumentException when the key is missing or holds null, so any instance built
 * from saved state has a non-null mode.
 */
package tech.valteno.tops.t1connect.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.t1connect.model.TopsT1FragmentMode

data class TopsT1ConnectResultFragmentArgs(
  val t1ConnectFragmentMode: tech.valteno.tops.t1connect.model.TopsT1FragmentMode
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a mode type that implements both interfaces is stored with
    // putParcelable; each cast matches the check that precedes it.
    if (Parcelable::class.java.isAssignableFrom(TopsT1FragmentMode::class.java)) {
      result.putParcelable("t1ConnectFragmentMode", this.t1ConnectFragmentMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopsT1FragmentMode::class.java)) {
      result.putSerializable("t1ConnectFragmentMode", this.t1ConnectFragmentMode as Serializable)
    } else {
      throw UnsupportedOperationException(TopsT1FragmentMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same branch order as toBundle, but stores the value in a new SavedStateHandle
   * through set.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TopsT1FragmentMode::class.java)) {
      result.set("t1ConnectFragmentMode", this.t1ConnectFragmentMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopsT1FragmentMode::class.java)) {
      result.set("t1ConnectFragmentMode", this.t1ConnectFragmentMode as Serializable)
    } else {
      throw UnsupportedOperationException(TopsT1FragmentMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TopsT1ConnectResultFragmentArgs {
      // The bundle's class loader is set to this class's loader before any read, so the stored
      // Parcelable or Serializable mode can be unmarshalled.
      bundle.setClassLoader(TopsT1ConnectResultFragmentArgs::class.java.getClassLoader())
      val __t1ConnectFragmentMode : tech.valteno.tops.t1connect.model.TopsT1FragmentMode?
      if (bundle.containsKey("t1ConnectFragmentMode")) {
        if (Parcelable::class.java.isAssignableFrom(TopsT1FragmentMode::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsT1FragmentMode::class.java)) {
          // The cast targets the nullable mode type, so a stored null passes here and is rejected
          // by the explicit check below.
          __t1ConnectFragmentMode =
              bundle.get("t1ConnectFragmentMode") as tech.valteno.tops.t1connect.model.TopsT1FragmentMode?
          if (__t1ConnectFragmentMode == null) {
            throw IllegalArgumentException("Argument \"t1ConnectFragmentMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TopsT1FragmentMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default value, so a bundle without the key can never yield an
        // instance.
        throw IllegalArgumentException("Required argument \"t1ConnectFragmentMode\" is missing and does not have an android:defaultValue")
      }
      return TopsT1ConnectResultFragmentArgs(__t1ConnectFragmentMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TopsT1ConnectResultFragmentArgs {
      val __t1ConnectFragmentMode : tech.valteno.tops.t1connect.model.TopsT1FragmentMode?
      if (savedStateHandle.contains("t1ConnectFragmentMode")) {
        if (Parcelable::class.java.isAssignableFrom(TopsT1FragmentMode::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsT1FragmentMode::class.java)) {
          __t1ConnectFragmentMode =
              savedStateHandle.get<tech.valteno.tops.t1connect.model.TopsT1FragmentMode?>("t1ConnectFragmentMode")
          if (__t1ConnectFragmentMode == null) {
            throw IllegalArgumentException("Argument \"t1ConnectFragmentMode\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(TopsT1FragmentMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"t1ConnectFragmentMode\" is missing and does not have an android:defaultValue")
      }
      return TopsT1ConnectResultFragmentArgs(__t1ConnectFragmentMode)
    }
  }
}
