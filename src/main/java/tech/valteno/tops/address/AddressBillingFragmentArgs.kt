/*
 * Carries an optional TopsAddress between navigation destinations by converting it to and from a
 * Bundle or a SavedStateHandle under the key "address". The write methods store it as Parcelable
 * if TopsAddress implements that, otherwise as Serializable. The read methods throw
 * UnsupportedOperationException when neither applies and return args with a null address when the
 * key is absent.
 */
package tech.valteno.tops.address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.address.model.TopsAddress

data class AddressBillingFragmentArgs(val address: TopsAddress? = null) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so a null address is still written under the
        // key; if neither type matched, the bundle would stay empty.
        if (Parcelable::class.java.isAssignableFrom(TopsAddress::class.java)) {
            result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopsAddress::class.java)) {
            result.putSerializable("address", this.address as Serializable?)
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TopsAddress::class.java)) {
            result["address"] = this.address as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(TopsAddress::class.java)) {
            result["address"] = this.address as Serializable?
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressBillingFragmentArgs {
            // Sets the class loader before reading so that the stored address can be rebuilt with
            // this app's classes.
            bundle.classLoader = AddressBillingFragmentArgs::class.java.classLoader
            val address: TopsAddress?
            if (bundle.containsKey("address")) {
                // The type check runs only when the key exists, so a bundle without the key gives
                // null without checking.
                if (!Parcelable::class.java.isAssignableFrom(TopsAddress::class.java) && !Serializable::class.java.isAssignableFrom(
                        TopsAddress::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${TopsAddress::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null also gives a null address.
                address = bundle["address"] as TopsAddress?
            } else {
                address = null
            }

            return AddressBillingFragmentArgs(address)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressBillingFragmentArgs {
            val address: TopsAddress?
            if (savedStateHandle.contains("address")) {
                if (!Parcelable::class.java.isAssignableFrom(TopsAddress::class.java) && !Serializable::class.java.isAssignableFrom(
                        TopsAddress::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${TopsAddress::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // Same rule as fromBundle: a present key holding null gives a null address.
                address = savedStateHandle["address"]
            } else {
                address = null
            }

            return AddressBillingFragmentArgs(address)
        }
    }
}
