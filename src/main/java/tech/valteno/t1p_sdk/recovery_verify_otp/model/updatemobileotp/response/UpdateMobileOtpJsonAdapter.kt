/*
 * Reads and writes UpdateMobileOtp as a JSON object holding the strings nextProcess and requestID,
 * using a Moshi JsonAdapter. fromJson accepts keys in any order, keeps the last value seen for a
 * repeated key and ignores unknown keys. It checks for missing fields only after endObject. toJson
 * always writes nextProcess first, then requestID, and throws on a null value unless the adapter
 * is wrapped with nullSafe.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp.model.updatemobileotp.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMobileOtpJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMobileOtp>() {
  /**
   * selectName returns an index into this list: 0 maps to nextProcess, 1 to requestID, and -1 to
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nextProcess", "requestID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nextProcess")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UpdateMobileOtp").append(')') }

  override fun fromJson(reader: JsonReader): UpdateMobileOtp {
    var nextProcess: String? = null
    var requestID: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here; for example, {"nextProcess":null} throws unexpectedNull
          // before requestID is ever checked.
          nextProcess = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("nextProcess", "nextProcess", reader)
        }
        1 -> {
          requestID = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestID", "requestID", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateMobileOtp(
        nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess", "nextProcess",
            reader),
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateMobileOtp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nextProcess")
    stringAdapter.toJson(writer, value_.nextProcess)
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.endObject()
  }
}
