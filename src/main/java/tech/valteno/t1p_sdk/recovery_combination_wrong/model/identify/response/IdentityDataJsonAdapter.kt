/*
 * Reads and writes IdentityData as a JSON object with two optional boolean keys, using one
 * nullable Boolean adapter for both. No key is required, so an empty object yields both flags as
 * null, and unknown keys are skipped.
 */
package tech.valteno.t1p_sdk.recovery_combination_wrong.model.identify.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdentityDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("email", "emailOTP")

  /**
   * javaObjectType requests the boxed Boolean rather than the primitive, so a JSON null can come
   * back as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "email")

  /**
   * A capacity of 34 is the exact length: a 21-character prefix, a 12-character type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("IdentityData").append(')') }

  override fun fromJson(reader: JsonReader): IdentityData {
    var email: Boolean? = null
    var emailOTP: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = nullableBooleanAdapter.fromJson(reader)
        1 -> emailOTP = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdentityData(
        email = email,
        emailOTP = emailOTP
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableBooleanAdapter.toJson(writer, value_.email)
    writer.name("emailOTP")
    nullableBooleanAdapter.toJson(writer, value_.emailOTP)
    writer.endObject()
  }
}
