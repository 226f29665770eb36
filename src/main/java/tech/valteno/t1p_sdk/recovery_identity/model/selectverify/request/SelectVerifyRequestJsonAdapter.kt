/*
 * Reads and writes SelectVerifyRequest as a JSON object with the keys requestID and selected,
 * using one shared String adapter for both fields. Reading walks the object key by key, matches
 * names against a fixed option list, and skips any unknown key together with its value. Both
 * fields must be present and non-null, otherwise reading throws. Writing emits both keys in a
 * fixed order and rejects a null value.
 */
package tech.valteno.t1p_sdk.recovery_identity.model.selectverify.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectVerifyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectVerifyRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "requestID",
      "selected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestID")

  /**
   * The capacity 41 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 19
   * for SelectVerifyRequest and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("SelectVerifyRequest")
        .append(')') }

  override fun fromJson(reader: JsonReader): SelectVerifyRequest {
    var requestID: String? = null
    var selected: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order in options, so 0 is requestID and 1 is selected; a repeated
      // key overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> {
          requestID = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestID", "requestID", reader)
        }
        1 -> {
          selected = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("selected", "selected", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectVerifyRequest(
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelectVerifyRequest?) {
    // A null value throws here instead of writing JSON null; wrapping the adapter with nullSafe()
    // handles null before this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestID")
    this.stringAdapter.toJson(writer, value_.requestID)
    writer.name("selected")
    this.stringAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
