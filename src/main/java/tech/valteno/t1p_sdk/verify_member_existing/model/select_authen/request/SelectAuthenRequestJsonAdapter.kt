/*
 * Converts SelectAuthenRequest to and from JSON with Moshi, reading and writing both fields
 * through one shared String adapter; when reading, keys are matched by their index in a prebuilt
 * options list.
 */
package tech.valteno.t1p_sdk.verify_member_existing.model.select_authen.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectAuthenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SelectAuthenRequest>() {
  /**
   * The order here drives the branches in fromJson: index 0 is requestID and index 1 is
   * authenType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestID", "authenType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "requestID")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SelectAuthenRequest").append(')')
  }

  /**
   * Both fields are required: a JSON null raises unexpectedNull, an absent key raises
   * missingProperty, and unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): SelectAuthenRequest {
    var requestID: String? = null
    var authenType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID",
            "requestID", reader)
        1 -> authenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authenType",
            "authenType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is built only after the closing brace is consumed, so a repeated key keeps its
    // last value.
    reader.endObject()
    return SelectAuthenRequest(
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        authenType = authenType ?: throw Util.missingProperty("authenType", "authenType", reader)
    )
  }

  /**
   * Always writes requestID before authenType, each through stringAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: SelectAuthenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.name("authenType")
    stringAdapter.toJson(writer, value_.authenType)
    writer.endObject()
  }
}
