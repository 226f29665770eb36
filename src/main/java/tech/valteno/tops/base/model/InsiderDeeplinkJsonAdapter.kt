/*
 * Reads and writes InsiderDeeplink as a JSON object with a required string type and a required
 * nested data object. The nested object goes to the InsiderData adapter taken from Moshi, so its
 * own rules apply inside. Keys may come in any order, and unknown keys are ignored.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsiderDeeplinkJsonAdapter(moshi: Moshi) : JsonAdapter<InsiderDeeplink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "type")

  /**
   * Moshi supplies the InsiderData adapter here, so a nested object that lacks source or tops
   * fails in that adapter.
   */
  private val insiderDataAdapter: JsonAdapter<InsiderData> = moshi.adapter(
    InsiderData::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InsiderDeeplink").append(')') }

  public override fun fromJson(reader: JsonReader): InsiderDeeplink {
    var type: String? = null
    var data: InsiderData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, its later value overwrites the earlier one, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // Error messages use the property name data_, while the JSON key stays data.
        1 -> data = insiderDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the null checks, so missing keys are reported only after the
    // whole object has been read.
    reader.endObject()
    return InsiderDeeplink(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InsiderDeeplink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    insiderDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
