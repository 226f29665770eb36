/*
 * Converts RegisterResponse to and from a JSON object with four keys, using string and boolean
 * adapters plus the adapter Moshi resolves for RegisterData for the nested data object. fromJson
 * fills nullable locals as keys arrive in any order, skips unknown keys and builds the response
 * only after the object closes. A key that is present with a null value throws, and so does a
 * missing key, since no field has a default. toJson writes all four keys in a fixed order.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterResponse>() {
  /**
   * Index order here matches the when branches in fromJson, from 0 for requestID through 3 for
   * data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestID", "success",
      "nextProcess", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requestID")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

  private val registerDataAdapter: JsonAdapter<RegisterData> =
      moshi.adapter(RegisterData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RegisterResponse").append(')') }

  override fun fromJson(reader: JsonReader): RegisterResponse {
    var requestID: String? = null
    var success: Boolean? = null
    var nextProcess: String? = null
    var data: RegisterData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestID", "requestID", reader)
        1 -> success = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("success", "success", reader)
        2 -> nextProcess = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nextProcess", "nextProcess", reader)
        // Error messages name this property data_, while the JSON key stays data.
        3 -> data = registerDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unlike RegisterDataJsonAdapter, this uses no mask or reflective constructor: every field is
    // required, so the primary constructor is called directly.
    return RegisterResponse(
        requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        success = success ?: throw Util.missingProperty("success", "success", reader),
        nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess", "nextProcess",
            reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * A null value throws; callers that need null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RegisterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestID")
    stringAdapter.toJson(writer, value_.requestID)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("nextProcess")
    stringAdapter.toJson(writer, value_.nextProcess)
    writer.name("data")
    registerDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
