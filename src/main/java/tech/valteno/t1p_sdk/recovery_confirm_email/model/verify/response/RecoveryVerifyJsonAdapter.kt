/*
 * Converts RecoveryVerify to and from JSON with Moshi, reading or writing an object whose two
 * string fields share one string adapter. Reading collects each field as it appears and skips
 * unknown keys. It builds the object only after the closing brace and fails on a null or missing
 * field.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email.model.verify.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecoveryVerifyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoveryVerify>() {

  /**
   * Index order here decides the when branches in fromJson: 0 is nextProcess and 1 is requestID,
   * while any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nextProcess",
      "requestID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "nextProcess")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RecoveryVerify").append(')')
  }

  override fun fromJson(reader: JsonReader): RecoveryVerify {
    var nextProcess: String? = null
    var requestID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, while an explicit JSON null throws at once.
        0 -> nextProcess = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextProcess", "nextProcess", reader)
        1 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID", "requestID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"nextProcess":"x"} reaches this point and then throws for the missing
    // requestID.
    return RecoveryVerify(
        nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess", "nextProcess",
            reader),
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecoveryVerify?) {
    // A null value is rejected here rather than written as JSON null.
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
