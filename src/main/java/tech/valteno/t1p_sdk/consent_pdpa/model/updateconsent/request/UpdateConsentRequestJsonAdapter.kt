/*
 * Reads and writes UpdateConsentRequest as a JSON object with two string fields, sharing one
 * string adapter. Reading fills nullable locals key by key and builds the object only after the
 * closing brace.
 */
package tech.valteno.t1p_sdk.consent_pdpa.model.updateconsent.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateConsentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateConsentRequest>() {
  /**
   * selectName returns each name's index here, so 0 means consentFlag and 1 means consentVersion,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consentFlag", "consentVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "consentFlag")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateConsentRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateConsentRequest {
    var consentFlag: String? = null
    var consentVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value throws instead of being stored, and a repeated key keeps its last
        // value.
        0 -> consentFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentFlag", "consentFlag", reader)
        1 -> consentVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentVersion", "consentVersion",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input throws a missing-property error here rather than yielding an
    // empty string.
    return UpdateConsentRequest(
        consentFlag = consentFlag ?: throw Util.missingProperty("consentFlag", "consentFlag", reader),
        consentVersion = consentVersion ?: throw Util.missingProperty("consentVersion", "consentVersion", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateConsentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consentFlag")
    stringAdapter.toJson(writer, value_.consentFlag)
    writer.name("consentVersion")
    stringAdapter.toJson(writer, value_.consentVersion)
    writer.endObject()
  }
}
