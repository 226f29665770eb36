/*
 * Converts UpdateMobileOtpRequest to and from a JSON object with the string fields requestID and
 * code through a Moshi JsonAdapter. fromJson reads keys in any order and builds the request only
 * after endObject, so both fields must be present and non-null. toJson writes the two fields in a
 * fixed order and rejects a null value.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp.model.updatemobileotp.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMobileOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMobileOtpRequest>() {
  /**
   * Position in this list is what selectName returns, and the when branches depend on it: 0 is
   * requestID, 1 is code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestID", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestID")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateMobileOtpRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateMobileOtpRequest {
    var requestID: String? = null
    var code: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here at once, while an absent key is caught later by
          // missingProperty.
          requestID = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestID", "requestID", reader)
        }
        1 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys, such as extra in {"requestID":"a","code":"1","extra":2}, are dropped along
          // with their values, so they never make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateMobileOtpRequest(
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateMobileOtpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
