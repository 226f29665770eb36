/*
 * Reads and writes an Option as a JSON object with "label" and "value" keys, passing each value to
 * a nested adapter obtained from Moshi. fromJson matches keys by their position in options and
 * records in a bit mask which keys appeared. It then calls either the plain constructor or a
 * cached reflective default-argument constructor. toJson writes both keys back in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Option>() {
  /**
   * Order matters: selectName returns 0 for "label" and 1 for "value", matching the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label",
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> = moshi.adapter(MultiTypeValue::class.java,
      emptySet(), "value")

  /**
   * Filled on first use by fromJson; volatile so other threads see the cached constructor, and a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Option>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Option").append(')')
  }

  override fun fromJson(reader: JsonReader): Option {
    var label: String? = null
    var value: MultiTypeValue? = null

    // All bits start set; each key read clears its own bit, so a set bit marks a parameter left to
    // its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            label = stringAdapter.fromJson(reader)
            if (label == null) {
                throw Util.unexpectedNull("label", "label", reader)
            }
            mask = mask and (1 shl 0).inv()
        }
        1 -> {
            value = multiTypeValueAdapter.fromJson(reader)
            if (value == null) {
                throw Util.unexpectedNull("value__", "value", reader)
            }
            mask = mask and (1 shl 1).inv()
        }
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC means bits 0 and 1 are both clear, so both keys appeared and the direct
    // constructor applies; JSON with only "label" leaves mask 0xFFFFFFFE and takes the reflective
    // path.
    return if (mask == 0xFFFFFFFC.toInt()) {
        Option(label!!, value!!)
    } else {
        val localConstructor: Constructor<Option> = this.constructorRef ?:
            Option::class.java.getDeclaredConstructor(String::class.java,
                MultiTypeValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        localConstructor.newInstance(
            label,
            value,
            mask,
            null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Option?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    multiTypeValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
