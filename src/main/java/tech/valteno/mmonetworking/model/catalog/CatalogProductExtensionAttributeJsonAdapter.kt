/*
 * Converts `CatalogProductExtensionAttribute` to and from a JSON object with nineteen snake_case
 * keys, using Moshi. On construction the class asks `moshi` once for a child adapter per value
 * type, and both directions reuse those adapters. `fromJson` accepts keys in any order, matches
 * each one by its index in `options`, reads the value with the matching child adapter and clears
 * that key's bit in a mask. It then builds the object with the plain constructor when every key
 * was seen, or otherwise through a reflective defaults constructor cached in `constructorRef`.
 * `toJson` writes all nineteen keys in one fixed order.
 */
package tech.valteno.mmonetworking.model.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime
import tech.valteno.mmonetworking.adapter.qualifier.StatusString
import tech.valteno.mmonetworking.model.BrandInfo
import tech.valteno.mmonetworking.model.CategoryLink
import tech.valteno.mmonetworking.model.ConfigurableProductOption
import tech.valteno.mmonetworking.model.GTMData
import tech.valteno.mmonetworking.model.ProductDetailPromotion
import tech.valteno.mmonetworking.model.RatingItem
import tech.valteno.mmonetworking.model.Review
import tech.valteno.mmonetworking.model.SpecificationAttributes
import tech.valteno.mmonetworking.model.StockItem

class CatalogProductExtensionAttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogProductExtensionAttribute>() {
  /**
   * The index of each name here is the `when` branch in `fromJson` and the bit cleared in `mask0`,
   * so reordering or inserting a name would send values to the wrong property unless all three are
   * changed together; `selectName` returns -1 for any name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stock_item", "reviews",
      "specification_attributes", "website_ids", "overall_rating", "brand",
      "t1c_redeemable_points", "t1c_earn_points_estimate", "category_links",
      "configurable_product_options", "configurable_product_links", "overlay_image",
      "overlay_status", "overlay_mobile_status", "overlay_start_date", "overlay_end_date",
      "promotion", "percent_discount", "gtm_data")

  /**
   * The third argument is only the property name Moshi puts in its error message if no adapter can
   * be found for the type.
   */
  private val stockItemAdapter: JsonAdapter<StockItem> = moshi.adapter<StockItem>(StockItem::class.java, emptySet(), "stockItem")

  private val listOfReviewAdapter: JsonAdapter<List<Review>> = moshi.adapter<List<Review>>(Types.newParameterizedType(List::class.java, Review::class.java), emptySet(), "reviews")

  private val listOfSpecificationAttributesAdapter: JsonAdapter<List<SpecificationAttributes>> = moshi.adapter<List<SpecificationAttributes>>(Types.newParameterizedType(List::class.java, SpecificationAttributes::class.java), emptySet(), "specificationAttributes")

