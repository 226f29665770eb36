/*
 * Holds the one nullable blockId navigation argument for the alcohol CMS dialog and converts it to
 * and from a Bundle or a SavedStateHandle under the key "blockId". Both readers require the key to
 * be present, and a present key may hold null.
 */
package tech.valteno.tops.productlist.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlcoholCmsDialogFragmentArgs(
    val blockId: String?,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // toBundle always writes the key, even when blockId is null, so its output passes the
        // presence check in fromBundle.
        val result = Bundle()
        result.putString("blockId", this.blockId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("blockId", this.blockId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlcoholCmsDialogFragmentArgs {
            bundle.classLoader = AlcoholCmsDialogFragmentArgs::class.java.classLoader
            val __blockId : String?
            if (bundle.containsKey("blockId")) {
                __blockId = bundle.getString("blockId")
            } else {
                throw IllegalArgumentException("Required argument \"blockId\" is missing and does not have an android:defaultValue")
            }
            return AlcoholCmsDialogFragmentArgs(__blockId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AlcoholCmsDialogFragmentArgs {
            val __blockId : String?
            if (savedStateHandle.contains("blockId")) {
                __blockId = savedStateHandle["blockId"]
            } else {
                throw IllegalArgumentException("Required argument \"blockId\" is missing and does not have an android:defaultValue")
            }
            return AlcoholCmsDialogFragmentArgs(__blockId)
        }
    }
}
