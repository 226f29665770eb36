/*
 * Reads and writes UpdateConsent as a JSON object with a single boolean success field, following
 * the same select, skip and build order as the request adapter.
 */
package tech.valteno.t1p_sdk.consent_pdpa.model.updateconsent.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateConsentJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateConsent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "success")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UpdateConsent").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateConsent {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for success and -1 for any other key, which is skipped with its value,
      // so key order does not matter.
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If success never appeared, missingProperty throws, so a parsed UpdateConsent always carries
    // a real boolean.
    return UpdateConsent(
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateConsent?) {
    // A null value throws instead of writing JSON null, and wrapping the adapter with nullSafe
    // handles null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