  /**
   * This adapter is shared by four properties: `websiteIds`, `t1cRedeemablePoints`,
   * `t1cEarnPointsEstimate` and `configurableProductLinks`. It uses the boxed `Integer` type,
   * because a generic `List` cannot hold primitive ints.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "websiteIds")

  private val ratingItemAdapter: JsonAdapter<RatingItem> = moshi.adapter<RatingItem>(RatingItem::class.java, emptySet(), "overallRating")

  private val brandInfoAdapter: JsonAdapter<BrandInfo> = moshi.adapter<BrandInfo>(BrandInfo::class.java, emptySet(), "brand")

  private val listOfCategoryLinkAdapter: JsonAdapter<List<CategoryLink>> = moshi.adapter<List<CategoryLink>>(Types.newParameterizedType(List::class.java, CategoryLink::class.java), emptySet(), "categoryLinks")

  private val listOfConfigurableProductOptionAdapter: JsonAdapter<List<ConfigurableProductOption>> = moshi.adapter<List<ConfigurableProductOption>>(Types.newParameterizedType(List::class.java, ConfigurableProductOption::class.java), emptySet(), "configurableProductOptions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "overlayImageUrl")

  /**
   * The `StatusString` qualifier makes Moshi pick the Boolean adapter registered for that
   * annotation rather than the plain one; `overlay_status` and `overlay_mobile_status` both use
   * it.
   */
  private val booleanAtStatusStringAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, setOf(StatusString()), "isOverlayEnabled")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "overlayStartDate")

  /**
   * The `EndDateTime` qualifier gives the end date a different adapter from the unqualified one
   * used for `overlay_start_date`.
   */
  private val zonedDateTimeAtEndDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, setOf(EndDateTime()), "overlayEndDate")

  private val productDetailPromotionAdapter: JsonAdapter<ProductDetailPromotion> = moshi.adapter<ProductDetailPromotion>(ProductDetailPromotion::class.java, emptySet(), "promotion")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "percentDiscount")

  private val gTMDataAdapter: JsonAdapter<GTMData> = moshi.adapter<GTMData>(GTMData::class.java, emptySet(), "gtmData")

  @Volatile
  private var constructorRef: Constructor<CatalogProductExtensionAttribute>? = null

  /**
   * The 54 only sets the builder's starting capacity; the text is the same at any size.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CatalogProductExtensionAttribute").append(')') }

  /**
   * Missing keys fall back to constructor defaults, while a key present with JSON null throws
   * `JsonDataException` from `Util.unexpectedNull`, naming both the property and the JSON key.
   * Unknown keys are skipped, and a duplicated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): CatalogProductExtensionAttribute {
    // Object-typed holders stay null until their key is read; if the key never appears, the null
    // is passed on only as a placeholder that the mask tells the constructor to replace.
    var stockItem: StockItem? = null
    var reviews: List<Review>? = null
    var specificationAttributes: List<SpecificationAttributes>? = null
    var websiteIds: List<Int>? = null
    var overallRating: RatingItem? = null
    var brand: BrandInfo? = null
    var t1cRedeemablePoints: List<Int>? = null
    var t1cEarnPointsEstimate: List<Int>? = null
    var categoryLinks: List<CategoryLink>? = null
    var configurableProductOptions: List<ConfigurableProductOption>? = null
    var configurableProductLinks: List<Int>? = null
    var overlayImageUrl: String? = null
    // Primitive holders cannot be null, so `false` and `0` act as placeholders in the same way;
    // only the mask bit tells a missing flag apart from a JSON `false`.
    var isOverlayEnabled: Boolean = false
    var isOverlayMobileEnabled: Boolean = false
    var overlayStartDate: ZonedDateTime? = null
    var overlayEndDate: ZonedDateTime? = null
    var promotion: ProductDetailPromotion? = null
    var percentDiscount: Int = 0
    var gtmData: GTMData? = null
    // Each bit still set marks a property that was not read and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The `?: throw` turns a JSON null into an error here, so only an absent key can reach
          // the default value.
          stockItem = stockItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("stockItem", "stock_item", reader)
          // `(1 shl 0).inv()` is every bit but bit 0, so the `and` clears just bit 0; clearing it
          // again for a repeated key changes nothing.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          reviews = listOfReviewAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("reviews", "reviews", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          specificationAttributes = listOfSpecificationAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("specificationAttributes", "specification_attributes", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          websiteIds = listOfIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("websiteIds", "website_ids", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          overallRating = ratingItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("overallRating", "overall_rating", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          brand = brandInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("brand", "brand", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          // This reuses the same `List<Int>` adapter as `website_ids`, so a change to how that
          // adapter parses would affect all four list keys.
          t1cRedeemablePoints = listOfIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("t1cRedeemablePoints", "t1c_redeemable_points", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          t1cEarnPointsEstimate = listOfIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("t1cEarnPointsEstimate", "t1c_earn_points_estimate", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          categoryLinks = listOfCategoryLinkAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("categoryLinks", "category_links", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          configurableProductOptions = listOfConfigurableProductOptionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("configurableProductOptions", "configurable_product_options",
              reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          configurableProductLinks = listOfIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("configurableProductLinks", "configurable_product_links", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          overlayImageUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("overlayImageUrl", "overlay_image", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          // The value comes from the qualified status adapter, whatever JSON form that adapter
          // accepts, and it must not yield null.
          isOverlayEnabled = booleanAtStatusStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isOverlayEnabled", "overlay_status", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          isOverlayMobileEnabled = booleanAtStatusStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isOverlayMobileEnabled", "overlay_mobile_status", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          overlayStartDate = zonedDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("overlayStartDate", "overlay_start_date", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          overlayEndDate = zonedDateTimeAtEndDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("overlayEndDate", "overlay_end_date", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          promotion = productDetailPromotionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("promotion", "promotion", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          // `intAdapter` returns a boxed `Int?`; the elvis check both rejects null and unboxes
          // into the primitive local.
          percentDiscount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("percentDiscount", "percent_discount", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          gtmData = gTMDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("gtmData", "gtm_data", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // `0xfff80000` has bits 19 to 31 set and bits 0 to 18 clear, which is the mask left after all
    // nineteen keys were read. If only `brand` is missing, bit 5 stays set, the mask is
    // `0xfff80020`, and the else branch runs. With every key seen, each holder is non-null, so the
    // casts below hold.
    if (mask0 == 0xfff80000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CatalogProductExtensionAttribute(
          stockItem = stockItem as StockItem,
          reviews = reviews as List<Review>,
          specificationAttributes = specificationAttributes as List<SpecificationAttributes>,
          websiteIds = websiteIds as List<Int>,
          overallRating = overallRating as RatingItem,
          brand = brand as BrandInfo,
          t1cRedeemablePoints = t1cRedeemablePoints as List<Int>,
          t1cEarnPointsEstimate = t1cEarnPointsEstimate as List<Int>,
          categoryLinks = categoryLinks as List<CategoryLink>,
          configurableProductOptions = configurableProductOptions as List<ConfigurableProductOption>,
          configurableProductLinks = configurableProductLinks as List<Int>,
          overlayImageUrl = overlayImageUrl as String,
          isOverlayEnabled = isOverlayEnabled,
          isOverlayMobileEnabled = isOverlayMobileEnabled,
          overlayStartDate = overlayStartDate as ZonedDateTime,
          overlayEndDate = overlayEndDate as ZonedDateTime,
          promotion = promotion as ProductDetailPromotion,
          percentDiscount = percentDiscount,
          gtmData = gtmData as GTMData
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CatalogProductExtensionAttribute> =
          this.constructorRef ?: CatalogProductExtensionAttribute::class.java.getDeclaredConstructor(
          StockItem::class.java, List::class.java, List::class.java, List::class.java,
          RatingItem::class.java, BrandInfo::class.java, List::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          ZonedDateTime::class.java, ZonedDateTime::class.java, ProductDetailPromotion::class.java,
          Int::class.javaPrimitiveType, GTMData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup above must list the parameter types in the constructor's order, with primitive
      // classes for the two Booleans and `percentDiscount`, followed by an extra int for the mask
      // and the marker type. The arguments here follow the same order. Every set bit in `mask0`
      // tells that constructor to use the property's default and ignore the placeholder in that
      // position. The trailing null fills the marker parameter, which only exists to tell this
      // constructor apart from the others.
      return localConstructor.newInstance(
          stockItem,
          reviews,
          specificationAttributes,
          websiteIds,
          overallRating,
          brand,
          t1cRedeemablePoints,
          t1cEarnPointsEstimate,
          categoryLinks,
          configurableProductOptions,
          configurableProductLinks,
          overlayImageUrl,
          isOverlayEnabled,
          isOverlayMobileEnabled,
          overlayStartDate,
          overlayEndDate,
          promotion,
          percentDiscount,
          gtmData,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Unlike `fromJson`, this direction never leaves a key out: all nineteen are written even when a
   * value equals its default. The output therefore always takes the path in `fromJson` that calls
   * the constructor directly.
   */
  override fun toJson(writer: JsonWriter, value_: CatalogProductExtensionAttribute?) {
    // A null object throws instead of writing JSON null; callers that need null must wrap the
    // adapter with `nullSafe()`.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as `options`, though `fromJson` does not depend on
    // that order.
    writer.beginObject()
    writer.name("stock_item")
    stockItemAdapter.toJson(writer, value_.stockItem)
    writer.name("reviews")
    listOfReviewAdapter.toJson(writer, value_.reviews)
    writer.name("specification_attributes")
    listOfSpecificationAttributesAdapter.toJson(writer, value_.specificationAttributes)
    writer.name("website_ids")
    listOfIntAdapter.toJson(writer, value_.websiteIds)
    writer.name("overall_rating")
    ratingItemAdapter.toJson(writer, value_.overallRating)
    writer.name("brand")
    brandInfoAdapter.toJson(writer, value_.brand)
    writer.name("t1c_redeemable_points")
    listOfIntAdapter.toJson(writer, value_.t1cRedeemablePoints)
    writer.name("t1c_earn_points_estimate")
    listOfIntAdapter.toJson(writer, value_.t1cEarnPointsEstimate)
    writer.name("category_links")
    listOfCategoryLinkAdapter.toJson(writer, value_.categoryLinks)
    writer.name("configurable_product_options")
    listOfConfigurableProductOptionAdapter.toJson(writer, value_.configurableProductOptions)
    writer.name("configurable_product_links")
    listOfIntAdapter.toJson(writer, value_.configurableProductLinks)
    writer.name("overlay_image")
    stringAdapter.toJson(writer, value_.overlayImageUrl)
    writer.name("overlay_status")
    // Both overlay flags go through the qualified status adapter, so their JSON form is whatever
    // that adapter writes, not a plain JSON boolean unless it chooses one.
    booleanAtStatusStringAdapter.toJson(writer, value_.isOverlayEnabled)
    writer.name("overlay_mobile_status")
    booleanAtStatusStringAdapter.toJson(writer, value_.isOverlayMobileEnabled)
    writer.name("overlay_start_date")
    zonedDateTimeAdapter.toJson(writer, value_.overlayStartDate)
    writer.name("overlay_end_date")
    // The end date is written with the `EndDateTime` adapter, the same one `fromJson` reads it
    // with, so a round trip uses a matching pair.
    zonedDateTimeAtEndDateTimeAdapter.toJson(writer, value_.overlayEndDate)
    writer.name("promotion")
    productDetailPromotionAdapter.toJson(writer, value_.promotion)
    writer.name("percent_discount")
    // `percentDiscount` is a primitive and is boxed to pass through `intAdapter`, so a value of 0
    // is still written.
    intAdapter.toJson(writer, value_.percentDiscount)
    writer.name("gtm_data")
    gTMDataAdapter.toJson(writer, value_.gtmData)
    // Closing the object must match `beginObject`; the `JsonWriter` rejects unbalanced nesting
    // when it is flushed or closed.
    writer.endObject()
  }
}
