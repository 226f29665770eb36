/*
 * Holds one required String, dialogTitle, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "dialogTitle". The two writers and the two readers must use the
 * same key, or the round trip breaks. Both readers throw IllegalArgumentException when the key is
 * missing or holds null.
 */
package tech.valteno.tops.checkout.section.address_book

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AddressUpdatedResultDialogFragmentArgs(
    val dialogTitle: String
) : NavArgs {
    /**
     * Writes the single field under "dialogTitle", the key that fromBundle reads, so
     * fromBundle(args.toBundle()) gives back an equal data-class instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dialogTitle", this.dialogTitle)
        return result
    }

    /**
     * Stores the value under the same key that fromSavedStateHandle checks, so the two calls
     * round-trip.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dialogTitle", this.dialogTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressUpdatedResultDialogFragmentArgs {
            bundle.classLoader = AddressUpdatedResultDialogFragmentArgs::class.java.classLoader
            val __dialogTitle : String
            if (bundle.containsKey("dialogTitle")) {
                // A key that is present but holds null gets its own message, which tells it apart
                // from a missing key.
                __dialogTitle = bundle.getString("dialogTitle") ?:
                        throw IllegalArgumentException("Argument \"dialogTitle\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"dialogTitle\" is missing and does not have an android:defaultValue")
            }
            return AddressUpdatedResultDialogFragmentArgs(__dialogTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddressUpdatedResultDialogFragmentArgs {
            val __dialogTitle : String?
            if (savedStateHandle.contains("dialogTitle")) {
                // The value is read as String?, and requireNotNull both throws on null and
                // smart-casts it to String for the constructor.
                __dialogTitle = savedStateHandle["dialogTitle"]
                requireNotNull(__dialogTitle){
                    "Argument \"dialogTitle\" is marked as non-null but was passed a null value"
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialogTitle\" is missing and does not have an android:defaultValue")
            }
            return AddressUpdatedResultDialogFragmentArgs(__dialogTitle)
        }
    }
}
