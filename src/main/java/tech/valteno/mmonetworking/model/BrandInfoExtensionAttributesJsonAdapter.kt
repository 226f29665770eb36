/*
 * Reads and writes BrandInfoExtensionAttributes as a JSON object for Moshi. fromJson matches each
 * key to one of eight slots, reads it with a sub-adapter fetched once from the Moshi instance, and
 * records in a bitmask which slots were seen. When all eight are present it calls the constructor
 * directly; otherwise it calls Kotlin's synthetic default-argument constructor, found by
 * reflection and cached, so the missing properties take their declared defaults. toJson always
 * writes all eight keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import tech.valteno.mmonetworking.model.constant.BrandTheme

@Suppress("DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RemoveExplicitTypeArguments",
    "PrivatePropertyName",
    "unused",
    "USELESS_CAST",
    "RemoveRedundantSpreadOperator")
public class BrandInfoExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrandInfoExtensionAttributes>() {
  /**
   * selectName returns the index of the matched key in this list, so the order here must match the
   * branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand_image_url",
      "parent_category", "position", "sort_orders", "product_collections",
      "disable_new_arrival_section", "disable_best_seller_section", "theme")

  /**
   * The last argument is the property name Moshi uses in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "brandImageUrl")

  /**
   * Shared by parentCategory and position, although only the first is named.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "parentCategory")

  private val listOfSortOrderAdapter: JsonAdapter<List<SortOrder>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SortOrder::class.java), emptySet(),
      "sortOrders")

  private val listOfProductCollectionAdapter: JsonAdapter<List<ProductCollection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductCollection::class.java),
      emptySet(), "productCollections")

  /**
   * Shared by both disable flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "disableNewArrivalSection")

  private val brandThemeAdapter: JsonAdapter<BrandTheme> = moshi.adapter(BrandTheme::class.java,
      emptySet(), "theme")

  /**
   * Caches the reflective constructor lookup across calls. Concurrent first calls may each look it
   * up, and any result they store works the same.
   */
  @Volatile
  private var constructorRef: Constructor<BrandInfoExtensionAttributes>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BrandInfoExtensionAttributes").append(')')
  }

  /**
   * Duplicate keys overwrite the earlier value. Unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): BrandInfoExtensionAttributes {
    var brandImageUrl: String? = null
    // The Int and Boolean slots start at zero or false, not null, because the synthetic
    // constructor takes primitives and cannot unbox a null even for a slot it will default.
    var parentCategory: Int? = 0
    var position: Int? = 0
    var sortOrders: List<SortOrder>? = null
    var productCollections: List<ProductCollection>? = null
    var disableNewArrivalSection: Boolean? = false
    var disableBestSellerSection: Boolean? = false
    var theme: BrandTheme? = null
    // All 32 bits start set. Reading slot i clears bit i, so a set bit among the low eight marks a
    // property to default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options.
      when (reader.selectName(options)) {
        0 -> {
          brandImageUrl = stringAdapter.fromJson(reader)
          if (brandImageUrl == null) {
            // A present but null value is an error rather than a reason to use the default.
            throw Util.unexpectedNull("brandImageUrl", "brand_image_url", reader)
          }
          // Clears bit 0. The other branches clear bits 1 through 7 the same way.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          parentCategory = intAdapter.fromJson(reader)
          if (parentCategory == null) {
            throw Util.unexpectedNull("parentCategory", "parent_category", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          position = intAdapter.fromJson(reader)
          if (position == null) {
            throw Util.unexpectedNull("position", "position", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          sortOrders = listOfSortOrderAdapter.fromJson(reader)
          if (sortOrders == null) {
            throw Util.unexpectedNull("sortOrders", "sort_orders", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          productCollections = listOfProductCollectionAdapter.fromJson(reader)
          if (productCollections == null) {
            throw Util.unexpectedNull("productCollections", "product_collections", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          disableNewArrivalSection = booleanAdapter.fromJson(reader)
          if (disableNewArrivalSection == null) {
            throw Util.unexpectedNull("disableNewArrivalSection", "disable_new_arrival_section",
                reader)
          }
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          disableBestSellerSection = booleanAdapter.fromJson(reader)
          if (disableBestSellerSection == null) {
            throw Util.unexpectedNull("disableBestSellerSection", "disable_best_seller_section",
                reader)
          }
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          theme = brandThemeAdapter.fromJson(reader)
          if (theme == null) {
            throw Util.unexpectedNull("theme", "theme", reader)
          }
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits were cleared, so every property was read.
    if (mask == 0xffffff00.toInt()) {
      // All parameters are present
      return BrandInfoExtensionAttributes(
          brandImageUrl = brandImageUrl!!,
          parentCategory = parentCategory!!,
          position = position!!,
          sortOrders = sortOrders!!,
          productCollections = productCollections!!,
          disableNewArrivalSection = disableNewArrivalSection!!,
          disableBestSellerSection = disableBestSellerSection!!,
          theme = theme!!
      )
    } else {
      // The signature is the eight property types followed by the int mask and the marker type,
      // which is the shape Kotlin gives a constructor with default arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BrandInfoExtensionAttributes> =
          this.constructorRef ?:
          BrandInfoExtensionAttributes::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
          List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          BrandTheme::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: with only brand_image_url and theme read, the mask is 0xffffff7e. Bits 1 to 6
      // stay set, so those six properties take their defaults, and the placeholder values passed
      // for them are ignored. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          brandImageUrl,
          parentCategory,
          position,
          sortOrders,
          productCollections,
          disableNewArrivalSection,
          disableBestSellerSection,
          theme,
          mask,
          null
      )
    }
  }

  /**
   * A null top-level value throws here. A nullSafe wrapper is needed to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BrandInfoExtensionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written even when it equals its default, so fromJson on this output takes
    // the direct constructor path.
    writer.beginObject()
    writer.name("brand_image_url")
    stringAdapter.toJson(writer, value_.brandImageUrl)
    writer.name("parent_category")
    intAdapter.toJson(writer, value_.parentCategory)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("sort_orders")
    listOfSortOrderAdapter.toJson(writer, value_.sortOrders)
    writer.name("product_collections")
    listOfProductCollectionAdapter.toJson(writer, value_.productCollections)
    writer.name("disable_new_arrival_section")
    booleanAdapter.toJson(writer, value_.disableNewArrivalSection)
    writer.name("disable_best_seller_section")
    booleanAdapter.toJson(writer, value_.disableBestSellerSection)
    writer.name("theme")
    brandThemeAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }
}
