/*
 * Converts between a JSON object with "en" and "th" keys and a ConsentContent, passing each key's
 * value to one ConsentContentData adapter taken from the Moshi instance at construction. fromJson
 * collects both fields in a single pass and builds the result only after the object closes, while
 * toJson writes the two keys in a fixed order.
 */
package tech.valteno.t1p_sdk.base.model.consentcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentContent>() {
  /**
   * The position of each name sets its index in the when branches of fromJson, so "en" is 0 and
   * "th" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("en", "th")

  private val consentContentDataAdapter: JsonAdapter<ConsentContentData> =
      moshi.adapter(ConsentContentData::class.java, emptySet(), "en")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ConsentContent").append(')')
  }

  override fun fromJson(reader: JsonReader): ConsentContent {
    var en: ConsentContentData? = null
    var th: ConsentContentData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails here at once, before the missing-key
        // check below is reached.
        0 -> en = consentContentDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("en", "en", reader)
        1 -> th = consentContentDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("th", "th", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required, so {"en": {...}} on its own throws a missing-property error naming
    // "th". If a key repeats, its last value wins.
    return ConsentContent(
        en = en ?: throw Util.missingProperty("en", "en", reader),
        th = th ?: throw Util.missingProperty("th", "th", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsentContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("en")
    consentContentDataAdapter.toJson(writer, value_.en)
    writer.name("th")
    consentContentDataAdapter.toJson(writer, value_.th)
    writer.endObject()
  }
}
