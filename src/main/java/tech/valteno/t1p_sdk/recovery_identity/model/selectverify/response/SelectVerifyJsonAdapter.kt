/*
 * Reads and writes SelectVerify as a JSON object with nextProcess, requestID and a nested data
 * object. Both strings go through one shared String adapter. The data object is handed to the
 * SelectVerifyData adapter taken from the same Moshi instance, so that adapter's rule for
 * maskingEmail applies inside it. Unknown keys are skipped, and if any of the three keys is null
 * or absent, reading throws. Writing emits the keys in a fixed order and rejects a null value.
 */
package tech.valteno.t1p_sdk.recovery_identity.model.selectverify.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectVerifyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectVerify>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "nextProcess",
      "requestID",
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nextProcess")

  private val selectVerifyDataAdapter: JsonAdapter<SelectVerifyData> =
      moshi.adapter(SelectVerifyData::class.java, emptySet(), "data")

  /**
   * 34 equals 21 for GeneratedJsonAdapter(, 12 for SelectVerify and 1 for the bracket.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("SelectVerify").append(')') }

  override fun fromJson(reader: JsonReader): SelectVerify {
    var nextProcess: String? = null
    var requestID: String? = null
    // The local is named data_, and that is the property name passed to the error helpers, while
    // data is the JSON name they report alongside it.
    var data_: SelectVerifyData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          nextProcess = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("nextProcess", "nextProcess", reader)
        }
        1 -> {
          requestID = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestID", "requestID", reader)
        }
        2 -> {
          // The nested adapter consumes the whole inner object, so the loop resumes at the next
          // key of the outer object.
          data_ = this.selectVerifyDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectVerify(
        nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess", "nextProcess",
            reader),
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelectVerify?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and the nested object is written by
    // its own adapter in place.
    writer.beginObject()
    writer.name("nextProcess")
    this.stringAdapter.toJson(writer, value_.nextProcess)
    writer.name("requestID")
    this.stringAdapter.toJson(writer, value_.requestID)
    writer.name("data")
    this.selectVerifyDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
