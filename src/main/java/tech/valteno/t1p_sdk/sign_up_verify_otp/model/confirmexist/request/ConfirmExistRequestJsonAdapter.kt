/*
 * Reads and writes ConfirmExistRequest as a JSON object with the keys requestID and answer.
 * fromJson matches each name by its index in options and hands the value to the string or boolean
 * adapter. It builds the request only after both keys have been seen.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.confirmexist.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmExistRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmExistRequest>() {
  /**
   * Index 0 is requestID and index 1 is answer in fromJson's when branches, so reordering these
   * names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestID", "answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestID")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "answer")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ConfirmExistRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfirmExistRequest {
    reader.beginObject()
    var requestID: String? = null
    var answer: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, which is a different error from an absent key.
        0 -> requestID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestID", "requestID", reader)
        1 -> answer = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("answer", "answer", reader)
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, its last value wins; a key that never appears raises missingProperty.
    return ConfirmExistRequest(
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmExistRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.name("answer")
    booleanAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
