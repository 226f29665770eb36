/*
 * Converts EnquiryResponse to and from a JSON object with Moshi. fromJson reads the data key
 * through the adapter Moshi supplies for EnquiryDataResponse, reads requestID as a nullable string
 * and skips unknown keys. toJson writes both keys in that order.
 */
package tech.valteno.t1p_sdk.recovery.model.enquiry.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE
 *
 * [com.squareup.moshi.JsonAdapter] for [EnquiryResponse].
 */
public class EnquiryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EnquiryResponse>() {
  /**
   * selectName returns 0 for data and 1 for requestID, which matches the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "requestID")

  private val nullableEnquiryDataResponseAdapter: JsonAdapter<EnquiryDataResponse?> =
      moshi.adapter(EnquiryDataResponse::class.java, emptySet(), "enquiryDataResponse")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "requestID")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EnquiryResponse").append(')')
    }

  /**
   * An absent key and a JSON null both leave the field null, so nothing here throws for a missing
   * value.
   */
  override fun fromJson(reader: JsonReader): EnquiryResponse {
    var enquiryDataResponse: EnquiryDataResponse? = null
    var requestID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enquiryDataResponse = nullableEnquiryDataResponseAdapter.fromJson(reader)
        1 -> requestID = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Called directly, since neither parameter has a default that would need a bitmask.
    return EnquiryResponse(
        enquiryDataResponse = enquiryDataResponse,
        requestID = requestID
    )
  }

  /**
   * A null value is rejected; to write one, the caller must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: EnquiryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableEnquiryDataResponseAdapter.toJson(writer, value_.enquiryDataResponse)
    writer.name("requestID")
    nullableStringAdapter.toJson(writer, value_.requestID)
    writer.endObject()
  }
}
