/*
 * Carries one required String argument, key, for navigation, and converts it to and from a Bundle
 * or a SavedStateHandle, stored under the name key in both. The reads in fromBundle and
 * fromSavedStateHandle reject a missing key or a null value with IllegalArgumentException. A round
 * trip through toBundle or toSavedStateHandle therefore always rebuilds an equal object.
 */
package tech.valteno.tops.checkout.section.delivery_slot

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PickupStoreFragmentArgs(
    val key: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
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
        fun fromBundle(bundle: Bundle): PickupStoreFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel values that use
            // this app's classes.
            bundle.setClassLoader(PickupStoreFragmentArgs::class.java.classLoader)
            val __key : String?
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key")
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            return PickupStoreFragmentArgs(__key)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PickupStoreFragmentArgs {
            val __key : String?
            if (savedStateHandle.contains("key")) {
                __key = savedStateHandle["key"]
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            return PickupStoreFragmentArgs(__key)
        }
    }
}
