/*
 * Holds two string arguments and converts them to and from a Bundle or a SavedStateHandle under
 * the keys queryItem and deeplink. toBundle pairs with fromBundle, and toSavedStateHandle pairs
 * with fromSavedStateHandle. Both readers share one rule: an absent key becomes an empty string,
 * but a key that is present with a null value throws IllegalArgumentException.
 */
package tech.valteno.tops.instantsearch

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both defaults are empty strings, so a reader that finds neither key returns an instance equal to
 * InstantSearchFragmentArgs().
 */
data class InstantSearchFragmentArgs(
    val queryItem: String = "",
    val deeplink: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("queryItem", this.queryItem)
        result.putString("deeplink", this.deeplink)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["queryItem"] = this.queryItem
        result["deeplink"] = this.deeplink
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstantSearchFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so values
            // unparcelled from it resolve their classes through this loader.
            bundle.classLoader = InstantSearchFragmentArgs::class.java.classLoader
            val __queryItem: String
            if (bundle.containsKey("queryItem")) {
                // Key presence decides the case. A bundle that maps queryItem to null throws here,
                // while a bundle with no queryItem key at all falls to the else branch and yields
                // "".
                __queryItem = bundle.getString("queryItem") ?: throw IllegalArgumentException("Argument \"queryItem\" is marked as non-null but was passed a null value.")
            } else {
                __queryItem = ""
            }
            val __deeplink: String
            if (bundle.containsKey("deeplink")) {
                __deeplink = bundle.getString("deeplink") ?: throw IllegalArgumentException("Argument \"deeplink\" is marked as non-null but was passed a null value.")
            } else {
                __deeplink = ""
            }
            return InstantSearchFragmentArgs(__queryItem, __deeplink)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstantSearchFragmentArgs {
            val __queryItem : String?
            if (savedStateHandle.contains("queryItem")) {
                // This follows the same rule as fromBundle: a stored null throws, and a missing
                // key defaults to an empty string.
                __queryItem = savedStateHandle["queryItem"]
                if (__queryItem == null) {
                    throw IllegalArgumentException("Argument \"queryItem\" is marked as non-null but was passed a null value")
                }
            } else {
                __queryItem = ""
            }
            val __deeplink : String?
            if (savedStateHandle.contains("deeplink")) {
                __deeplink = savedStateHandle["deeplink"]
                if (__deeplink == null) {
                    throw IllegalArgumentException("Argument \"deeplink\" is marked as non-null but was passed a null value")
                }
            } else {
                __deeplink = ""
            }
            return InstantSearchFragmentArgs(__queryItem, __deeplink)
        }
    }
}
