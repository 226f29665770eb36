/*
 * Passes an array of reorder item operation results to a dialog as navigation arguments, stored
 * under the key "topsOrderResults". toBundle and toSavedStateHandle write the array. fromBundle
 * and fromSavedStateHandle read it back and throw IllegalArgumentException when the key is missing
 * or holds null.
 */
package tech.valteno.tops.order_detail.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import tech.valteno.tops.order_detail.model.TopsReorderItemOperationResult

data class ReorderItemUpdateDialogFragmentArgs(
  val topsOrderResults: Array<TopsReorderItemOperationResult>,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("topsOrderResults", topsOrderResults)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("topsOrderResults", topsOrderResults)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReorderItemUpdateDialogFragmentArgs {
      // Points the bundle at this class's class loader so it can rebuild the app's own Parcelable
      // elements.
      bundle.classLoader = ReorderItemUpdateDialogFragmentArgs::class.java.classLoader
      val __topsOrderResults : Array<TopsReorderItemOperationResult>?
      if (bundle.containsKey("topsOrderResults")) {
        // The array comes back typed as Parcelable, so each element is cast and a typed array is
        // rebuilt. Any element of another type throws ClassCastException.
        __topsOrderResults = bundle.getParcelableArray("topsOrderResults")?.map {
          it as TopsReorderItemOperationResult
        }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"topsOrderResults\" is missing and does not have an android:defaultValue")
      }
      // A present key holding null is rejected just like a missing key.
      if (__topsOrderResults == null) {
        throw IllegalArgumentException("Argument \"topsOrderResults\" is marked as non-null but was passed a null value.")
      }
      return ReorderItemUpdateDialogFragmentArgs(__topsOrderResults)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ReorderItemUpdateDialogFragmentArgs {
      val __topsOrderResults : Array<TopsReorderItemOperationResult>?
      if (savedStateHandle.contains("topsOrderResults")) {
        // Mirrors fromBundle, converting the stored Parcelable array element by element.
        __topsOrderResults = savedStateHandle.get<Array<Parcelable>>("topsOrderResults")?.map {
          it as TopsReorderItemOperationResult
        }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"topsOrderResults\" is missing and does not have an android:defaultValue")
      }
      if (__topsOrderResults == null) {
        throw IllegalArgumentException("Argument \"topsOrderResults\" is marked as non-null but was passed a null value")
      }
      return ReorderItemUpdateDialogFragmentArgs(__topsOrderResults)
    }
  }
}
