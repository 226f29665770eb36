/*
 * Converts between JSON and CartProductOption with Moshi, handing the single
 * "extension_attributes" value to the nested extension-attributes adapter. fromJson records in a
 * one-bit mask whether that key appeared. It uses the direct constructor if the key appeared, and
 * otherwise the cached synthetic defaults constructor. toJson always writes the key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartProductOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CartProductOption>() {
  /**
   * Capacity 39 equals 21 characters of "GeneratedJsonAdapter(", 17 of the class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CartProductOption").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("extension_attributes")

  private val cartProductOptionExtensionAttributesAdapter: JsonAdapter<CartProductOptionExtensionAttributes>
      = moshi.adapter(CartProductOptionExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  @Volatile
  private var constructorRef: Constructor<CartProductOption>? = null

  override fun fromJson(reader: JsonReader): CartProductOption {
    var extensionAttributes: CartProductOptionExtensionAttributes? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          extensionAttributes =
              cartProductOptionExtensionAttributesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          // 0xfffffffe is -1 with bit 0 cleared, the same value as 0x00000001.inv().
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, mask0 stays -1. The set bit 0 makes the synthetic constructor use
    // the property's default, so the null passed below is not kept.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CartProductOption(
          extensionAttributes = extensionAttributes!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CartProductOption> = this.constructorRef ?:
          CartProductOption::class.java.getDeclaredConstructor(
              CartProductOptionExtensionAttributes::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          extensionAttributes,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws here; wrapping the adapter with nullSafe() lets null be written as JSON
   * null instead.
   */
  override fun toJson(writer: JsonWriter, value_: CartProductOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extension_attributes")
    cartProductOptionExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.endObject()
  }
}
