/*
 * Converts a Product to and from a JSON object whose snake_case keys map onto the Kotlin
 * properties, using one Moshi sub-adapter per value type. fromJson walks the object once. It
 * matches each key against options by index, stores the decoded value in a local and clears that
 * key's bit in mask0. Unknown keys are skipped, and a JSON null for a known key throws. After the
 * object ends, the mask decides between calling Product's constructor directly and reflectively
 * calling the defaults constructor, which is looked up once and cached in constructorRef. toJson
 * writes every property back under the same key names.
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

@Suppress("unused")
class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering this list
   * without renumbering the branches would send values to the wrong properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("visibility", "type_id", "created_at", "weight", "tier_prices",
      "custom_attributes", "attribute_set_id", "updated_at", "price", "name", "id", "sku",
      "product_links", "status")

  /**
   * Shared by the four Int properties: visibility, attribute_set_id, id and status.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      setOf(), "visibility")

  /**
   * Shared by the three String properties: type_id, name and sku.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      setOf(), "typeId")

  /**
   * Shared by created_at and updated_at.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, setOf(), "createdAt")

  /**
   * Shared by weight and price.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      setOf(), "weight")

  private val listOfProductPriceTierAdapter:
      JsonAdapter<List<ProductPriceTier>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductPriceTier::class.java), setOf(), "tierPrices")

  private val listOfCustomAttributeAdapter:
      JsonAdapter<List<CustomAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomAttribute::class.java), setOf(), "customAttributes")

  private val listOfProductLinkAdapter: JsonAdapter<List<ProductLink>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductLink::class.java), setOf(), "productLinks")

  @Volatile
  private var constructorRef: Constructor<Product>? = null

  /**
   * Capacity 29 matches the built text: 21 characters for the prefix, 7 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Product").append(')')
      }

  override fun fromJson(reader: JsonReader): Product {
    // The 0 and 0.0 starting values are placeholders. If the key never appears, its bit stays set
    // and the defaults constructor disregards the value passed for that slot.
    var visibility: Int? = 0
    var typeId: String? = null
    var createdAt: ZonedDateTime? = null
    var weight: Double? = 0.0
    var tierPrices: List<ProductPriceTier>? = null
    var customAttributes: List<CustomAttribute>? = null
    var attributeSetId: Int? = 0
    var updatedAt: ZonedDateTime? = null
    var price: Double? = 0.0
    var name: String? = null
    var id: Int? = 0
    var sku: String? = null
    var productLinks: List<ProductLink>? = null
    var status: Int? = 0
    // Bit i (0 to 13) stays set until the key at options index i is read, so -1 starts with every
    // property marked missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching option's index, or -1 for an unlisted name. If a key
      // appears twice, the later value overwrites the earlier one, and clearing the bit again
      // changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          visibility = intAdapter.fromJson(reader)
          // A JSON null is rejected with the exception from Util.unexpectedNull, which names both
          // the property and the JSON key, instead of falling back to a default.
          if (visibility == null) {
            throw Util.unexpectedNull("visibility", "visibility", reader)
          }
          // Each branch clears only its own bit, here bit 0 (0x1) for visibility, up to bit 13
          // (0x2000) for status.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          typeId = stringAdapter.fromJson(reader)
          if (typeId == null) {
            throw Util.unexpectedNull("typeId", "type_id", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          createdAt = zonedDateTimeAdapter.fromJson(reader)
          if (createdAt == null) {
            throw Util.unexpectedNull("createdAt", "created_at", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          weight = doubleAdapter.fromJson(reader)
          if (weight == null) {
            throw Util.unexpectedNull("weight", "weight", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          tierPrices = listOfProductPriceTierAdapter.fromJson(reader)
          if (tierPrices == null) {
            throw Util.unexpectedNull("tierPrices", "tier_prices", reader)
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
          if (customAttributes == null) {
            throw Util.unexpectedNull("customAttributes", "custom_attributes",
                reader)
          }
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          attributeSetId = intAdapter.fromJson(reader)
          if (attributeSetId == null) {
            throw Util.unexpectedNull("attributeSetId", "attribute_set_id",
                reader)
          }
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          updatedAt = zonedDateTimeAdapter.fromJson(reader)
          if (updatedAt == null) {
            throw Util.unexpectedNull("updatedAt", "updated_at", reader)
          }
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          price = doubleAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader)
          }
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          sku = stringAdapter.fromJson(reader)
          if (sku == null) {
            throw Util.unexpectedNull("sku", "sku", reader)
          }
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          productLinks = listOfProductLinkAdapter.fromJson(reader)
          if (productLinks == null) {
            throw Util.unexpectedNull("productLinks", "product_links", reader)
          }
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          status = intAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask0 = mask0 and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has only bits 14 and above set, so equality means all fourteen low bits were
    // cleared. Every key was seen and every local is non-null, so the !! assertions below cannot
    // fail.
    if (mask0 == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Product(
          visibility = visibility!!,
          typeId = typeId!!,
          createdAt = createdAt!!,
          weight = weight!!,
          tierPrices = tierPrices!!,
          customAttributes = customAttributes!!,
          attributeSetId = attributeSetId!!,
          updatedAt = updatedAt!!,
          price = price!!,
          name = name!!,
          id = id!!,
          sku = sku!!,
          productLinks = productLinks!!,
          status = status!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val constructor = this.constructorRef ?:
          Product::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, ZonedDateTime::class.java,
          Double::class.javaPrimitiveType, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, ZonedDateTime::class.java,
          Double::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which slots to fill with Product's own defaults. For
      // example, an object missing only "price" leaves bit 0x100 set, so mask0 is 0xffffc100 and
      // only price takes its default. The trailing null fills the marker parameter.
      return constructor.newInstance(
          visibility,
          typeId,
          createdAt,
          weight,
          tierPrices,
          customAttributes,
          attributeSetId,
          updatedAt,
          price,
          name,
          id,
          sku,
          productLinks,
          status,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, in the same order as options, including values equal to defaults. A
   * null Product throws here, so callers that need JSON null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("visibility")
    intAdapter.toJson(writer, value_.visibility)
    writer.name("type_id")
    stringAdapter.toJson(writer, value_.typeId)
    writer.name("created_at")
    zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("weight")
    doubleAdapter.toJson(writer, value_.weight)
    writer.name("tier_prices")
    listOfProductPriceTierAdapter.toJson(writer, value_.tierPrices)
    writer.name("custom_attributes")
    listOfCustomAttributeAdapter.toJson(writer, value_.customAttributes)
    writer.name("attribute_set_id")
    intAdapter.toJson(writer, value_.attributeSetId)
    writer.name("updated_at")
    zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("product_links")
    listOfProductLinkAdapter.toJson(writer, value_.productLinks)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
