/*
 * Carries the single required `store` argument for the store detail bottom sheet and converts it
 * to and from a Bundle or a SavedStateHandle under the key "store". The write methods pick the
 * storage call from the interfaces that UiStore's class implements, not from the instance. The
 * read methods in the companion accept either interface and cast the stored value back to UiStore.
 * Reading rejects a missing key and a null value with different messages, so callers must always
 * write a non-null store first.
 */
package tech.valteno.tops.delivery_method

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import java.io.Serializable

data class StoreDetailBottomSheetFragmentArgs(
    val store: UiStore,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so if UiStore implemented both interfaces it would be
        // written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(UiStore::class.java)) {
            result.putParcelable("store", this.store as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
            result.putSerializable("store", this.store as Serializable)
        } else {
            // This branch is reached only when the UiStore class implements neither interface, so
            // it fails the same way for every store value.
            throw UnsupportedOperationException(UiStore::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UiStore::class.java)) {
            // SavedStateHandle.set takes the value as is; the branches only decide which interface
            // the store is cast to first.
            result.set("store", this.store as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
            result.set("store", this.store as Serializable)
        } else {
            throw UnsupportedOperationException(UiStore::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreDetailBottomSheetFragmentArgs {
            // Setting the class loader lets a parcelled UiStore be unmarshalled with this app's
            // classes rather than the framework's default loader.
            bundle.setClassLoader(StoreDetailBottomSheetFragmentArgs::class.java.classLoader)
            val __store : UiStore?
            if (bundle.containsKey("store")) {
                if (Parcelable::class.java.isAssignableFrom(UiStore::class.java) ||
                    Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
                    // bundle.get returns whatever was stored under the key, so a value of another
                    // type fails here with a ClassCastException.
                    __store = bundle.get("store") as UiStore?
                } else {
                    throw UnsupportedOperationException(UiStore::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key.
                if (__store == null) {
                    throw IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue")
            }
            return StoreDetailBottomSheetFragmentArgs(__store)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoreDetailBottomSheetFragmentArgs {
            val __store : UiStore?
            if (savedStateHandle.contains("store")) {
                if (Parcelable::class.java.isAssignableFrom(UiStore::class.java) ||
                    Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
                    // SavedStateHandle.get returns null both for a stored null and for an absent
                    // key, but absence was already ruled out by the contains check.
                    __store = savedStateHandle.get<UiStore?>("store")
                } else {
                    throw UnsupportedOperationException(UiStore::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__store == null) {
                    throw IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue")
            }
            return StoreDetailBottomSheetFragmentArgs(__store)
        }
    }
}
