/*
 * Holds the product list screen's three optional navigation arguments and converts them to and
 * from a Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle
 * write each key, and the two companion factories read the same keys back, so a key renamed in one
 * place must be renamed in all four. The mode value is stored as Parcelable or Serializable,
 * depending on which interface NewProductListFragmentMode implements at runtime. On reading, a
 * missing key gives null, the same as the constructor default.
 */
package tech.valteno.tops.productlist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import tech.valteno.tops.productlist.model.NewProductListFragmentMode

public data class ProductListFragmentArgs(
    public val productListFragmentMode: NewProductListFragmentMode? = null,
    public val appLinkCategoryName: String? = null,
    public val deeplinkUrl: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a mode type that implements both interfaces is stored as
    // Parcelable. If it implements neither, the mode key is not written at all.
    if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
      result.putParcelable("productListFragmentMode", this.productListFragmentMode as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
      result.putSerializable("productListFragmentMode", this.productListFragmentMode as Serializable?)
    }
    // putString accepts null, so a null field is still written as a present key, and fromBundle
    // later reads that key back as null.
    result.putString("appLinkCategoryName", this.appLinkCategoryName)
    result.putString("deeplinkUrl", this.deeplinkUrl)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
      result.set("productListFragmentMode", this.productListFragmentMode as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
      result.set("productListFragmentMode", this.productListFragmentMode as Serializable?)
    }
    result.set("appLinkCategoryName", this.appLinkCategoryName)
    result.set("deeplinkUrl", this.deeplinkUrl)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
      // The class loader is set before any read so that the bundle can unparcel the mode with this
      // app's classes.
      bundle.classLoader = ProductListFragmentArgs::class.java.classLoader
      val __productListFragmentMode : NewProductListFragmentMode?
      if (bundle.containsKey("productListFragmentMode")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
          // The cast is nullable, so a key that is present but holds null gives null. A value of
          // an unrelated type throws ClassCastException here.
          __productListFragmentMode = bundle.get("productListFragmentMode") as NewProductListFragmentMode?
        } else {
          // This is reached only when the key exists and the mode type implements neither
          // interface. An absent key never throws.
          throw UnsupportedOperationException(NewProductListFragmentMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __productListFragmentMode = null
      }
      // Both branches can give null, because getString also returns null for a key whose value is
      // null.
      val __appLinkCategoryName : String?
      if (bundle.containsKey("appLinkCategoryName")) {
        __appLinkCategoryName = bundle.getString("appLinkCategoryName")
      } else {
        __appLinkCategoryName = null
      }
      val __deeplinkUrl : String?
      if (bundle.containsKey("deeplinkUrl")) {
        __deeplinkUrl = bundle.getString("deeplinkUrl")
      } else {
        __deeplinkUrl = null
      }
      return ProductListFragmentArgs(__productListFragmentMode, __appLinkCategoryName, __deeplinkUrl)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductListFragmentArgs {
      val __productListFragmentMode : NewProductListFragmentMode?
      if (savedStateHandle.contains("productListFragmentMode")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductListFragmentMode::class.java)) {
          // There is no class loader step here, because SavedStateHandle returns the stored object
          // as it is.
          __productListFragmentMode = savedStateHandle.get<NewProductListFragmentMode?>("productListFragmentMode")
        } else {
          throw UnsupportedOperationException(NewProductListFragmentMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __productListFragmentMode = null
      }
      val __appLinkCategoryName : String?
      if (savedStateHandle.contains("appLinkCategoryName")) {
        __appLinkCategoryName = savedStateHandle.get<String?>("appLinkCategoryName")
      } else {
        __appLinkCategoryName = null
      }
      val __deeplinkUrl : String?
      if (savedStateHandle.contains("deeplinkUrl")) {
        __deeplinkUrl = savedStateHandle.get<String?>("deeplinkUrl")
      } else {
        __deeplinkUrl = null
      }
      return ProductListFragmentArgs(__productListFragmentMode, __appLinkCategoryName, __deeplinkUrl)
    }
  }
}
