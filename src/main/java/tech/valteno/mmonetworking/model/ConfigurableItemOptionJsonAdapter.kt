/*
 * Reads and writes ConfigurableItemOption as a JSON object with the keys "option_value" and
 * "option_id". fromJson clears bit 0 or bit 1 of mask0 for each key it reads, and it throws on an
 * explicit JSON null. With both keys present, it calls the constructor directly. Otherwise the
 * cached synthetic constructor applies the data class defaults, 0 and an empty string, to
 * whichever key is missing. toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "NAME_SHADOWING")
class ConfigurableItemOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigurableItemOption>() {

  private val options: JsonReader.Options = JsonReader.Options.of("option_value", "option_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "optionValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionId")

  @Volatile
  private var constructorRef: Constructor<ConfigurableItemOption>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ConfigurableItemOption").append(')') }

  override fun fromJson(reader: JsonReader): ConfigurableItemOption {
    // The 0 is only a placeholder for the primitive parameter; when the key is absent, the mask
    // makes the constructor use the declared default instead.
    var optionValue: Int? = 0
    var optionId: String? = null
    // Each cleared bit marks a property read from the JSON.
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
          optionValue = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("optionValue", "option_value", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          optionId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("optionId", "option_id", reader)
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared; for example, JSON with only option_id gives -3, so the
    // fallback runs and optionValue defaults to 0.
    if (mask0 == -4) {
      return ConfigurableItemOption(
          optionValue = optionValue as Int,
          optionId = optionId as String
      )
    }
    // Missing properties fall back to their defaults through the synthetic constructor.
    val localConstructor: Constructor<ConfigurableItemOption> = this.constructorRef
        ?: ConfigurableItemOption::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // For example, the JSON {} passes (0, null, -1, null), which yields optionValue 0 and optionId
    // "".
    return localConstructor.newInstance(optionValue, optionId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ConfigurableItemOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("option_value")
    intAdapter.toJson(writer, value_.optionValue)
    writer.name("option_id")
    stringAdapter.toJson(writer, value_.optionId)
    writer.endObject()
  }
}
