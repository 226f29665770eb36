/*
 * Reads and writes RedemptionVerifyRequest as a JSON object with two required string keys, "value"
 * and "requestID", using a single String adapter for both. fromJson ignores unknown keys and keeps
 * the last value for a repeated key. It throws if either key is null or absent. toJson always
 * writes both keys, in the order "value" then "requestID".
 */
package tech.valteno.t1p_sdk.base.model.redemption_verify.request.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedemptionVerifyRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RedemptionVerifyRequest>() {

  /**
   * Index 0 matches "value" and index 1 matches "requestID" in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "requestID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RedemptionVerifyRequest").append(')') }

  override fun fromJson(reader: JsonReader): RedemptionVerifyRequest {
    var value: String? = null
    var requestID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The first argument, "value__", is the property name reported in the error, and the
        // second is the JSON key.
        0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        1 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID",
            "requestID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop an unrecognised key and its whole value,
          // including any nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"requestID":"r"} the value check fails first, so missingProperty reports "value__" even
    // though requestID is present.
    return RedemptionVerifyRequest(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RedemptionVerifyRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("requestID")
    stringAdapter.toJson(writer, value.requestID)
    writer.endObject()
  }
}
