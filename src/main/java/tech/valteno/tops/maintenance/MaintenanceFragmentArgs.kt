/*
 * Carries the one Boolean navigation argument, isOnSplash, for the maintenance screen and converts
 * it to and from a Bundle or a SavedStateHandle under the same "isOnSplash" key. The to* methods
 * write the value, and the companion's from* methods read it back. Both readers throw
 * IllegalArgumentException when the key is absent, so a value must be written before it is read.
 */
package tech.valteno.tops.maintenance

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MaintenanceFragmentArgs(
    val isOnSplash: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putBoolean("isOnSplash", this.isOnSplash)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["isOnSplash"] = this.isOnSplash
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaintenanceFragmentArgs {
            // Points the bundle at this class's loader so that any values it unparcels are
            // resolved against it.
            bundle.setClassLoader(MaintenanceFragmentArgs::class.java.classLoader)
            val __result : MaintenanceFragmentArgs
            // The key check is needed because getBoolean returns false for a missing key, which
            // would otherwise read as isOnSplash = false instead of failing.
            if (bundle.containsKey("isOnSplash")) {
                val isOnSplash : Boolean
                isOnSplash = bundle.getBoolean("isOnSplash")
                __result = MaintenanceFragmentArgs(isOnSplash)
            } else {
                throw IllegalArgumentException("Required argument \"isOnSplash\" is missing and does not have an android:defaultValue")
            }
            return __result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaintenanceFragmentArgs {
            val __result : MaintenanceFragmentArgs
            if (savedStateHandle.contains("isOnSplash")) {
                val isOnSplash : Boolean?
                isOnSplash = savedStateHandle["isOnSplash"]
                // The key can be present and still hold null, so presence alone does not guarantee
                // a Boolean.
                if (isOnSplash == null) {
                    throw IllegalArgumentException("Argument \"isOnSplash\" of type boolean does not support null values")
                }
                __result = MaintenanceFragmentArgs(isOnSplash)
            } else {
                throw IllegalArgumentException("Required argument \"isOnSplash\" is missing and does not have an android:defaultValue")
            }
            return __result
        }
    }
}
