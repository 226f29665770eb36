/*
 * Holds the photo viewer's navigation arguments: an array of image strings and a starting
 * position. It converts them to and from a Bundle or a SavedStateHandle under the keys "images"
 * and "lastPosition". Both readers require "images" to be present and non-null, and throw
 * IllegalArgumentException otherwise. Both default lastPosition to 0 when its key is absent. The
 * writers always store both keys, so reading back what was written yields the same images and
 * position.
 */
package tech.valteno.tops.photo_view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PhotoViewFragmentArgs(
    val images: Array<String>,
    val lastPosition: Int = 0
) : NavArgs {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoViewFragmentArgs {
            // The class loader is set before any read so the bundle uses the loader of this class
            // when unpacking values.
            bundle.classLoader = PhotoViewFragmentArgs::class.java.classLoader
            val __images : Array<String>?
            if (bundle.containsKey("images")) {
                __images = bundle.getStringArray("images")
                if (__images == null) {
                    throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
            }
            val __lastPosition : Int
            // A missing key falls back to 0, so a Bundle holding only "images" opens at the first
            // image.
            __lastPosition = if (bundle.containsKey("lastPosition")) {
                bundle.getInt("lastPosition")
            } else {
                0
            }
            return PhotoViewFragmentArgs(__images, __lastPosition)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotoViewFragmentArgs {
            val __images : Array<String>?
            if (savedStateHandle.contains("images")) {
                __images = savedStateHandle["images"]
                if (__images == null) {
                    throw IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue")
            }
            val __lastPosition : Int?
            __lastPosition = if (savedStateHandle.contains("lastPosition")) {
                savedStateHandle["lastPosition"]
            } else {
                0
            }
            // Unlike the Bundle path, a present key here can still hold null, and that case is
            // rejected; only an absent key gives 0.
            if (__lastPosition == null) {
                throw IllegalArgumentException("Argument \"lastPosition\" of type integer does not support null values")
            }
            return PhotoViewFragmentArgs(__images, __lastPosition)
        }
    }

    /**
     * This is the inverse of fromBundle and writes both keys even when lastPosition is still the
     * default 0.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("images", this.images)
        result.putInt("lastPosition", this.lastPosition)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["images"] = this.images
        result["lastPosition"] = this.lastPosition
        return result
    }

}
