/*
 * Converts a RedemptionSelectVerifyResponse to and from a JSON object with the keys "data",
 * "nextProcess" and "requestID", handing nested values to adapters taken from the Moshi instance
 * at construction. fromJson gathers each key into a nullable local, skips unknown keys, and builds
 * the object only after the closing brace. toJson writes all three keys in a fixed order. "data"
 * may be absent or null, but both strings must be present and non-null.
 */
package tech.valteno.t1p_sdk.base.model.redemption_select_verify.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedemptionSelectVerifyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RedemptionSelectVerifyResponse>() {

  /**
   * The index of each name here is the branch number in fromJson: 0 is data, 1 is nextProcess and
   * 2 is requestID.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "nextProcess",
      "requestID")

  private val dataResponseAdapter: JsonAdapter<RedemptionSelectVerifyDataResponse?> =
      moshi.adapter(RedemptionSelectVerifyDataResponse::class.java, emptySet(), "data")

  /**
   * This one String adapter reads and writes both nextProcess and requestID.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nextProcess")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RedemptionSelectVerifyResponse").append(')') }

  override fun fromJson(reader: JsonReader): RedemptionSelectVerifyResponse {
    var data: RedemptionSelectVerifyDataResponse? = null
    var nextProcess: String? = null
    var requestID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataResponseAdapter.fromJson(reader)
        // A JSON null fails here at once through unexpectedNull, while a key that never appears is
        // caught later by missingProperty.
        1 -> nextProcess = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextProcess",
            "nextProcess", reader)
        2 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID",
            "requestID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The strings are checked in order after parsing, so {"nextProcess":"x"} leaves data null and
    // then throws missingProperty for requestID.
    return RedemptionSelectVerifyResponse(
        data = data,
        nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess", "nextProcess",
            reader),
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RedemptionSelectVerifyResponse?) {
    // The value itself must not be null; only the inner data property may be.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataResponseAdapter.toJson(writer, value.data)
    writer.name("nextProcess")
    stringAdapter.toJson(writer, value.nextProcess)
    writer.name("requestID")
    stringAdapter.toJson(writer, value.requestID)
    writer.endObject()
  }
}
