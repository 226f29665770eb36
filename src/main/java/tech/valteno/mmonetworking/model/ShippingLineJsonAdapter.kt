/*
 * Reads and writes ShippingLine as a JSON object with the keys extension_attributes, line_id and
 * line_number, each handled by the Moshi adapter for its value type. fromJson loops over the keys,
 * storing each recognised value and clearing its bit in a mask; it skips unknown keys and throws
 * on an explicit null. When all three keys were seen it calls the normal constructor. Otherwise a
 * reflective constructor, looked up once and cached, receives the mask so that missing properties
 * take their declared defaults. toJson writes all three keys every time, defaults included.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingLineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingLine>() {
  private val options: JsonReader.Options = JsonReader.Options.of("extension_attributes",
      "line_id", "line_number")

  private val shippingLineExtensionAttributesAdapter:
      JsonAdapter<ShippingLineExtensionAttributes> =
      moshi.adapter(ShippingLineExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lineId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "lineNumber")

  @Volatile
  private var constructorRef: Constructor<ShippingLine>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShippingLine").append(')')
      }

  override fun fromJson(reader: JsonReader): ShippingLine {
    var extensionAttributes: ShippingLineExtensionAttributes? = null
    var lineId: String? = null
    // This starts at 0 rather than null because the reflective constructor takes a primitive int
    // here. When line_number is missing this value is passed as is, and a null would make
    // newInstance fail.
    var lineNumber: Int? = 0
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          extensionAttributes = shippingLineExtensionAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          // A repeated key overwrites the earlier value; clearing a bit that is already cleared
          // changes nothing.
          mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
        }
        1 -> {
          lineId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lineId", "line_id",
              reader)
          mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
        }
        2 -> {
          lineNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lineNumber",
              "line_number", reader)
          mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"line_id":"a"} leaves mask0 at -3 (…11111101), not -8. The default path then
    // builds the line with empty attributes, id "a" and number 0.
    return if (mask0 == 0b11111111111111111111111111111000.toInt()) {
      ShippingLine(
          extensionAttributes = extensionAttributes!!,
          lineId = lineId!!,
          lineNumber = lineNumber!!
      )
    } else {
      val localConstructorRef = this.constructorRef ?: ShippingLine::class.java.getDeclaredConstructor(
          ShippingLineExtensionAttributes::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructorRef.newInstance(
          extensionAttributes,
          lineId,
          lineNumber,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShippingLine?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extension_attributes")
    shippingLineExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.name("line_id")
    stringAdapter.toJson(writer, value_.lineId)
    writer.name("line_number")
    intAdapter.toJson(writer, value_.lineNumber)
    writer.endObject()
  }
}
