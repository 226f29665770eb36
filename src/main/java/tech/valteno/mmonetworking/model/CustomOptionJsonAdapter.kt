/*
 * Maps CustomOption to a JSON object with "option_value", "option_id" and "extension_attributes".
 * One String adapter handles both text fields, and the nested object goes to the
 * CustomOptionExtensionAttributes adapter from Moshi. toJson always writes the three keys in that
 * order. fromJson accepts them in any order, skips unknown keys, and clears one mask bit for each
 * key it finds. The mask then selects either the direct constructor or a cached reflective
 * constructor that applies defaults for the missing keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomOptionJsonAdapter(moshi: Moshi) : JsonAdapter<CustomOption>() {
  /**
   * Each name's position here is the index selectName returns, so branches 0, 1 and 2 in fromJson
   * and the mask bits they clear depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("option_value", "option_id",
      "extension_attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "optionValue")

  private val customOptionExtensionAttributesAdapter: JsonAdapter<CustomOptionExtensionAttributes>
      = moshi.adapter<CustomOptionExtensionAttributes>(CustomOptionExtensionAttributes::class.java,
      emptySet(), "extensionAttributes")

  @Volatile
  private var constructorRef: Constructor<CustomOption>? = null

  override fun toJson(writer: JsonWriter, value: CustomOption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("option_value")
    stringAdapter.toJson(writer, value.optionValue)
    writer.name("option_id")
    stringAdapter.toJson(writer, value.optionId)
    writer.name("extension_attributes")
    customOptionExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CustomOption {
    var optionValue: String? = null
    var optionId: String? = null
    var extensionAttributes: CustomOptionExtensionAttributes? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any of the three keys throws through Util.unexpectedNull rather than
          // being stored, so a local is still null only when its key never appeared.
          optionValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionValue",
              "option_value", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          optionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId",
              "option_id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          extensionAttributes = customOptionExtensionAttributesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("extensionAttributes", "extension_attributes", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask starts at -1, and branches 0, 1 and 2 clear bits 0, 1 and 2, so all three keys give
    // 0xfffffff8. Example: with only "option_id" present the mask is 0xfffffffd. Bits 0 and 2 stay
    // set, so the defaults constructor supplies optionValue and extensionAttributes while keeping
    // the optionId that was read.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CustomOption(
          optionValue = optionValue!!,
          optionId = optionId!!,
          extensionAttributes = extensionAttributes!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          CustomOption::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          CustomOptionExtensionAttributes::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The reflective lookup runs only on the first incomplete object, and later calls
            // reuse this cached reference.
            this.constructorRef = it
          }
      // The arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter.
      return localConstructor.newInstance(
          optionValue,
          optionId,
          extensionAttributes,
          mask0,
          null
       )
    }
  }

  /**
   * 34 = 21 characters of "GeneratedJsonAdapter(" + 12 of "CustomOption" + 1 for ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomOption").append(')') }
}
