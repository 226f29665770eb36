/*
 * Converts ProductDetail to and from a JSON object with snake_case keys, using Moshi. Reading
 * matches each key against a fixed name table, hands the value to the adapter for that property's
 * type, and records in a bitmask which of the 23 properties appeared. That mask decides between
 * calling ProductDetail's constructor directly and calling a reflective constructor that fills
 * absent properties with ProductDetail's own defaults. Writing emits all 23 keys in the same order
 * as the name table. Nested adapters are resolved once when the adapter is built, and the
 * reflective constructor is looked up on first need and cached for later calls.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

/**
 * Every nested adapter is requested from the given Moshi instance here, so lookups are not
 * repeated on each read or write.
 */
public class ProductDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetail>() {
  /**
   * The position of each key in this table is the number that selectName returns, and it is also
   * the bit index in the mask used by fromJson. Reordering, adding or removing a key means the
   * when branches, the mask constant and the constructor argument order must all change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("visibility",
      "type_id", "created_at", "weight", "extension_attributes", "tier_prices",
      "custom_attributes", "attribute_set_id", "updated_at", "price",
      "media_gallery_entries", "name", "options", "id", "sku", "product_links",
      "breadcrumbs", "status", "custom_attributes_option", "product_badge",
      "category_uids", "starttime", "endtime")

  /**
   * This adapter is shared by visibility, attribute_set_id, id and status. The last argument is
   * the name Moshi reports if the lookup fails; it does not limit which properties use the
   * adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "visibility")

  /**
   * Shared by type_id, name, sku, starttime and endtime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "typeId")

  /**
   * Shared by created_at and updated_at, so both timestamps use whatever ZonedDateTime format the
   * Moshi instance has registered.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "createdAt")

  /**
   * Shared by weight and price.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "weight")

  private val productDetailExtensionAttributesAdapter:
      JsonAdapter<ProductDetailExtensionAttributes> =
      moshi.adapter(ProductDetailExtensionAttributes::class.java, emptySet(),
      "extensionAttribute")

  private val listOfTierPriceAdapter: JsonAdapter<List<TierPrice>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TierPrice::class.java),
      emptySet(), "tierPrices")

  private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
      emptySet(), "customAttributes")

  private val listOfMediaGalleryEntryAdapter: JsonAdapter<List<MediaGalleryEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MediaGalleryEntry::class.java), emptySet(), "mediaGalleryEntries")

  private val listOfProductOptionAdapter: JsonAdapter<List<ProductOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductOption::class.java),
      emptySet(), "options")

  private val listOfProductLinkAdapter: JsonAdapter<List<ProductLink>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductLink::class.java),
      emptySet(), "productLinks")

  private val listOfCategoryBreadcrumbAdapter: JsonAdapter<List<CategoryBreadcrumb>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryBreadcrumb::class.java),
      emptySet(), "breadcrumbs")

  private val listOfCustomAttributeOptionAdapter: JsonAdapter<List<CustomAttributeOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomAttributeOption::class.java), emptySet(), "customAttributeOption")

  private val productBadgeAdapter: JsonAdapter<ProductBadge> = moshi.adapter(ProductBadge::class.java,
      emptySet(), "productBadge")

  /**
   * Reads category_uids as a plain list of strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "categoryUids")

  /**
   * Caches the reflective constructor across calls and threads. If two threads both find it null,
   * each looks it up and stores it; both store the same constructor, so the last write is
   * harmless.
   */
  @Volatile
  private var constructorRef: Constructor<ProductDetail>? = null

