/*
 * Converts UpdateMobile to and from a JSON object, using one shared String adapter for all four
 * fields. Reading matches keys against a precomputed options table and fills nullable locals. The
 * object is built only after the closing brace, so every field must be present and non-null.
 * Writing always emits the four keys in a fixed order.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile.model.updatemobile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateMobileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateMobile>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is mobile and 3 is requestID.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile",
      "mobileCountry",
      "nextProcess",
      "requestID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mobile")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter").append('(').append("UpdateMobile").append(')') }

  override fun fromJson(reader: JsonReader): UpdateMobile {
    var mobile: String? = null
    var mobileCountry: String? = null
    var nextProcess: String? = null
    var requestID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 for an unknown key. A repeated key reassigns
      // its local, so the last value wins.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with the field named, before the missing-property check
        // runs.
        0 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
            "mobile", reader)
        1 -> mobileCountry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileCountry",
            "mobileCountry", reader)
        2 -> nextProcess = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextProcess",
            "nextProcess", reader)
        3 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID",
            "requestID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so construction throws missingProperty.
    // For example, a body with only mobile fails on mobileCountry, the first missing argument
    // evaluated.
    return UpdateMobile(
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
        mobileCountry = mobileCountry ?: throw Util.missingProperty("mobileCountry",
            "mobileCountry", reader),
        nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess", "nextProcess",
            reader),
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateMobile?) {
    // A null value throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("mobileCountry")
    stringAdapter.toJson(writer, value_.mobileCountry)
    writer.name("nextProcess")
    stringAdapter.toJson(writer, value_.nextProcess)
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.endObject()
  }
}
