/*
 * Holds the four arguments of the sort and filter bottom sheet and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write the
 * fields. fromBundle and fromSavedStateHandle read each key back and use the constructor's
 * defaults when a key is absent, so a write followed by the matching read gives an equal object.
 * The two object-typed fields are stored as Parcelable or Serializable, picked at runtime by which
 * interface their class implements.
 */
package tech.valteno.tops.sort_filter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.contant.NewProductListType

/**
 * The read methods reuse these defaults for absent keys; attributeCode defaults to a two-character
 * string of double quotes, not to an empty string.
 */
data class SortFilterBottomSheetDialogFragmentArgs(
  val productListType: NewProductListType? = null,
  val totalCount: Int = 0,
  val attributeCode: String = "\"\"",
  val topsCatalogProductPage: TopsCatalogProductPage? = null
) : NavArgs {
  /**
   * The casts to Parcelable? and Serializable? cannot be checked at compile time, so the warning
   * is suppressed; each cast runs only after isAssignableFrom has shown that the class implements
   * that interface, and a null field casts to null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored with
    // putParcelable; if it implements neither, no productListType entry is written.
    if (Parcelable::class.java.isAssignableFrom(NewProductListType::class.java)) {
      result.putParcelable("productListType", this.productListType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NewProductListType::class.java)) {
      result.putSerializable("productListType", this.productListType as Serializable?)
    }
    result.putInt("totalCount", this.totalCount)
    result.putString("attributeCode", this.attributeCode)
    if (Parcelable::class.java.isAssignableFrom(TopsCatalogProductPage::class.java)) {
      result.putParcelable("topsCatalogProductPage", this.topsCatalogProductPage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopsCatalogProductPage::class.java)) {
      result.putSerializable("topsCatalogProductPage", this.topsCatalogProductPage as
          Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Each set call stores its key even when the value is null, so fromSavedStateHandle finds all
    // four keys and reads the stored nulls rather than falling back to defaults.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NewProductListType::class.java)) {
      result.set("productListType", this.productListType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(NewProductListType::class.java)) {
      result.set("productListType", this.productListType as Serializable?)
    }
    result.set("totalCount", this.totalCount)
    result.set("attributeCode", this.attributeCode)
    if (Parcelable::class.java.isAssignableFrom(TopsCatalogProductPage::class.java)) {
      result.set("topsCatalogProductPage", this.topsCatalogProductPage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopsCatalogProductPage::class.java)) {
      result.set("topsCatalogProductPage", this.topsCatalogProductPage as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SortFilterBottomSheetDialogFragmentArgs {
      // Sets the class loader so the Bundle can resolve this app's Parcelable and Serializable
      // classes when it unparcels the stored values.
      bundle.classLoader = SortFilterBottomSheetDialogFragmentArgs::class.java.classLoader
      val __productListType : NewProductListType?
      if (bundle.containsKey("productListType")) {
        // The check looks at the declared class, not at the stored value, so it throws only when
        // that class implements neither interface; a value of some other type fails at the cast
        // instead, with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(NewProductListType::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductListType::class.java)) {
          __productListType = bundle.get("productListType") as NewProductListType?
        } else  {
          throw UnsupportedOperationException(NewProductListType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __productListType = null
      }
      val __totalCount : Int
      // getInt cannot return null, so unlike fromSavedStateHandle there is no null check here; an
      // absent key gives 0.
      if (bundle.containsKey("totalCount")) {
        __totalCount = bundle.getInt("totalCount")
      } else {
        __totalCount = 0
      }
      val __attributeCode : String?
      if (bundle.containsKey("attributeCode")) {
        __attributeCode = bundle.getString("attributeCode")
        // Absent and null are handled differently: a Bundle without the key gets the default,
        // while putString("attributeCode", null) leaves the key present and lands here.
        if (__attributeCode == null) {
          throw IllegalArgumentException("Argument \"attributeCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        __attributeCode = "\"\""
      }
      val __topsCatalogProductPage : TopsCatalogProductPage?
      if (bundle.containsKey("topsCatalogProductPage")) {
        if (Parcelable::class.java.isAssignableFrom(TopsCatalogProductPage::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsCatalogProductPage::class.java)) {
          __topsCatalogProductPage = bundle.get("topsCatalogProductPage") as
              TopsCatalogProductPage?
        } else  {
          throw UnsupportedOperationException(TopsCatalogProductPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __topsCatalogProductPage = null
      }
      // The arguments are passed by position, so their order must match the constructor's
      // parameter order.
      return SortFilterBottomSheetDialogFragmentArgs(__productListType, __totalCount,
          __attributeCode, __topsCatalogProductPage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SortFilterBottomSheetDialogFragmentArgs {
      val __productListType : NewProductListType?
      if (savedStateHandle.contains("productListType")) {
        if (Parcelable::class.java.isAssignableFrom(NewProductListType::class.java) ||
            Serializable::class.java.isAssignableFrom(NewProductListType::class.java)) {
          __productListType = savedStateHandle.get<NewProductListType?>("productListType")
        } else  {
          throw UnsupportedOperationException(NewProductListType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __productListType = null
      }
      // Declared as Int? because the handle can hold null under this key; a present null throws,
      // while an absent key gives 0.
      val __totalCount : Int?
      if (savedStateHandle.contains("totalCount")) {
        __totalCount = savedStateHandle["totalCount"]
        if (__totalCount == null) {
          throw IllegalArgumentException("Argument \"totalCount\" of type integer does not support null values")
        }
      } else {
        __totalCount = 0
      }
      val __attributeCode : String?
      if (savedStateHandle.contains("attributeCode")) {
        __attributeCode = savedStateHandle["attributeCode"]
        if (__attributeCode == null) {
          throw IllegalArgumentException("Argument \"attributeCode\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same double-quote default as the constructor and fromBundle, so the two read paths
        // agree.
        __attributeCode = "\"\""
      }
      val __topsCatalogProductPage : TopsCatalogProductPage?
      if (savedStateHandle.contains("topsCatalogProductPage")) {
        if (Parcelable::class.java.isAssignableFrom(TopsCatalogProductPage::class.java) ||
            Serializable::class.java.isAssignableFrom(TopsCatalogProductPage::class.java)) {
          __topsCatalogProductPage = savedStateHandle.get<TopsCatalogProductPage?>("topsCatalogProductPage")
        } else  {
          throw UnsupportedOperationException(TopsCatalogProductPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __topsCatalogProductPage = null
      }
      return SortFilterBottomSheetDialogFragmentArgs(__productListType, __totalCount,
          __attributeCode, __topsCatalogProductPage)
    }
  }
}
