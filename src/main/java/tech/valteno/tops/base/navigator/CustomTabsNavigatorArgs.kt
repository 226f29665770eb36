/*
 * Carries the single "url" argument for a Custom Tabs destination and converts it to and from a
 * Bundle or a SavedStateHandle under the key "url". When the key is absent, the default is a
 * two-character string of quote marks, not an empty string.
 */
package tech.valteno.tops.base.navigator

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CustomTabsNavigatorArgs(
    val url : String = "\"\""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["url"] = this.url
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomTabsNavigatorArgs {
            var urlArg: String
            // The class loader is set before any read so the bundle can unparcel its contents.
            bundle.setClassLoader(CustomTabsNavigatorArgs::class.java.getClassLoader())
            // A present key that holds null throws IllegalArgumentException, while a missing key
            // yields the default, and fromSavedStateHandle follows the same rule.
            urlArg = if (bundle.containsKey("url")) {
                val url : String
                url = bundle.getString("url")
                    ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                url
            } else {
                "\"\""
            }
            return CustomTabsNavigatorArgs(url = urlArg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CustomTabsNavigatorArgs {
            val urlArg: String
            urlArg = if (savedStateHandle.contains("url")) {
                val url : String?
                url = savedStateHandle["url"]
                if (url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null " +
                            "but was passed a null value")
                }
                url
            } else {
                "\"\""
            }
            return CustomTabsNavigatorArgs(url = urlArg)
        }
    }
}
