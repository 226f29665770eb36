/*
 * Converts AuthenInfoAuthenticateResponse to and from a JSON object with three required boolean
 * keys: otp, password and pin. fromJson reads the keys in any order into nullable locals and skips
 * unknown keys. It throws if any of the three is null or absent. toJson writes all three in a
 * fixed order. One boolean adapter from the Moshi instance serves every field.
 */
package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenInfoAuthenticateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthenInfoAuthenticateResponse>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers 0, 1 and 2 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("otp",
      "password", "pin")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "otp")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AuthenInfoAuthenticateResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AuthenInfoAuthenticateResponse {
    reader.beginObject()
    var otp: Boolean? = null
    var password: Boolean? = null
    var pin: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here, apart from a key that never appears, which is
            // caught after the loop. A repeated key overwrites the earlier value.
            otp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp", reader)
        }

        1 -> {
            password = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
        }

        2 -> {
            pin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local still null here means its key never appeared; the checks run in order otp, password,
    // pin, so the first missing one is reported.
    return AuthenInfoAuthenticateResponse(
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthenInfoAuthenticateResponse?) {
    // Writing JSON null for a null object is left to a nullSafe() wrapper, so a bare null is
    // rejected.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otp")
    booleanAdapter.toJson(writer, value.otp)
    writer.name("password")
    booleanAdapter.toJson(writer, value.password)
    writer.name("pin")
    booleanAdapter.toJson(writer, value.pin)
    writer.endObject()
  }
}
