/*
 * Carries the promotion list screen's single optional argument, the list mode, and converts it to
 * and from a Bundle or a SavedStateHandle under the "productListFragmentMode" key. The writers and
 * the readers must use that same key. The value is stored as Parcelable if
 * NewProductListFragmentMode implements Parcelable, otherwise as Serializable if it implements
 * Serializable, and it is not stored if it implements neither. When reading, an absent key yields
 * null and never throws.
 */
package tech.valteno.tops.productlist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import tech.valteno.tops.productlist.model.NewProductListFragmentMode

/**
 * Args for calling the promotion list screen.
 */
public data class ProductListPromotionFragmentArgs(
    public val productListFragmentMode: NewProductListFragmentMode? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable takes priority over Serializable. For example, a mode type implementing both goes
    // through putParcelable.
    if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
      result.putParcelable("productListFragmentMode", this.productListFragmentMode as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
      result.putSerializable("productListFragmentMode", this.productListFragmentMode as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    // A null mode is still stored under the key, so contains reports it as present.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
      result.set("productListFragmentMode", this.productListFragmentMode as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
      result.set("productListFragmentMode", this.productListFragmentMode as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductListPromotionFragmentArgs {
      // This lets the bundle find the mode's class when it unparcels the value.
      bundle.classLoader = ProductListPromotionFragmentArgs::class.java.classLoader
      val __productListFragmentMode : NewProductListFragmentMode?
      if (bundle.containsKey("productListFragmentMode")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
          // A present key holding null gives null. A value of another type throws
          // ClassCastException.
          __productListFragmentMode = bundle.get("productListFragmentMode") as NewProductListFragmentMode?
        } else {
          // This is thrown only when the key is present but the mode type implements neither
          // interface.
          throw UnsupportedOperationException(NewProductListFragmentMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __productListFragmentMode = null
      }
      return ProductListPromotionFragmentArgs(__productListFragmentMode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductListPromotionFragmentArgs {
      val __productListFragmentMode : NewProductListFragmentMode?
      if (savedStateHandle.contains("productListFragmentMode")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
          // The stored object is returned as it is, with no class loader needed.
          __productListFragmentMode = savedStateHandle.get<NewProductListFragmentMode?>("productListFragmentMode")
        } else {
          throw UnsupportedOperationException(NewProductListFragmentMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key matches the constructor default of null.
        __productListFragmentMode = null
      }
      return ProductListPromotionFragmentArgs(__productListFragmentMode)
    }
  }
}
