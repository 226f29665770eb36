/*
 * Wraps the array of TopsUpdateCartItemResult values handed to the cart error dialog and moves it
 * into and out of a Bundle or a SavedStateHandle under the single key "topsUpdateCartItemResults".
 * toBundle pairs with fromBundle, and toSavedStateHandle with fromSavedStateHandle. Both readers
 * throw IllegalArgumentException when the key is absent or holds null, so the argument is
 * effectively required.
 */
package tech.valteno.tops.cart.dialog.cart_error

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RestrictTo
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult

data class NewCartErrorDialogFragmentArgs(
    val topsUpdateCartItemResults: Array<out TopsUpdateCartItemResult>
): NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The array is stored as a Parcelable array so that fromBundle can read it back with
        // getParcelableArray under the same key.
        result.putParcelableArray("topsUpdateCartItemResults", this.topsUpdateCartItemResults as Array<out Parcelable?>)
        return result
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @SuppressLint("RestrictedApi")
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The array is stored as it is, with no cast, under the key that fromSavedStateHandle
        // checks.
        result.set("topsUpdateCartItemResults", this.topsUpdateCartItemResults)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): NewCartErrorDialogFragmentArgs {
            // Setting this class's loader lets the Bundle unmarshal the app's own Parcelable
            // element classes.
            bundle.classLoader = NewCartErrorDialogFragmentArgs::class.java.classLoader
            val __topsUpdateCartItemResults : Array<TopsUpdateCartItemResult>
            if (bundle.containsKey("topsUpdateCartItemResults")) {
                // getParcelableArray yields plain Parcelable elements, so each one is cast back
                // separately. An element of any other type fails with ClassCastException.
                __topsUpdateCartItemResults = bundle.getParcelableArray("topsUpdateCartItemResults")?.map { it as TopsUpdateCartItemResult }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"topsUpdateCartItemResults\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"topsUpdateCartItemResults\" is missing and does not have an android:defaultValue")
            }
            return NewCartErrorDialogFragmentArgs(__topsUpdateCartItemResults)
        }

        @JvmStatic
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @SuppressLint("RestrictedApi")
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewCartErrorDialogFragmentArgs {
            val __topsUpdateCartItemResults : Array<TopsUpdateCartItemResult>
            if (savedStateHandle.contains("topsUpdateCartItemResults")) {
                // The value is read as Array<Parcelable?> and then cast element by element.
                __topsUpdateCartItemResults = savedStateHandle.get<Array<Parcelable?>>("topsUpdateCartItemResults")?.map { it as TopsUpdateCartItemResult }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"topsUpdateCartItemResults\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"topsUpdateCartItemResults\" is missing and does not have an android:defaultValue")
            }
            return NewCartErrorDialogFragmentArgs(__topsUpdateCartItemResults)
        }
    }
}
