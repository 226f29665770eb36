/*
 * Reads and writes SelectVerifyData as a JSON object whose only known key is maskingEmail. Reading
 * skips any other key with its value, and throws if maskingEmail is null or absent, so a parsed
 * object always has it set. Writing rejects a null value and emits just that one key.
 */
package tech.valteno.t1p_sdk.recovery_identity.model.selectverify.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectVerifyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectVerifyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "maskingEmail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "maskingEmail")

  /**
   * 38 is the exact length of the result: 21 for GeneratedJsonAdapter(, 16 for SelectVerifyData
   * and 1 for the bracket.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("SelectVerifyData")
        .append(')') }

  override fun fromJson(reader: JsonReader): SelectVerifyData {
    var maskingEmail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          maskingEmail = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("maskingEmail", "maskingEmail", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the check below, so an absent maskingEmail is reported only
    // after the whole object has been consumed.
    reader.endObject()
    return SelectVerifyData(
        maskingEmail = maskingEmail ?: throw Util.missingProperty("maskingEmail", "maskingEmail",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelectVerifyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maskingEmail")
    this.stringAdapter.toJson(writer, value_.maskingEmail)
    writer.endObject()
  }
}
