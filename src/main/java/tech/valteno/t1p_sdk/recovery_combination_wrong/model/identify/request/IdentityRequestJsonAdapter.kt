/*
 * Converts IdentityRequest to and from a JSON object with the keys requestID, citizenID and
 * passport, using one options table and three delegate adapters taken from the Moshi instance at
 * construction. When reading, requestID is required, while citizenID and passport may be absent or
 * null and then stay null. When writing, the three names always come out in this fixed order.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityRequest>() {

  /**
   * The positions here are the indices that selectName returns, so the 0, 1 and 2 branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestID", "citizenID", "passport")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "citizenID")

  private val nullableIdentityPassportRequestAdapter: JsonAdapter<IdentityPassportRequest?> =
      moshi.adapter(IdentityPassportRequest::class.java, emptySet(), "passport")

  /**
   * A capacity of 37 is the exact length of the result: 21 characters of prefix, 15 for the type
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("IdentityRequest").append(')') }

  override fun fromJson(reader: JsonReader): IdentityRequest {
    var requestID: String? = null
    var citizenID: String? = null
    var passport: IdentityPassportRequest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A literal null for requestID fails here at once, whereas a missing key is only
          // detected after the loop ends.
          requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID",
              "requestID", reader)
        }
        // A repeated key overwrites the earlier value, because each match simply reassigns the
        // local.
        1 -> citizenID = nullableStringAdapter.fromJson(reader)
        2 -> passport = nullableIdentityPassportRequestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with requestID still null, so missingProperty is
    // thrown.
    return IdentityRequest(
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        citizenID = citizenID,
        passport = passport
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.name("citizenID")
    nullableStringAdapter.toJson(writer, value_.citizenID)
    writer.name("passport")
    nullableIdentityPassportRequestAdapter.toJson(writer, value_.passport)
    writer.endObject()
  }
}
