/*
 * Converts the top-level SelectAuthen response to and from JSON. The nested data object goes
 * through a SelectAuthenData adapter looked up from Moshi, and one shared string adapter serves
 * both nextProcess and requestID. fromJson fills three nullable locals in whatever order the keys
 * arrive and builds the object only after the closing brace has been read.
 */
package tech.valteno.t1p_sdk.verify_member_existing.model.select_authen.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectAuthenJsonAdapter(moshi: Moshi) : JsonAdapter<SelectAuthen>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 that fromJson branches on, so reordering
   * them without changing those branches would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "nextProcess", "requestID")
  private val selectAuthenDataAdapter: JsonAdapter<SelectAuthenData> =
      moshi.adapter(SelectAuthenData::class.java, emptySet(), "data")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nextProcess")
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SelectAuthen").append(')')
  }
  override fun fromJson(reader: JsonReader): SelectAuthen {
    reader.beginObject()
    var data: SelectAuthenData? = null
    var nextProcess: String? = null
    var requestID: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = selectAuthenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        1 -> {
          nextProcess = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextProcess",
              "nextProcess", reader)
        }
        2 -> {
          // An explicit null, such as "requestID": null, fails at once here, while a key that is
          // absent is caught only after the loop.
          requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID",
              "requestID", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys must have appeared; a body carrying data and requestID but no nextProcess
    // throws a missing-property error for nextProcess.
    return SelectAuthen(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess", "nextProcess",
            reader),
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader)
    )
  }
  override fun toJson(writer: JsonWriter, value_: SelectAuthen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the order data, nextProcess, requestID, whatever order they were
    // read in.
    writer.beginObject()
    writer.name("data")
    selectAuthenDataAdapter.toJson(writer, value_.data)
    writer.name("nextProcess")
    stringAdapter.toJson(writer, value_.nextProcess)
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.endObject()
  }
}
