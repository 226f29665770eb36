/*
 * Reads and writes a SignOutResponse as a JSON object with one required boolean, success, through
 * Moshi's streaming reader and writer; other names are skipped, and a missing or null success
 * fails the read.
 */
package tech.valteno.t1p_sdk.base.model.signout.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignOutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignOutResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "success")

  /**
   * Capacity 37 is 21 characters of prefix, 15 of type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SignOutResponse").append(')') }

  override fun fromJson(reader: JsonReader): SignOutResponse {
    reader.beginObject()
    var success: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader)
          // Rejects an explicit JSON null, so {"success": null} throws.
          if (success == null) {
              throw Util.unexpectedNull("success", "success", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Thrown only when the name never appeared, as with {}; a repeated name simply keeps the last
    // value read.
    if (success == null) {
      throw Util.missingProperty("success", "success", reader)
    }
    return SignOutResponse(
        success = success
    )
  }

  override fun toJson(writer: JsonWriter, value: SignOutResponse?) {
    // Refuses null; a caller must wrap the adapter with nullSafe() to write it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