  /**
   * The capacity of 35 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 13 for "ProductDetail" and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductDetail").append(')')
  }

  /**
   * Reads one JSON object. A key that is present with a null value is rejected, a missing key
   * falls back to ProductDetail's default, and an unknown key is skipped. Repeated keys overwrite
   * earlier values.
   */
  override fun fromJson(reader: JsonReader): ProductDetail {
    // These starting values only fill the argument slots. When a key is absent, its mask bit stays
    // set and the constructor replaces the slot with ProductDetail's default.
    var visibility: Int? = 0
    var typeId: String? = null
    var createdAt: ZonedDateTime? = null
    var weight: Double? = 0.0
    var extensionAttribute: ProductDetailExtensionAttributes? = null
    var tierPrices: List<TierPrice>? = null
    var customAttributes: List<CustomAttribute>? = null
    var attributeSetId: Int? = 0
    var updatedAt: ZonedDateTime? = null
    var price: Double? = 0.0
    var mediaGalleryEntries: List<MediaGalleryEntry>? = null
    var name: String? = null
    var options: List<ProductOption>? = null
    var id: Int? = 0
    var sku: String? = null
    var productLinks: List<ProductLink>? = null
    var breadcrumbs: List<CategoryBreadcrumb>? = null
    var status: Int? = 0
    var customAttributeOption: List<CustomAttributeOption>? = null
    var productBadge: ProductBadge? = null
    var categoryUids: List<String>? = null
    var startTime: String? = null
    var endTime: String? = null
    // All 32 bits start set. Each property that is read clears the bit at its index in the option
    // table, so any bit still set marks a property that was absent.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // The result is the index of the key in the options table, or -1 for a key that is not
      // listed.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Both the name and its value must be consumed to keep the reader aligned on the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a known key throws a JsonDataException that names both the Kotlin
          // property and the JSON key, instead of falling back to the default.
          visibility = this.intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("visibility", "visibility", reader)
          // For example, reading "visibility" turns mask0 from 0xFFFFFFFF into 0xFFFFFFFE.
          // Clearing a bit again on a duplicate key changes nothing.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          typeId = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("typeId", "type_id", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          createdAt = this.zonedDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("createdAt", "created_at", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          weight = this.doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("weight", "weight", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          extensionAttribute = this.productDetailExtensionAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("extensionAttribute", "extension_attributes", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          tierPrices = this.listOfTierPriceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tierPrices", "tier_prices", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          customAttributes = this.listOfCustomAttributeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("customAttributes", "custom_attributes", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          attributeSetId = this.intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attributeSetId", "attribute_set_id", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          updatedAt = this.zonedDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("updatedAt", "updated_at", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          price = this.doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("price", "price", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          mediaGalleryEntries = this.listOfMediaGalleryEntryAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mediaGalleryEntries", "media_gallery_entries", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          name = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          options = this.listOfProductOptionAdapter.fromJson(reader) ?: throw
              // The property name reported here is "options_", not "options", so the error text
              // differs from the field name.
              Util.unexpectedNull("options_", "options", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          id = this.intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          sku = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sku", "sku", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          productLinks = this.listOfProductLinkAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("productLinks", "product_links", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          breadcrumbs = this.listOfCategoryBreadcrumbAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("breadcrumbs", "breadcrumbs", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          status = this.intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          customAttributeOption = this.listOfCustomAttributeOptionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("customAttributeOption",
              "custom_attributes_option", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          productBadge = this.productBadgeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("productBadge", "product_badge", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          categoryUids = this.listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("categoryUids", "category_uids", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          startTime = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("startTime", "starttime", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          endTime = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("endTime", "endtime", reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 22 of -1 leaves only bits 23 to 31 set, which is 0xFF800000, so equality
    // means every key was read. If only "price" is missing, bit 9 is still set and mask0 is
    // 0xFF800200, which takes the reflective path below.
    if (mask0 == 0xff800000.toInt()) {
      // Every defaulted property was present, so the primary constructor can be called directly
      @Suppress("UNCHECKED_CAST")
      return ProductDetail(
        visibility = visibility as kotlin.Int,
        typeId = typeId!!,
        createdAt = createdAt!!,
        weight = weight!!,
        extensionAttribute = extensionAttribute!!,
        tierPrices = tierPrices!!,
        customAttributes = customAttributes!!,
        attributeSetId = attributeSetId as kotlin.Int,
        updatedAt = updatedAt!!,
        price = price!!,
        mediaGalleryEntries = mediaGalleryEntries!!,
        name = name!!,
        options = options!!,
        id = id as kotlin.Int,
        sku = sku!!,
        productLinks = productLinks!!,
        breadcrumbs = breadcrumbs!!,
        status = status as kotlin.Int,
        customAttributeOption = customAttributeOption!!,
        productBadge = productBadge!!,
        categoryUids = categoryUids!!,
        startTime = startTime!!,
        endTime = endTime!!)
    }

    // The field is read once into a local so the null check and the use see the same reference.
    var localConstructorRef = this.constructorRef
    if (localConstructorRef == null) {
      // The parameter types must match ProductDetail's constructor in order. Int::class.java and
      // Double::class.java are the primitive int and double types. They are followed by one extra
      // int for the mask and the marker type that selects the defaults-aware constructor.
      localConstructorRef = ProductDetail::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, ZonedDateTime::class.java, Double::class.java,
          ProductDetailExtensionAttributes::class.java, List::class.java, List::class.java,
          Int::class.java, ZonedDateTime::class.java, Double::class.java, List::class.java,
          String::class.java, List::class.java, Int::class.java, String::class.java, List::class.java,
          List::class.java, Int::class.java, List::class.java, ProductBadge::class.java, List::class.java,
          String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // The boxed values are unboxed by reflection into the primitive parameters. mask0 tells the
    // constructor which slots to ignore in favour of defaults, and the final null fills the marker
    // slot.
    return localConstructorRef.newInstance(
        visibility,
        typeId,
        createdAt,
        weight,
        extensionAttribute,
        tierPrices,
        customAttributes,
        attributeSetId,
        updatedAt,
        price,
        mediaGalleryEntries,
        name,
        options,
        id,
        sku,
        productLinks,
        breadcrumbs,
        status,
        customAttributeOption,
        productBadge,
        categoryUids,
        startTime,
        endTime,
        mask0,
        null)
  }

  /**
   * Writes every property under its snake_case key, in the same order as the options table, with
   * no fields omitted.
   */
  override fun toJson(writer: JsonWriter, value_: ProductDetail?) {
    // A null root value is refused. Callers that need to write null must use the adapter wrapped
    // by nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each nested adapter receives the writer positioned just after its key, so the order of name
    // and value calls must stay paired.
    writer.beginObject()
    writer.name("visibility")
    this.intAdapter.toJson(writer, value_.visibility)
    writer.name("type_id")
    this.stringAdapter.toJson(writer, value_.typeId)
    writer.name("created_at")
    this.zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("weight")
    this.doubleAdapter.toJson(writer, value_.weight)
    writer.name("extension_attributes")
    this.productDetailExtensionAttributesAdapter.toJson(writer, value_.extensionAttribute)
    writer.name("tier_prices")
    this.listOfTierPriceAdapter.toJson(writer, value_.tierPrices)
    writer.name("custom_attributes")
    this.listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
    writer.name("attribute_set_id")
    this.intAdapter.toJson(writer, value_.attributeSetId)
    writer.name("updated_at")
    this.zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("price")
    this.doubleAdapter.toJson(writer, value_.price)
    writer.name("media_gallery_entries")
    this.listOfMediaGalleryEntryAdapter.toJson(writer, value_.mediaGalleryEntries)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("options")
    this.listOfProductOptionAdapter.toJson(writer, value_.options)
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("sku")
    this.stringAdapter.toJson(writer, value_.sku)
    writer.name("product_links")
    this.listOfProductLinkAdapter.toJson(writer, value_.productLinks)
    writer.name("breadcrumbs")
    this.listOfCategoryBreadcrumbAdapter.toJson(writer, value_.breadcrumbs)
    writer.name("status")
    this.intAdapter.toJson(writer, value_.status)
    writer.name("custom_attributes_option")
    this.listOfCustomAttributeOptionAdapter.toJson(writer, value_.customAttributeOption)
    writer.name("product_badge")
    this.productBadgeAdapter.toJson(writer, value_.productBadge)
    writer.name("category_uids")
    this.listOfStringAdapter.toJson(writer, value_.categoryUids)
    writer.name("starttime")
    this.stringAdapter.toJson(writer, value_.startTime)
    writer.name("endtime")
    this.stringAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
