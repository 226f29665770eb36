/*
 * Converts UpdateMobileRequest to and from a JSON object with three string fields, using one
 * String adapter taken from the Moshi instance for all three. fromJson reads keys in any order
 * into nullable locals, then builds the request once the object closes; toJson writes the fields
 * in a fixed order.
 */
package tech.valteno.t1p_sdk.recovery_update_mobile.model.updatemobile.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMobileRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateMobileRequest>() {
  /**
   * The key indices must match the when branches in fromJson: 0 is requestID, 1 is updateMobile, 2
   * is updateMobileCountry.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestID", "updateMobile",
      "updateMobileCountry")

  /**
   * One adapter serves every field because all three are non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestID")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UpdateMobileRequest").append(')') }

  /**
   * If a key appears twice, its later value overwrites the earlier one. An explicit JSON null
   * throws at once, while an absent key throws only after endObject.
   */
  override fun fromJson(reader: JsonReader): UpdateMobileRequest {
    var requestID: String? = null
    var updateMobile: String? = null
    var updateMobileCountry: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            requestID = stringAdapter.fromJson(reader)
            if (requestID == null) {
                throw Util.unexpectedNull("requestID", "requestID", reader)
            }
        }
        1 -> {
            updateMobile = stringAdapter.fromJson(reader)
            if (updateMobile == null) {
                throw Util.unexpectedNull("updateMobile", "updateMobile", reader)
            }
        }
        2 -> {
            updateMobileCountry = stringAdapter.fromJson(reader)
            if (updateMobileCountry == null) {
                throw Util.unexpectedNull("updateMobileCountry", "updateMobileCountry", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects or arrays included, so extra keys
          // never fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"requestID":"a","updateMobile":"b"} reads fully, then the elvis on
    // updateMobileCountry throws a missing-property error.
    return UpdateMobileRequest(
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        updateMobile = updateMobile ?:
            throw Util.missingProperty("updateMobile", "updateMobile", reader),
        updateMobileCountry = updateMobileCountry ?:
            throw Util.missingProperty("updateMobileCountry", "updateMobileCountry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateMobileRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is always requestID, updateMobile, updateMobileCountry, whatever order the
    // input had.
    writer.beginObject()
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.name("updateMobile")
    stringAdapter.toJson(writer, value_.updateMobile)
    writer.name("updateMobileCountry")
    stringAdapter.toJson(writer, value_.updateMobileCountry)
    writer.endObject()
  }
}
