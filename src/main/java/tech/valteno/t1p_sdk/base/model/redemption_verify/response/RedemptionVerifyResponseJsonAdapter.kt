/*
 * Converts RedemptionVerifyResponse to and from JSON, handing the data object to the
 * RedemptionVerifyDataResponse adapter and both strings to one shared String adapter. fromJson
 * collects each known field into a nullable local and skips unknown names. It throws if a field is
 * null in the JSON or never appears, since the constructor has no defaults. toJson writes all
 * three fields in a fixed order.
 */
package tech.valteno.t1p_sdk.base.model.redemption_verify.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class RedemptionVerifyResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<RedemptionVerifyResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data", "nextProcess",
      "requestID")

  private val redemptionVerifyDataResponseAdapter: JsonAdapter<RedemptionVerifyDataResponse> =
      moshi.adapter(RedemptionVerifyDataResponse::class.java, emptySet(), "data")

  /**
   * One instance serves both nextProcess and requestID.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nextProcess")

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("RedemptionVerifyResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RedemptionVerifyResponse {
    var data_: RedemptionVerifyDataResponse? = null
    var nextProcess: String? = null
    var requestID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order of options: 0 is data, 1 is nextProcess and 2 is requestID,
      // while -1 is any other name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for data throws at once instead of being stored; a repeated name overwrites
        // the earlier value.
        0 -> data_ = redemptionVerifyDataResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        1 -> nextProcess = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nextProcess", "nextProcess", reader)
        2 -> requestID = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestID", "requestID", reader)
      }
    }
    reader.endObject()
    // Any local still null here never appeared in the object, so missingProperty reports it by
    // both its property and JSON names.
    return RedemptionVerifyResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess",
            "nextProcess", reader),
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RedemptionVerifyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written as data, nextProcess, requestID whatever order they were read in.
    writer.beginObject()
    writer.name("data")
    redemptionVerifyDataResponseAdapter.toJson(writer, value_.data)
    writer.name("nextProcess")
    stringAdapter.toJson(writer, value_.nextProcess)
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.endObject()
  }
}
