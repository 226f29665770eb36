/*
 * Maps NationalityData to and from a JSON object with the string keys "name" and "value". fromJson
 * scans the keys once, stores the known ones, skips the rest, and checks that both keys were
 * present only after the closing brace. toJson emits "name" and then "value" each time, so the
 * output key order is fixed.
 */
package tech.valteno.t1p_sdk.base.model.nationality

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NationalityDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NationalityData>() {
  /**
   * selectName returns each key's position in this list, 0 for "name" and 1 for "value";
   * reordering it would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): NationalityData {
    var name: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws while the key is being read, an absent key throws after
        // endObject, and a repeated key overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NationalityData(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NationalityData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 37 is 21 + 15 + 1 characters, the exact length of the string built below, so no resizing
   * happens.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("NationalityData").append(')')
  }
}
