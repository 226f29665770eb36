/*
 * Reads and writes AuthenRequestOtp as a JSON object with two string fields, sharing one Moshi
 * String adapter for both. fromJson collects each field in whatever order it appears, then builds
 * the object only if both are present.
 */
package tech.valteno.t1p_sdk.verify_member_otp.model.request_otp.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthenRequestOtpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthenRequestOtp>() {
  /**
   * selectName returns 0 for requestID, 1 for nextProcess and -1 for any other key, whose name and
   * value are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestID", "nextProcess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "requestID")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AuthenRequestOtp").append(')') }

  override fun fromJson(reader: JsonReader): AuthenRequestOtp {
    var requestID: String? = null
    var nextProcess: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either field throws at once instead of being stored.
        0 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID",
            "requestID", reader)
        1 -> nextProcess = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextProcess",
            "nextProcess", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"requestID":"a"} with no nextProcess reaches this point and throws a
    // missing-property error for nextProcess.
    return AuthenRequestOtp(
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess", "nextProcess",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: AuthenRequestOtp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output keeps the order requestID, then nextProcess.
    writer.beginObject()
    writer.name("requestID")
    stringAdapter.toJson(writer, value.requestID)
    writer.name("nextProcess")
    stringAdapter.toJson(writer, value.nextProcess)
    writer.endObject()
  }
}
