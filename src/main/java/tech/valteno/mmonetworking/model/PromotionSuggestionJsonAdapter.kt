/*
 * Converts PromotionSuggestion to and from a JSON object with the keys sku and
 * extension_attributes, using a String adapter and a nested adapter for the attributes object.
 * fromJson records in a two-bit mask which keys appeared. It then calls the constructor directly,
 * or the reflective default-arguments constructor when a key is missing. toJson writes both keys
 * every time.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionSuggestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionSuggestion>() {
  /**
   * Index 0 is sku and index 1 is extension_attributes, matching the when branches and the mask
   * bits 0x1 and 0x2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "extension_attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")

  private val promotionSuggestionExtensionAttributesAdapter: JsonAdapter<PromotionSuggestionExtensionAttributes>
          = moshi.adapter(PromotionSuggestionExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  /**
   * Holds the reflective constructor, looked up when an object first lacks a key and reused after
   * that.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionSuggestion>? = null

  /**
   * 41 is 21 prefix characters, 19 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PromotionSuggestion").append(')')
  }

  override fun fromJson(reader: JsonReader): PromotionSuggestion {
    var sku: String? = null
    var extensionAttributes: PromotionSuggestionExtensionAttributes? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either key throws rather than falling back to a default.
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          extensionAttributes =
              promotionSuggestionExtensionAttributesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask = mask and 0x00000002.inv()
        }
        -1 -> {
          // Unknown names and their values are skipped, not rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has only the two low bits clear, so it matches only when both keys were read.
    return if (mask == 0xfffffffc.toInt()) {
        PromotionSuggestion(sku as String, extensionAttributes as PromotionSuggestionExtensionAttributes)
    }
     else {
      // Example: a body without sku leaves the mask at 0xfffffffd, with bit 0 set, so the
      // constructor supplies sku's default while extensionAttributes is passed as read.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PromotionSuggestion> =
          this.constructorRef ?: PromotionSuggestion::class.java.getDeclaredConstructor(
          String::class.java, PromotionSuggestionExtensionAttributes::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(sku, extensionAttributes, mask, null)
    }
  }

  /**
   * Throws on a null value_; otherwise writes both keys in options order, delegating the
   * attributes to their own adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PromotionSuggestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("extension_attributes")
    promotionSuggestionExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.endObject()
  }
}
