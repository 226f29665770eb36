/*
 * Holds the arguments of the express store selection screen, which are a required address id and
 * an optional selected UiStore. It moves them in and out of a Bundle or a SavedStateHandle under
 * the keys "addressId" and "selectedStore". When writing, it checks at run time which of
 * Parcelable or Serializable UiStore implements and stores the value that way. When reading,
 * "addressId" must be present or IllegalArgumentException is thrown, while a missing
 * "selectedStore" yields null. Values written by toBundle or toSavedStateHandle are read back by
 * the matching from method under the same keys.
 */
package tech.valteno.tops.checkout.section.shipping_method

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import java.io.Serializable

data class SelectExpressStoreFragmentArgs(
    val addressId: Int,
    val selectedStore: UiStore? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("addressId", this.addressId)
        // If UiStore implements neither interface, no "selectedStore" entry is written, so reading
        // back gives null instead of throwing. Parcelable is tried first when both interfaces
        // apply.
        if (Parcelable::class.java.isAssignableFrom(UiStore::class.java)) {
            result.putParcelable("selectedStore", this.selectedStore as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
            result.putSerializable("selectedStore", this.selectedStore as Serializable?)
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // set stores the value as given, so a null selectedStore becomes a present key with a null
        // value, which reading turns back into null.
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
        fun fromBundle(bundle: Bundle): SelectExpressStoreFragmentArgs {
            // Setting the class loader lets the Bundle find the UiStore class when it unpacks a
            // parcelled value, since the default loader may not see app classes.
            bundle.classLoader = SelectExpressStoreFragmentArgs::class.java.classLoader
            if (bundle.containsKey("addressId")) {
                val addressIdValue = bundle.getInt("addressId")
                var selectedStoreValue: UiStore? = null
                // Without this key the store stays null, matching the constructor default.
                if (bundle.containsKey("selectedStore")) {
                    var value: Any?
                    if (Parcelable::class.java.isAssignableFrom(UiStore::class.java)) {
                        value = bundle.get("selectedStore") as UiStore?
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
                            // Thrown only when a store entry is present and UiStore implements
                            // neither interface.
                            throw UnsupportedOperationException("" + UiStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        value = bundle.get("selectedStore") as UiStore?
                    }

                    selectedStoreValue = value as UiStore?
                }

                return SelectExpressStoreFragmentArgs(addressIdValue, selectedStoreValue)
            } else {
                throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectExpressStoreFragmentArgs {
            val selectedStoreValue: UiStore?
            if (savedStateHandle.contains("addressId")) {
                // The key can exist with a null value, which is rejected because addressId is a
                // non-null Int.
                val addressIdValue = savedStateHandle.get<Int>("addressId") ?: throw IllegalArgumentException("Argument \"addressId\" of type integer does not support null values")

                if (savedStateHandle.contains("selectedStore")) {
                    // Both branches read the value the same way, so the interface check only
                    // decides whether to throw.
                    if (Parcelable::class.java.isAssignableFrom(UiStore::class.java)) {
                        selectedStoreValue = savedStateHandle.get<UiStore>("selectedStore")
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(UiStore::class.java)) {
                            throw UnsupportedOperationException("" + UiStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        selectedStoreValue = savedStateHandle.get<UiStore>("selectedStore")
                    }
                } else {
                    selectedStoreValue = null
                }

                return SelectExpressStoreFragmentArgs(addressIdValue, selectedStoreValue)
            } else {
                throw IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
