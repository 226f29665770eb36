/*
 * Maps a JSON object with one required string key, "value", to AuthenticationOn and back, skipping
 * unknown keys while reading and always writing the key.
 */
package tech.valteno.t1p_sdk.sign_in.model.autheninfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticationOnJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticationOn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "value")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AuthenticationOn").append(')') }

  override fun fromJson(reader: JsonReader): AuthenticationOn {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null throws here at once; the error messages label the property as
            // "value__" and the JSON key as "value".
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
    // If the key never appeared, a missing-property error is thrown after the object has been
    // fully consumed.
    return AuthenticationOn(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
  }

  /**
   * A null value is rejected; callers must wrap this adapter with nullSafe to write null.
   */
  override fun toJson(writer: JsonWriter, value_: AuthenticationOn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
