/*
 * Converts TopsProduct objects to and from JSON objects with Moshi, mapping sixteen snake_case
 * JSON keys onto the product's properties. The options table, the branches in fromJson and the
 * bits of mask share one index per key, so all three must stay in the same order. fromJson accepts
 * keys in any order, rejects explicit nulls and clears one mask bit for each key it reads. When
 * every key was read it calls the constructor directly; otherwise it calls the defaults-applying
 * constructor by reflection and caches that constructor in constructorRef. toJson writes all
 * sixteen keys in a fixed order for any non-null product.
 */
package tech.valteno.tops.productlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.ProductLink
import tech.valteno.mmonetworking.model.ProductPriceTier
import tech.valteno.tops.detail.model.TopsCustomAttributeOption
import tech.valteno.tops.productlist.TopsProductExtensionAttributes

/**
 * [TopsProduct] Converter
 */
class TopsProductJsonAdapter (moshi: Moshi) : JsonAdapter<TopsProduct>() {
  /**
   * selectName returns a key's position in this list, and that position picks the branch and the
   * mask bit (position n clears 1 shl n). For example, "price" is position 8 and clears 256, so
   * reordering this list alone would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("visibility",
      "type_id", "created_at", "weight", "tier_prices", "custom_attributes",
      "attribute_set_id", "updated_at", "price", "name", "id", "sku",
      "product_links", "status", "extension_attributes",
      "custom_attributes_option")
  
  /**
   * Shared by visibility, attribute_set_id, id and status.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "visibility")
  /**
   * Shared by type_id, name and sku.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "typeId")
  /**
   * Shared by created_at and updated_at, and the given Moshi must be able to supply an adapter for
   * ZonedDateTime or building this adapter throws.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")
  /**
   * Shared by weight and price.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet() , "weight")
  /**
   * The list adapters are requested for parameterized List types, so each element is decoded as
   * the named class rather than as a generic map.
   */
  private val listOfProductPriceTierAdapter: JsonAdapter<List<ProductPriceTier>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductPriceTier::class.java), emptySet(), "tierPrices")
  private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> = moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java), emptySet(), "customAttributes")
  private val listOfProductLinkAdapter: JsonAdapter<List<ProductLink>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductLink::class.java), emptySet(), "productLinks")
  private val topsProductExtensionAttributesAdapter: JsonAdapter<TopsProductExtensionAttributes> = moshi.adapter(TopsProductExtensionAttributes::class.java, emptySet(), "topsProductExtensionAttributes")
  private val listOfTopsCustomAttributeOptionAdapter: JsonAdapter<List<TopsCustomAttributeOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, TopsCustomAttributeOption::class.java), emptySet(), "topsCustomAttributeOption")
  
  @Volatile private var constructorRef: Constructor<TopsProduct>? = null
  
  /**
   * Capacity 33 equals the length of the resulting text.
   */
  override fun toString(): String = buildString(33) { 
    append("GeneratedJsonAdapter(").append("TopsProduct").append(')') 
  }
  
  /**
   * A key whose value is JSON null throws through Util.unexpectedNull, naming both the property
   * and the JSON key. A repeated key overwrites the earlier value, and its bit is already clear.
   */
  override fun fromJson(reader: JsonReader): TopsProduct {
    // Primitive-typed properties start at 0 or 0.0 rather than null because the reflective
    // constructor takes int and double parameters, which cannot receive null. When the key is
    // absent, the still-set mask bit makes the constructor replace this placeholder with its
    // default.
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
    var topsProductExtensionAttributes: TopsProductExtensionAttributes? = null
    var topsCustomAttributeOption: List<TopsCustomAttributeOption>? = null
    // A value of -1 has every bit set, so every parameter defaults; after the loop, a bit still
    // set in the low sixteen marks a key that never appeared.
    var mask = -1
    
    // The input must be a JSON object, or the reader throws here.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        
        0 -> {
          visibility = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility",
              "visibility", reader)
          // Each branch clears only its own bit, so branch n leaves the other fifteen bits
          // untouched.
          mask = mask and 1.inv()
        }
        1 -> {
          typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId",
              "type_id", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
              "created_at", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          weight = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight",
              "weight", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          tierPrices = listOfProductPriceTierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tierPrices",
              "tier_prices", reader)
          mask = mask and 16.inv()
        }
        5 -> {
          customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customAttributes",
              "custom_attributes", reader)
          mask = mask and 32.inv()
        }
        6 -> {
          attributeSetId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attributeSetId", "attribute_set_id", reader)
          mask = mask and 64.inv()
        }
        7 -> {
          updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt",
              "updated_at", reader)
          mask = mask and 128.inv()
        }
        8 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
              "price",reader)
          mask = mask and 256.inv()
        }
        9 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
          mask = mask and 512.inv()
        }
        10 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
          mask = mask and 1024.inv()
        }
        
        11 -> {
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku",
              "sku", reader)
          mask = mask and 2048.inv()
        }
        12 -> {
          productLinks = listOfProductLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productLinks",
              "product_links", reader)
          mask = mask and 4096.inv()
        }
        
        13 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask = mask and 8192.inv()
        }
        
        // Here the JSON key and the property name differ, so both appear in the null error.
        14 -> {
          topsProductExtensionAttributes = topsProductExtensionAttributesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("topsProductExtensionAttributes",
                  "extension_attributes", reader)
          mask = mask and 16384.inv()
        }
        
        15 -> {
          topsCustomAttributeOption = listOfTopsCustomAttributeOptionAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("topsCustomAttributeOption",
                  "custom_attributes_option", reader)
          mask = mask and 32768.inv()
        }
        
      }
    }
    // This consumes the closing brace, which leaves the reader after this object for any enclosing
    // adapter.
    reader.endObject()
    // As an Int, 0xFFFF0000 has its low sixteen bits clear, which happens only when all sixteen
    // keys were read. Each !! then holds because every branch stored a non-null value, and the
    // direct call leaves the constructor's remaining parameters at their defaults.
    return if (mask == 0xFFFF0000.toInt()) { // All parameters present, invoke the constructor.
      TopsProduct(
          visibility!!,
          typeId!!,
          createdAt!!,
          weight!!,
          tierPrices!!,
          customAttributes!!,
          attributeSetId!!, 
          updatedAt!!,
          price!!,
          name!!,
          id!!,
          sku!!,
          productLinks!!,
          status!!,
          topsProductExtensionAttributes!!,
          topsCustomAttributeOption!!) 
    } else { // At least one parameter is absent. Reflectively invoke the synthetic constructor.
      // The parameter list is the sixteen mapped types, then eight more parameters that have no
      // JSON key, then the int mask and the marker type. The order must match the arguments passed
      // to newInstance.
      val localConstructor = constructorRef ?: TopsProduct::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          String::class.java,
          ZonedDateTime::class.java,
          Double::class.javaPrimitiveType,
          List::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          ZonedDateTime::class.java,
          Double::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          TopsProductExtensionAttributes::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The eight unmapped parameters get null or false, and their mask bits 16 to 23 are still
      // set, so defaults replace them; the marker slot gets null. Example: JSON without "price"
      // leaves mask 0xFFFF0100, so bit 8 makes price take its default instead of the 0.0
      // placeholder.
      localConstructor.newInstance(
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
          topsProductExtensionAttributes,
          topsCustomAttributeOption,
          null,
          null,
          false,
          false,
          null,
          null,
          null,
          null,
          mask,
          null
      )
    }
  }
  
  /**
   * Keys are written with the same names that options lists, so every key fromJson maps is
   * written. The eight constructor parameters without a key are not written.
   */
  override fun toJson(writer: JsonWriter, value_: TopsProduct?) {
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
    
    // The property topsProductExtensionAttributes is written under the key that fromJson reads it
    // from.
    writer.name("extension_attributes")
    topsProductExtensionAttributesAdapter.toJson(writer, value_.topsProductExtensionAttributes)
    
    writer.name("custom_attributes_option")
    listOfTopsCustomAttributeOptionAdapter.toJson(writer, value_.topsCustomAttributeOption)
    
    writer.endObject()
  }
}
