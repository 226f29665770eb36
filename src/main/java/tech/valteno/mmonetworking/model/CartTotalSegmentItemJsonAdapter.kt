/*
 * Converts JSON objects with the keys code, title, value, area and extension_attributes into
 * CartTotalSegmentItem and back. fromJson hands each value to a shared String adapter, a
 * MultiTypeValue adapter or the extension attributes adapter, and records the fields it finds in a
 * bit mask. When all five fields arrived, it uses the direct constructor. Otherwise it uses a
 * cached reflective defaults constructor. toJson writes the five fields in the same fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartTotalSegmentItemJsonAdapter(moshi: Moshi) : JsonAdapter<CartTotalSegmentItem>() {
  /**
   * Indices 0 to 4 in this list double as the bit positions that fromJson clears in mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "value", "area",
      "extension_attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> =
      moshi.adapter(MultiTypeValue::class.java, emptySet(), "value")

  /**
   * Nested extension_attributes objects go through the adapter Moshi supplies for that type, so
   * that type's rules on nulls and missing keys apply inside them.
   */
  private val cartTotalSegmentItemExtensionAttributesAdapter:
      JsonAdapter<CartTotalSegmentItemExtensionAttributes> =
      moshi.adapter(CartTotalSegmentItemExtensionAttributes::class.java, emptySet(),
      "cartTotalSegmentItemExtensionAttributes")

  @Volatile
  private var constructorRef: Constructor<CartTotalSegmentItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "CartTotalSegmentItem" + ")"

  override fun fromJson(reader: JsonReader): CartTotalSegmentItem {
    reader.beginObject()
    // All bits are set at first; bits 0 to 4 are cleared as code, title, value, area and
    // extension_attributes are read.
    var mask = -1
    var attributes: CartTotalSegmentItemExtensionAttributes? = null
    var area: String? = null
    var value: MultiTypeValue? = null
    var code: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask = mask and (1.inv())
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          // The error names the property value__, while the JSON key is value.
          value = multiTypeValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          attributes =
              cartTotalSegmentItemExtensionAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cartTotalSegmentItemExtensionAttributes",
              "extension_attributes", reader)
          mask = mask and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all clear. Example: a response lacking area ends with mask
    // 0xffffffe8, where only bit 3 of the low five is set, so the reflective branch runs and
    // requests area's default.
    return if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CartTotalSegmentItem(code!!, title!!, value!!, area!!, attributes!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      val localConstructor: Constructor<CartTotalSegmentItem> = this.constructorRef ?:
          CartTotalSegmentItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, MultiTypeValue::class.java, String::class.java,
          CartTotalSegmentItemExtensionAttributes::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Absent fields are passed as null and replaced according to mask; the final null fills the
      // DefaultConstructorMarker parameter.
      localConstructor.newInstance(code, title, value, area, attributes, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CartTotalSegmentItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    multiTypeValueAdapter.toJson(writer, value_.value)
    writer.name("area")
    stringAdapter.toJson(writer, value_.area)
    // Reads the property cartTotalSegmentItemExtensionAttributes, which fromJson fills from its
    // local variable attributes.
    writer.name("extension_attributes")
    cartTotalSegmentItemExtensionAttributesAdapter.toJson(writer,
        value_.cartTotalSegmentItemExtensionAttributes)
    writer.endObject()
  }
}
