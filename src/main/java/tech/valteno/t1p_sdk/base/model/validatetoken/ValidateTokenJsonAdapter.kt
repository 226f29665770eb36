/*
 * Maps a ValidateToken to and from a JSON object holding one required boolean, active, using
 * Moshi's streaming API; unknown names are skipped with their values, and an absent or null active
 * aborts the read with an exception.
 */
package tech.valteno.t1p_sdk.base.model.validatetoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateTokenJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("active")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "active")

  /**
   * Capacity 35 = 21 prefix characters + 13 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ValidateToken").append(')') }

  override fun fromJson(reader: JsonReader): ValidateToken {
    reader.beginObject()
    var active: Boolean? = null
    while (reader.hasNext()) {
      // selectName yields 0 for active and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          active = booleanAdapter.fromJson(reader)
          if (active == null) {
              throw Util.unexpectedNull("active", "active", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"other": 1} ends the loop with active still null and lands here.
    if (active == null) {
      throw Util.missingProperty("active", "active", reader)
    }
    return ValidateToken(
        active = active
    )
  }

  override fun toJson(writer: JsonWriter, value: ValidateToken?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value.active)
    writer.endObject()
  }
}
