/*
 * Converts AuthenInfoOnResponse to and from a JSON object with one required string key, value.
 * Unknown keys are skipped. A null or missing value throws. toJson rejects a null object.
 */
package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenInfoOnResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthenInfoOnResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AuthenInfoOnResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AuthenInfoOnResponse {
    reader.beginObject()
    // Error messages below report the property as "value__" and the JSON key as "value".
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null fails here. A repeated value key replaces the earlier string.
            value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with value_ still null only if the key never appeared, which raises a
    // missing-property error instead.
    return AuthenInfoOnResponse(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthenInfoOnResponse?) {
    // Writing JSON null is left to a nullSafe() wrapper, so a bare null object throws.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
