/*
 * Holds the one required String argument, "key", and turns it into a Bundle or SavedStateHandle
 * and back, always under that same name. Both from methods throw IllegalArgumentException when the
 * entry is missing and also when it is present but null. So every instance they build holds a
 * non-null key.
 */
package tech.valteno.tops.checkout.section.t1_infomation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class T1InformationFragmentArgs(val key: String) : NavArgs {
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
        fun fromBundle(bundle: Bundle): T1InformationFragmentArgs {
            bundle.classLoader = T1InformationFragmentArgs::class.java.classLoader
            val __key : String?
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key")
                // containsKey is true even for an entry stored as null, so the value is checked
                // for null on its own.
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            return T1InformationFragmentArgs(__key)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                T1InformationFragmentArgs {
            val __key : String?
            if (savedStateHandle.contains("key")) {
                // This is the same two-step check as fromBundle: the entry must be present and
                // non-null.
                __key = savedStateHandle["key"]
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            return T1InformationFragmentArgs(__key)
        }
    }
}
