/*
 * Converts AuthenRequestOtpRequest to and from a JSON object with one requestID string field,
 * using Moshi's String adapter for the value.
 */
package tech.valteno.t1p_sdk.verify_member_otp.model.request_otp.reqest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthenRequestOtpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenRequestOtpRequest>() {
  /**
   * selectName gives index 0 for requestID and -1 for any other key, which is then skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "requestID")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AuthenRequestOtpRequest").append(')') }

  override fun fromJson(reader: JsonReader): AuthenRequestOtpRequest {
    var requestID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for requestID throws here instead of being stored, so the built object never
        // holds null.
        0 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID",
            "requestID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves requestID null and throws a missing-property error; a repeated key
    // keeps its last value.
    return AuthenRequestOtpRequest(
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: AuthenRequestOtpRequest?) {
    // Null input is rejected, so callers that need nullable output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestID")
    stringAdapter.toJson(writer, value.requestID)
    writer.endObject()
  }
}
