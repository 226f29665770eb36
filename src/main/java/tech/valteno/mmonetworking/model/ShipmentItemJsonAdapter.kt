/*
 * Converts ShipmentItem to and from a JSON object of nine keys, passing ints, the double price,
 * strings and the nested extension_attributes object to adapters obtained once from Moshi.
 * fromJson fills local placeholders and clears one mask bit for each key it sees. It uses the
 * direct constructor when all nine keys arrived, or a cached reflected defaults constructor when
 * any are missing. toJson writes every property under its JSON key, in the same order as options.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShipmentItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShipmentItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order_item_id",
      "parent_id",
      "price",
      "product_id",
      "qty",
      "name",
      "extension_attributes",
      "entity_id",
      "sku")

  /**
   * One Int adapter is reused for the five integer fields: order_item_id, parent_id, product_id,
   * qty and entity_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "orderItemId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The nested object goes through the adapter Moshi resolves for ShipmentItemExtensionAttributes,
   * so missing inner keys are handled there, not here.
   */
  private val shipmentItemExtensionAttributesAdapter:
      JsonAdapter<ShipmentItemExtensionAttributes> =
      moshi.adapter(ShipmentItemExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  override fun toString(): String {
    // 34 is the built text's exact length: 21 for the prefix, 12 for ShipmentItem and 1 for the
    // closing parenthesis.
    return buildString(34) {
      append("GeneratedJsonAdapter(").append("ShipmentItem").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ShipmentItem {
    // Primitive fields start at 0 and 0.0 instead of null because the reflected constructor takes
    // int and double parameters, and Constructor.newInstance cannot unbox null; the mask makes it
    // ignore these placeholders.
    var orderItemId: Int? = 0
    var parentId: Int? = 0
    var price: Double? = 0.0
    var productId: Int? = 0
    var qty: Int? = 0
    // Reference-typed fields may stay null when their key is absent; for every still-set bit, the
    // defaults constructor replaces that null with the declared default.
    var name: String? = null
    var extensionAttributes: ShipmentItemExtensionAttributes? = null
    var entityId: Int? = 0
    var sku: String? = null
    // Bits still set mark properties that keep their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderItemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderItemId",
              "order_item_id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId", "parent_id",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          extensionAttributes = shipmentItemExtensionAttributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          entityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId", "entity_id",
              reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not listed in options are dropped, so extra keys in the input do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The nine bits 0x1 through 0x100 add up to 0x1FF, and -1 with those cleared is -512, so only
    // a complete object skips reflection.
    return if (mask0 == -512) {
      ShipmentItem(orderItemId!!, parentId!!, price!!, productId!!, qty!!, name!!,
          extensionAttributes!!, entityId!!, sku!!)
    } else {
      // Example: input with only entity_id and sku clears 0x80 and 0x100, leaving mask0 at -385;
      // the seven still-set bits make the generated defaults constructor use ShipmentItem's own
      // defaults for those parameters.
      val constructorRef = this.constructorRef ?: ShipmentItem::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          ShipmentItemExtensionAttributes::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      constructorRef.newInstance(orderItemId, parentId, price, productId, qty, name,
          extensionAttributes, entityId, sku, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShipmentItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_item_id")
    intAdapter.toJson(writer, value_.orderItemId)
    writer.name("parent_id")
    intAdapter.toJson(writer, value_.parentId)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.name("qty")
    intAdapter.toJson(writer, value_.qty)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("extension_attributes")
    shipmentItemExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("entity_id")
    intAdapter.toJson(writer, value_.entityId)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<ShipmentItem>? = null
}
