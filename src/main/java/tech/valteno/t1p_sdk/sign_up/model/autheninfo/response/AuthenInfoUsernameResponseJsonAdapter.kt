/*
 * Maps a JSON object with string keys "type" and "value" to and from AuthenInfoUsernameResponse,
 * using one Moshi String adapter for both fields. fromJson reads each field into a nullable local
 * by its options index and skips unknown keys. It builds the object only after the closing brace,
 * so an absent key fails with missingProperty, while an explicit JSON null fails at once with
 * unexpectedNull. toJson writes both fields in a fixed order and throws on a null instance instead
 * of writing null.
 */
package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenInfoUsernameResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthenInfoUsernameResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AuthenInfoUsernameResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): AuthenInfoUsernameResponse {
    var type: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch just reassigns its local, so if a key appears twice, the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthenInfoUsernameResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthenInfoUsernameResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
