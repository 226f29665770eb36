/*
 * Holds the address book screen's navigation arguments (mode, selected address id, express flag)
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "addressBookMode",
 * "selectedAddressId" and "isExpress". Both readers fall back to SHIPPING, 0 and false for missing
 * keys, so an empty container yields the defaults. A key that is present but holds null is
 * rejected with IllegalArgumentException instead. The writers always store the id and the flag,
 * but store the mode only when AddressBookMode is Parcelable or Serializable.
 */
package tech.valteno.tops.checkout.section.address_book

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

import tech.valteno.tops.address.model.constant.AddressBookMode

/**
 * These defaults match the values both readers use for missing keys.
 */
data class AddressBookFragmentArgs(
    val addressBookMode: AddressBookMode = AddressBookMode.SHIPPING,
    val selectedAddressId: Int = 0,
    val isExpress: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressBookFragmentArgs {
            // The class loader is set before any read so that a Parcelable or Serializable mode
            // can be unmarshalled with this app's classes.
            bundle.classLoader = AddressBookFragmentArgs::class.java.classLoader
            val __addressBookMode : AddressBookMode
            if (bundle.containsKey("addressBookMode")) {
                // The check decides whether the mode could have been stored at all: if the type is
                // neither Parcelable nor Serializable, an existing key throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AddressBookMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressBookMode::class.java)) {
                    // A key stored with null becomes an error rather than the default, and a value
                    // of another type makes the cast throw ClassCastException.
                    __addressBookMode = bundle.get("addressBookMode") as AddressBookMode? ?:
                            throw IllegalArgumentException("Argument \"addressBookMode\" is marked as non-null " +
                                    "but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AddressBookMode::class.java.name + " must implement " +
                            "Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __addressBookMode = AddressBookMode.SHIPPING
            }
            val __selectedAddressId : Int
            if (bundle.containsKey("selectedAddressId")) {
                // getInt returns 0 when the stored value is not an int, so a wrongly typed entry
                // reads the same as the default.
                __selectedAddressId = bundle.getInt("selectedAddressId")
            } else {
                __selectedAddressId = 0
            }
            val __isExpress : Boolean
            if (bundle.containsKey("isExpress")) {
                __isExpress = bundle.getBoolean("isExpress")
            } else {
                __isExpress = false
            }
            return AddressBookFragmentArgs(__addressBookMode, __selectedAddressId, __isExpress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddressBookFragmentArgs {
            val __addressBookMode : AddressBookMode?
            if (savedStateHandle.contains("addressBookMode")) {
                if (Parcelable::class.java.isAssignableFrom(AddressBookMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressBookMode::class.java)) {
                    __addressBookMode = savedStateHandle.get<AddressBookMode?>("addressBookMode") ?:
                            throw IllegalArgumentException("Argument \"addressBookMode\" is marked as " +
                                    "non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(AddressBookMode::class.java.name + " must implement " +
                            "Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __addressBookMode = AddressBookMode.SHIPPING
            }
            val __selectedAddressId : Int?
            if (savedStateHandle.contains("selectedAddressId")) {
                // A present key holding null throws here, whereas fromBundle's getInt would read
                // the same entry as 0.
                __selectedAddressId = savedStateHandle["selectedAddressId"]
                if (__selectedAddressId == null) {
                    throw IllegalArgumentException("Argument \"selectedAddressId\" of type integer does not "+
                            "support null values")
                }
            } else {
                __selectedAddressId = 0
            }
            val __isExpress : Boolean?
            if (savedStateHandle.contains("isExpress")) {
                __isExpress = savedStateHandle["isExpress"]
                if (__isExpress == null) {
                    throw IllegalArgumentException("Argument \"isExpress\" of type boolean does not "+
                            "support null values")
                }
            } else {
                __isExpress = false
            }
            return AddressBookFragmentArgs(
                __addressBookMode, __selectedAddressId, __isExpress)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is checked first, so a type that is both is stored as Parcelable. If neither
        // check matches, the key is left out and both readers fall back to SHIPPING.
        if (Parcelable::class.java.isAssignableFrom(AddressBookMode::class.java)) {
            __result.putParcelable("addressBookMode", this.addressBookMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressBookMode::class.java)) {
            __result.putSerializable("addressBookMode", this.addressBookMode as Serializable)
        }
        // The id and the flag are written even when they equal the defaults, so these keys are
        // always present.
        __result.putInt("selectedAddressId", this.selectedAddressId)
        __result.putBoolean("isExpress", this.isExpress)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddressBookMode::class.java)) {
            __result.set("addressBookMode", this.addressBookMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressBookMode::class.java)) {
            __result.set("addressBookMode", this.addressBookMode as Serializable)
        }
        __result.set("selectedAddressId", this.selectedAddressId)
        __result.set("isExpress", this.isExpress)
        return __result
    }
}
