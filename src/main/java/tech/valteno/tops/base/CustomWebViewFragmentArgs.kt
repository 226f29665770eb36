/*
 * Carries the one required "url" argument for CustomWebViewFragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key "url". Both readers throw IllegalArgumentException
 * when the key is absent or its value is null, so every instance they return holds a non-null url.
 */
package tech.valteno.tops.base

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CustomWebViewFragmentArgs(
  val url: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CustomWebViewFragmentArgs {
      // Sets the bundle's class loader to this class's loader before reading values.
      bundle.classLoader = CustomWebViewFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return CustomWebViewFragmentArgs(__url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CustomWebViewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return CustomWebViewFragmentArgs(__url)
    }
  }
}
