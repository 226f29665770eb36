/*
 * Reads and writes VerifyRedeemPointsRequest as a JSON object with verificationId and value keys,
 * both through one shared String adapter. Neither property has a default, so fromJson collects
 * them as nullable locals and throws if either is null or absent. Unknown keys are skipped, and a
 * repeated key keeps its last value.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [Moshi JsonAdapter][JsonAdapter] for [VerifyRedeemPointsRequest].
 *
 * @see VerifyRedeemPointsRequest
 */
internal class VerifyRedeemPointsRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<VerifyRedeemPointsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verificationId", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "verificationId")

  override fun toString(): String = buildString(capacity = 47) {
      append("GeneratedJsonAdapter(").append("VerifyRedeemPointsRequest").append(')') }

  override fun fromJson(reader: JsonReader): VerifyRedeemPointsRequest {
    // Null here means the key has not been seen yet. An explicit JSON null is rejected earlier by
    // unexpectedNull.
    var verificationId: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // verificationId
          verificationId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("verificationId", "verificationId", reader)
        }
        1 -> {
          // value
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is read, so missingProperty fires only once every key
    // has been scanned.
    return VerifyRedeemPointsRequest(
        verificationId = verificationId ?: throw Util.missingProperty("verificationId",
            "verificationId", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Writes both keys in a fixed order and refuses a null request.
   */
  override fun toJson(writer: JsonWriter, value_: VerifyRedeemPointsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("verificationId")
    stringAdapter.toJson(writer, value_.verificationId)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
