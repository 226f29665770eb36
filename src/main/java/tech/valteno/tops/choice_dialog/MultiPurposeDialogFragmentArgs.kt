/*
 * Holds the one required dialogType argument for a dialog fragment and moves it into and out of a
 * Bundle or a SavedStateHandle. Each direction first tries the Parcelable path, then the
 * Serializable path. If DialogType is neither, it throws UnsupportedOperationException. Both
 * readers also reject a missing key or a null value with IllegalArgumentException, so a built
 * instance holds a non-null dialogType.
 */
package tech.valteno.tops.choice_dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import tech.valteno.tops.choice_dialog.model.DialogType
import java.io.Serializable

data class MultiPurposeDialogFragmentArgs(
  val dialogType: DialogType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared DialogType class, not at the runtime value. If DialogType is
    // both Parcelable and Serializable, the Parcelable branch wins.
    if (Parcelable::class.java.isAssignableFrom(DialogType::class.java)) {
      result.putParcelable("dialogType", this.dialogType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DialogType::class.java)) {
      result.putSerializable("dialogType", this.dialogType as Serializable)
    } else {
      throw UnsupportedOperationException(DialogType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DialogType::class.java)) {
      // Stores the value under the same "dialogType" key that fromSavedStateHandle looks up.
      result.set("dialogType", this.dialogType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DialogType::class.java)) {
      result.set("dialogType", this.dialogType as Serializable)
    } else {
      throw UnsupportedOperationException(DialogType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MultiPurposeDialogFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild Parcelable or
      // Serializable values whose classes belong to this module.
      bundle.classLoader = MultiPurposeDialogFragmentArgs::class.java.classLoader
      val __dialogType : DialogType?
      if (bundle.containsKey("dialogType")) {
        if (Parcelable::class.java.isAssignableFrom(DialogType::class.java) ||
            Serializable::class.java.isAssignableFrom(DialogType::class.java)) {
          // bundle.get returns whatever was stored under the key, so the cast fails with
          // ClassCastException if a value of another type sits there.
          __dialogType = bundle.get("dialogType") as DialogType?
        } else {
          throw UnsupportedOperationException(DialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dialogType == null) {
          throw IllegalArgumentException("Argument \"dialogType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dialogType\" is missing and does not have an android:defaultValue")
      }
      return MultiPurposeDialogFragmentArgs(__dialogType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultiPurposeDialogFragmentArgs {
      val __dialogType : DialogType?
      if (savedStateHandle.contains("dialogType")) {
        if (Parcelable::class.java.isAssignableFrom(DialogType::class.java) ||
            Serializable::class.java.isAssignableFrom(DialogType::class.java)) {
          __dialogType = savedStateHandle["dialogType"]
        } else {
          throw UnsupportedOperationException(DialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is still an error, because the constructor takes a
        // non-null DialogType.
        if (__dialogType == null) {
          throw IllegalArgumentException("Argument \"dialogType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dialogType\" is missing and does not have an android:defaultValue")
      }
      return MultiPurposeDialogFragmentArgs(__dialogType)
    }
  }
}
