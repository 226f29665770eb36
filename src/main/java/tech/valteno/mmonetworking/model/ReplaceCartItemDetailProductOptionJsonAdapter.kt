/*
 * Converts ReplaceCartItemDetailProductOption values to and from a JSON object with one
 * extension_attributes key. Reading and writing of the nested object is delegated to the adapter
 * Moshi supplies for ReplaceCartItemDetailRequestExtensionAttributes. When the key is present,
 * fromJson builds the object directly. When it is absent, a cached reflective defaults constructor
 * gives the field its declared default. toJson always writes the key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReplaceCartItemDetailProductOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReplaceCartItemDetailProductOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("extension_attributes")

  /**
   * Looked up once when this adapter is built, then reused for every nested read and write.
   */
  private val replaceCartItemDetailRequestExtensionAttributesAdapter:
      JsonAdapter<ReplaceCartItemDetailRequestExtensionAttributes> =
      moshi.adapter<ReplaceCartItemDetailRequestExtensionAttributes>(
      ReplaceCartItemDetailRequestExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  /**
   * This is filled the first time the key is missing. Concurrent first calls may each look it up,
   * and later calls reuse the stored one.
   */
  @Volatile
  private var constructorRef: Constructor<ReplaceCartItemDetailProductOption>? = null

  override fun fromJson(reader: JsonReader): ReplaceCartItemDetailProductOption {
    var extensionAttributes: ReplaceCartItemDetailRequestExtensionAttributes? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          extensionAttributes = replaceCartItemDetailRequestExtensionAttributesAdapter.fromJson(
              reader)
          if (extensionAttributes == null) {
            throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          }
          // Assigned rather than and-ed, because only one bit exists. A repeated key yields the
          // same mask.
          mask = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when the key was read. An empty object {} leaves mask at -1, so bit 0 stays
    // set and the default is selected.
    if (mask == 0xfffffffe.toInt()) {
      return ReplaceCartItemDetailProductOption(
          extensionAttributes = extensionAttributes as ReplaceCartItemDetailRequestExtensionAttributes
      )
    }
    val localConstructor: Constructor<ReplaceCartItemDetailProductOption>? = this.constructorRef
    val constructor: Constructor<ReplaceCartItemDetailProductOption> = localConstructor ?:
        ReplaceCartItemDetailProductOption::class.java.getDeclaredConstructor(
            ReplaceCartItemDetailRequestExtensionAttributes::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The null extensionAttributes passed here is replaced by the default, because bit 0 of mask
    // is set.
    return constructor.newInstance(extensionAttributes, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ReplaceCartItemDetailProductOption?) {
    // Only a null top-level value is rejected. A nested null would come from the delegate adapter
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extension_attributes")
    replaceCartItemDetailRequestExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
    writer.endObject()
  }

  /**
   * The capacity of 56 is the exact length of the text built here.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ReplaceCartItemDetailProductOption").append(')') }
}
