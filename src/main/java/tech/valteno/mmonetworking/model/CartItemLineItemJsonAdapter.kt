/*
 * Converts CartItemLineItem to and from a JSON object with keys entity_id, line_id, line_number,
 * quote_id and extension_attributes. One shared Int adapter handles the four numbers, and the
 * CartItemLineItemExtensionAttributes adapter handles the nested object. Reading clears one bit of
 * a mask for each key found, rejects explicit nulls and skips unknown keys. When all five keys are
 * present the primary constructor is called. Otherwise the Kotlin default-argument constructor is
 * fetched by reflection once, cached, and given the mask so it fills each missing field with its
 * declared default. Writing emits all five keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CartItemLineItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartItemLineItem>() {
  /**
   * Index order here must match the when branches in fromJson, from entity_id at position 0 to
   * extension_attributes at position 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entity_id", "line_id",
      "line_number", "quote_id", "extension_attributes")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "entityId")
  private val cartItemLineItemExtensionAttributesAdapter:
      JsonAdapter<CartItemLineItemExtensionAttributes> =
      moshi.adapter(CartItemLineItemExtensionAttributes::class.java, emptySet(),
      "cartItemLineItemExtensionAttributes")
  @Volatile
  private var constructorRef: Constructor<CartItemLineItem>? = null

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("CartItemLineItem").append(')')
  }

  override fun fromJson(reader: JsonReader): CartItemLineItem {
    // Zero placeholders keep the primitive constructor slots non-null when a key is missing; the
    // default constructor ignores them because the matching mask bit stays set.
    var entityId: Int? = 0
    var lineId: Int? = 0
    var lineNumber: Int? = 0
    var quoteId: Int? = 0
    var cartItemLineItemExtensionAttributes: CartItemLineItemExtensionAttributes? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          entityId = intAdapter.fromJson(reader)
          if (entityId == null) {
            throw Util.unexpectedNull("entityId", "entity_id", reader)
          }
          // Each branch clears its own bit: entity_id bit 0, line_id bit 1, line_number bit 2,
          // quote_id bit 3, extension_attributes bit 4.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lineId = intAdapter.fromJson(reader)
          if (lineId == null) {
            throw Util.unexpectedNull("lineId", "line_id", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lineNumber = intAdapter.fromJson(reader)
          if (lineNumber == null) {
            throw Util.unexpectedNull("lineNumber", "line_number", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          quoteId = intAdapter.fromJson(reader)
          if (quoteId == null) {
            throw Util.unexpectedNull("quoteId", "quote_id", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cartItemLineItemExtensionAttributes =
              cartItemLineItemExtensionAttributesAdapter.fromJson(reader)
          if (cartItemLineItemExtensionAttributes == null) {
            throw Util.unexpectedNull("cartItemLineItemExtensionAttributes",
                "extension_attributes", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all cleared; for example, if only entity_id and line_id
    // arrive, mask0 is 0xfffffffc, so the else branch runs with bits 2 to 4 asking for defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      CartItemLineItem(
              entityId!!,
              lineId!!,
              lineNumber!!,
              quoteId!!,
              cartItemLineItemExtensionAttributes!!
          )
    } else {
      val localConstructor = constructorRef ?:
        CartItemLineItem::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          CartItemLineItemExtensionAttributes::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      localConstructor.newInstance(
          entityId,
          lineId,
          lineNumber,
          quoteId,
          cartItemLineItemExtensionAttributes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CartItemLineItem?) {
    // This adapter always throws on a null value; a caller must wrap it with nullSafe() to write
    // nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entity_id")
    intAdapter.toJson(writer, value_.entityId)
    writer.name("line_id")
    intAdapter.toJson(writer, value_.lineId)
    writer.name("line_number")
    intAdapter.toJson(writer, value_.lineNumber)
    writer.name("quote_id")
    intAdapter.toJson(writer, value_.quoteId)
    writer.name("extension_attributes")
    cartItemLineItemExtensionAttributesAdapter.toJson(writer,
        value_.cartItemLineItemExtensionAttributes)
    writer.endObject()
  }
}
