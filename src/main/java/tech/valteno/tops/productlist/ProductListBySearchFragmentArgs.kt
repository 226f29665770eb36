/*
 * Converts one optional navigation argument, the fragment mode, between a typed value and either a
 * Bundle or a SavedStateHandle. The two factory methods read the key "productListFragmentMode" and
 * the two writer methods store under that same key, so the string must stay identical in all four.
 * A missing key reads back as null, the same as the constructor default. Reading throws when the
 * mode type is neither Parcelable nor Serializable.
 */
package tech.valteno.tops.productlist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tech.valteno.tops.productlist.model.NewProductListFragmentMode

data class ProductListBySearchFragmentArgs(val productListFragmentMode: NewProductListFragmentMode? = null) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListBySearchFragmentArgs {
            // Sets the bundle's class loader to this class's loader so a Parcelable value can be
            // unmarshalled with the app's classes.
            bundle.classLoader = ProductListBySearchFragmentArgs::class.java.classLoader
            val __productListFragmentMode: NewProductListFragmentMode?
            if (bundle.containsKey("productListFragmentMode")) {
                // The check is on the declared class, not the stored value, so it gives the same
                // answer on every call and either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)
                ) {
                    __productListFragmentMode =
                        bundle.get("productListFragmentMode") as NewProductListFragmentMode?
                } else {
                    throw UnsupportedOperationException(NewProductListFragmentMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productListFragmentMode = null
            }
            return ProductListBySearchFragmentArgs(
                          productListFragmentMode = __productListFragmentMode,
                      )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductListBySearchFragmentArgs {
            val __productListFragmentMode: NewProductListFragmentMode?
            if (savedStateHandle.contains("productListFragmentMode")) {
                if (android.os.Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)
                ) {
                    __productListFragmentMode =
                        savedStateHandle["productListFragmentMode"]
                } else {
                    throw UnsupportedOperationException(NewProductListFragmentMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __productListFragmentMode = null
            }
            return ProductListBySearchFragmentArgs(
                          productListFragmentMode = __productListFragmentMode,
                      )
        }
    }

    fun toBundle(): android.os.Bundle {
        val bundle = android.os.Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is written as
        // Parcelable; a null mode is still put under the key.
        if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
            bundle.putParcelable("productListFragmentMode", this.productListFragmentMode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
            bundle.putSerializable(
                "productListFragmentMode",
                this.productListFragmentMode as Serializable?
            )
        }
        return bundle
    }

    fun toSavedStateHandle(): androidx.lifecycle.SavedStateHandle {
        val savedStateHandle = androidx.lifecycle.SavedStateHandle()
        // Uses the same branch order as toBundle, so a type implementing both interfaces takes
        // this branch.
        if (android.os.Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
            savedStateHandle["productListFragmentMode"] = this.productListFragmentMode
        } else if (java.io.Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
            savedStateHandle["productListFragmentMode"] =
                this.productListFragmentMode as java.io.Serializable?
        }
        return savedStateHandle
    }
}
