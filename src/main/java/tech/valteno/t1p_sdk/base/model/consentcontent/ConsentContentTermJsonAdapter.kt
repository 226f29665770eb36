/*
 * Converts between a two-key JSON object and a ConsentContentTerm. fromJson stores "url" and
 * "version" as they appear, skips any other key, and builds the object only after endObject.
 * toJson rejects a null value and writes url before version.
 */
package tech.valteno.t1p_sdk.base.model.consentcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentContentTermJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentContentTerm>() {
  /**
   * "url" is index 0 and "version" is index 1, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "version")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ConsentContentTerm").append(')')
  }

  override fun fromJson(reader: JsonReader): ConsentContentTerm {
    var url: String? = null
    var version: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("url", "url", reader)
        // A JSON null version fails here with an unexpected-null error, not a missing-property
        // one.
        1 -> version = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("version", "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"version": 1} with no url throws a missing-property error naming "url". If a
    // key repeats, its last value wins.
    return ConsentContentTerm(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsentContentTerm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("version")
    doubleAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
