/*
 * Holds the navigation arguments for the sub-home screen: a required pageSource and an optional
 * title that defaults to an empty string. It converts them to and from a Bundle or a
 * SavedStateHandle. The writer methods always store both keys, and the reader methods look them up
 * again under the same names, so the key strings must stay identical on both sides. Reading throws
 * IllegalArgumentException when pageSource is absent or when either key is present with a null
 * value; a missing title falls back to "".
 */
package tech.valteno.tops.v2.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class SubHomeFragmentArgs(
  public val pageSource: String,
  public val title: String = ""
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Both values are written even when title is "", so a round trip through fromBundle always
    // takes the containsKey branch for title.
    result.putString("pageSource", this.pageSource)
    result.putString("title", this.title)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pageSource", this.pageSource)
    result.set("title", this.title)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubHomeFragmentArgs {
      // The class loader is set before any read so that the Bundle unparcels its contents with
      // this app's classes.
      bundle.classLoader = SubHomeFragmentArgs::class.java.classLoader
      val __pageSource : String?
      if (bundle.containsKey("pageSource")) {
        __pageSource = bundle.getString("pageSource")
        // A key that is present with a null value is rejected rather than defaulted; for example,
        // putString("pageSource", null) leads to this throw.
        if (__pageSource == null) {
          throw IllegalArgumentException("Argument \"pageSource\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageSource\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Only title has a fallback: a bundle holding just pageSource = "x" yields
        // SubHomeFragmentArgs("x", "").
        __title = ""
      }
      return SubHomeFragmentArgs(__pageSource, __title)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubHomeFragmentArgs {
      // Follows the same rules as fromBundle, with the same required and optional keys and the
      // same exceptions, but reads from a SavedStateHandle.
      val __pageSource : String?
      if (savedStateHandle.contains("pageSource")) {
        __pageSource = savedStateHandle["pageSource"]
        if (__pageSource == null) {
          throw IllegalArgumentException("Argument \"pageSource\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageSource\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = ""
      }
      return SubHomeFragmentArgs(__pageSource, __title)
    }
  }
}
