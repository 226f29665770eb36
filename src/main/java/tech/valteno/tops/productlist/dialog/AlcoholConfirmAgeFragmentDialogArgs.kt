/*
 * Carries one required AlcoholDialogBundle argument for a navigation destination and converts it
 * to and from a Bundle or a SavedStateHandle under the key "alcoholBundle". The writing methods
 * store the value as Parcelable if the type implements it, otherwise as Serializable, and
 * otherwise throw. The reading methods take it back under the same key and reject a missing or
 * null value.
 */
package tech.valteno.tops.productlist.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.productlist.model.AlcoholDialogBundle

data class AlcoholConfirmAgeFragmentDialogArgs(
  val alcoholBundle: AlcoholDialogBundle
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not the runtime object, so every call takes the same
    // branch; Parcelable is tried first, so a type implementing both is stored through
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(AlcoholDialogBundle::class.java)) {
      result.putParcelable("alcoholBundle", this.alcoholBundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AlcoholDialogBundle::class.java)) {
      result.putSerializable("alcoholBundle", this.alcoholBundle as Serializable)
    } else {
      // Reached only when AlcoholDialogBundle implements neither interface, in which case every
      // call fails whatever the value is.
      throw UnsupportedOperationException(AlcoholDialogBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Each call builds a new handle holding only this one entry.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AlcoholDialogBundle::class.java)) {
      result.set("alcoholBundle", this.alcoholBundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AlcoholDialogBundle::class.java)) {
      result.set("alcoholBundle", this.alcoholBundle as Serializable)
    } else {
      throw UnsupportedOperationException(AlcoholDialogBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlcoholConfirmAgeFragmentDialogArgs {
      // The class loader is set before any read so that a Parcelable value can be rebuilt with
      // this app's classes.
      bundle.setClassLoader(AlcoholConfirmAgeFragmentDialogArgs::class.java.classLoader)
      val __alcoholBundle : AlcoholDialogBundle?
      if (bundle.containsKey("alcoholBundle")) {
        if (Parcelable::class.java.isAssignableFrom(AlcoholDialogBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(AlcoholDialogBundle::class.java)) {
          // A value of some other type stored under this key fails this cast with
          // ClassCastException, not with the IllegalArgumentException below.
          __alcoholBundle = bundle.get("alcoholBundle") as AlcoholDialogBundle?
        } else {
          throw UnsupportedOperationException(AlcoholDialogBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null ends here; a key that is absent ends at the else
        // branch, with a different message.
        if (__alcoholBundle == null) {
          throw IllegalArgumentException("Argument \"alcoholBundle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"alcoholBundle\" is missing and does not have an android:defaultValue")
      }
      return AlcoholConfirmAgeFragmentDialogArgs(__alcoholBundle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AlcoholConfirmAgeFragmentDialogArgs {
      val __alcoholBundle : AlcoholDialogBundle?
      if (savedStateHandle.contains("alcoholBundle")) {
        if (Parcelable::class.java.isAssignableFrom(AlcoholDialogBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(AlcoholDialogBundle::class.java)) {
          // Unlike fromBundle, no class loader is set before this typed read.
          __alcoholBundle = savedStateHandle.get<AlcoholDialogBundle?>("alcoholBundle")
        } else {
          throw UnsupportedOperationException(AlcoholDialogBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__alcoholBundle == null) {
          throw IllegalArgumentException("Argument \"alcoholBundle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"alcoholBundle\" is missing and does not have an android:defaultValue")
      }
      return AlcoholConfirmAgeFragmentDialogArgs(__alcoholBundle)
    }
  }
}
