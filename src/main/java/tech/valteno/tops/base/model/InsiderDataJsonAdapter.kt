/*
 * Reads and writes InsiderData as a JSON object with two required, non-null string fields, source
 * and tops. fromJson accepts the keys in any order and ignores unknown ones, then builds the
 * object once the whole object has been read; toJson writes both keys in a fixed order.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsiderDataJsonAdapter(moshi: Moshi) : JsonAdapter<InsiderData>() {
  /**
   * selectName returns the index into this list, so 0 is source and 1 is tops; any other name
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "tops")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "source")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("InsiderData").append(')') }

  public override fun fromJson(reader: JsonReader): InsiderData {
    var source: String? = null
    var tops: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a key that is absent fails later through
        // missingProperty.
        0 -> source = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("source", "source", reader)
        1 -> tops = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("tops", "tops", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value drops the whole unknown pair, so {"x":[1]} leaves
          // the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InsiderData(
      source = source ?: throw Util.missingProperty("source", "source", reader),
      tops = tops ?: throw Util.missingProperty("tops", "tops", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InsiderData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("tops")
    stringAdapter.toJson(writer, value_.tops)
    writer.endObject()
  }
}
