/*
 * Holds the product detail screen's navigation arguments and converts them to and from a Bundle
 * and a SavedStateHandle, using the same seven keys in each direction. The writers store every
 * property, nulls included. Each reader fills absent keys with the constructor's defaults and
 * throws IllegalArgumentException when sku is absent or a non-null argument maps to null. This
 * means a toBundle then fromBundle round trip, or a toSavedStateHandle then fromSavedStateHandle
 * round trip, gives back an equal object.
 */
package tech.valteno.tops.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * sku is the only argument without a default. searchTerm, queryId and itemListName default to a
 * two-character string of double-quote marks, so isEmpty() on the default returns false.
 */
public data class ProductDetailFragmentArgs(
  public val sku: String,
  public val imageUrl: String? = null,
  public val sectionName: String? = null,
  public val isFromSearch: Boolean = false,
  public val searchTerm: String = "\"\"",
  public val queryId: String = "\"\"",
  public val itemListName: String = "\"\"",
) : NavArgs {
  /**
   * Each key is written even when its value is null, so fromBundle then finds imageUrl or
   * sectionName present and reads null, which matches the default anyway.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sku", this.sku)
    result.putString("imageUrl", this.imageUrl)
    result.putString("sectionName", this.sectionName)
    result.putBoolean("isFromSearch", this.isFromSearch)
    result.putString("searchTerm", this.searchTerm)
    result.putString("queryId", this.queryId)
    result.putString("itemListName", this.itemListName)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle reads back exactly what is stored here.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sku", this.sku)
    result.set("imageUrl", this.imageUrl)
    result.set("sectionName", this.sectionName)
    result.set("isFromSearch", this.isFromSearch)
    result.set("searchTerm", this.searchTerm)
    result.set("queryId", this.queryId)
    result.set("itemListName", this.itemListName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // This runs before any getter, so any data still parcelled inside the Bundle is unpacked
      // with this class's loader.
      bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
      val __sku : String
      // A missing sku and an sku stored as null both throw, because there is no fallback value.
      if (bundle.containsKey("sku")) {
        __sku = bundle.getString("sku")
            ?: throw IllegalArgumentException("Argument \"sku\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"sku\" is missing and does not have an android:defaultValue")
      }
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        __imageUrl = bundle.getString("imageUrl")
      } else {
        __imageUrl = null
      }
      val __sectionName : String?
      if (bundle.containsKey("sectionName")) {
        __sectionName = bundle.getString("sectionName")
      } else {
        __sectionName = null
      }
      val __isFromSearch : Boolean
      if (bundle.containsKey("isFromSearch")) {
        // Bundle.getBoolean returns false when the stored value is not a Boolean, so a mistyped
        // value reads the same as the default.
        __isFromSearch = bundle.getBoolean("isFromSearch")
      } else {
        __isFromSearch = false
      }
      val __searchTerm : String
      // Unlike imageUrl, a present key holding null throws here, because the property is non-null.
      // Only an absent key falls back to the quote-pair default.
      if (bundle.containsKey("searchTerm")) {
        __searchTerm = bundle.getString("searchTerm")
            ?: throw IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.")
      } else {
        __searchTerm = "\"\""
      }
      val __queryId : String
      if (bundle.containsKey("queryId")) {
        __queryId = bundle.getString("queryId")
            ?: throw IllegalArgumentException("Argument \"queryId\" is marked as non-null but was passed a null value.")
      } else {
        __queryId = "\"\""
      }
      val __itemListName : String
      if (bundle.containsKey("itemListName")) {
        __itemListName = bundle.getString("itemListName")
            ?: throw IllegalArgumentException("Argument \"itemListName\" is marked as non-null but was passed a null value.")
      } else {
        __itemListName = "\"\""
      }
      return ProductDetailFragmentArgs(__sku, __imageUrl, __sectionName, __isFromSearch, __searchTerm,
          __queryId, __itemListName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
      // The locals are nullable because the handle's get returns a nullable value. Each one is
      // null-checked before the constructor call, which smart-casts it to non-null.
      val __sku : String?
      if (savedStateHandle.contains("sku")) {
        __sku = savedStateHandle["sku"]
        if (__sku == null) {
          throw IllegalArgumentException("Argument \"sku\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sku\" is missing and does not have an android:defaultValue")
      }
      val __imageUrl : String?
      if (savedStateHandle.contains("imageUrl")) {
        __imageUrl = savedStateHandle["imageUrl"]
      } else {
        __imageUrl = null
      }
      val __sectionName : String?
      if (savedStateHandle.contains("sectionName")) {
        __sectionName = savedStateHandle["sectionName"]
      } else {
        __sectionName = null
      }
      // A stored null cannot become a primitive boolean, so it throws instead of falling back to
      // false. A false fallback happens only when the key is absent.
      val __isFromSearch : Boolean?
      if (savedStateHandle.contains("isFromSearch")) {
        __isFromSearch = savedStateHandle["isFromSearch"]
        if (__isFromSearch == null) {
          throw IllegalArgumentException("Argument \"isFromSearch\" of type boolean does not support null values")
        }
      } else {
        __isFromSearch = false
      }
      val __searchTerm : String?
      if (savedStateHandle.contains("searchTerm")) {
        __searchTerm = savedStateHandle["searchTerm"]
        // This has the same null rule as fromBundle's searchTerm, which keeps the two readers in
        // agreement for the same input.
        if (__searchTerm == null) {
          throw IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value")
        }
      } else {
        __searchTerm = "\"\""
      }
      val __queryId : String?
      if (savedStateHandle.contains("queryId")) {
        __queryId = savedStateHandle["queryId"]
        if (__queryId == null) {
          throw IllegalArgumentException("Argument \"queryId\" is marked as non-null but was passed a null value")
        }
      } else {
        __queryId = "\"\""
      }
      val __itemListName : String?
      if (savedStateHandle.contains("itemListName")) {
        __itemListName = savedStateHandle["itemListName"]
        if (__itemListName == null) {
          throw IllegalArgumentException("Argument \"itemListName\" is marked as non-null but was passed a null value")
        }
      } else {
        __itemListName = "\"\""
      }
      // The smart casts from the null checks above let the nullable locals fill the non-null
      // constructor parameters.
      return ProductDetailFragmentArgs(__sku, __imageUrl, __sectionName, __isFromSearch, __searchTerm,
          __queryId, __itemListName)
    }
  }
}
