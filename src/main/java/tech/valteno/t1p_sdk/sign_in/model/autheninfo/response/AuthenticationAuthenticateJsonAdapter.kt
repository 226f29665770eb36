/*
 * Maps AuthenticationAuthenticate to and from a JSON object of three required booleans, "otp",
 * "password" and "pin", all through one primitive Boolean adapter. fromJson gathers each value
 * into a nullable local and builds the result only once all three are set. toJson always writes
 * them in the order otp, password, pin.
 */
package tech.valteno.t1p_sdk.sign_in.model.autheninfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticationAuthenticateJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AuthenticationAuthenticate>() {
	/**
	 * Positions 0, 1 and 2 match the when branches in fromJson, in that order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("otp", "password", "pin")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "otp")

	override fun toString(): String = buildString(48) {
			append("GeneratedJsonAdapter(").append("AuthenticationAuthenticate").append(')')
		}

	override fun fromJson(reader: JsonReader): AuthenticationAuthenticate {
		// Nullable locals separate "never seen" from false: {"otp":false,"password":true} leaves
		// pin null, so construction fails with missingProperty for "pin".
		var otp: Boolean? = null
		var password: Boolean? = null
		var pin: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null for any of the flags throws unexpectedNull instead of defaulting to
				// false.
				0 -> otp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp",
				    reader)

				1 -> password = booleanAdapter.fromJson(reader) ?:
				    throw Util.unexpectedNull("password", "password", reader)

				2 -> pin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin",
				    reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Both the name and its value must be skipped to keep the reader aligned on
					// the next key.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return AuthenticationAuthenticate(
		    otp = otp ?: throw Util.missingProperty("otp", "otp", reader),
		    password = password ?: throw Util.missingProperty("password", "password", reader),
		    pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
		)
	}

	/**
	 * Output follows a fixed key order no matter which order the fields were read in.
	 */
	override fun toJson(writer: JsonWriter, value_: AuthenticationAuthenticate?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("otp")
		booleanAdapter.toJson(writer, value_.otp)
		writer.name("password")
		booleanAdapter.toJson(writer, value_.password)
		writer.name("pin")
		booleanAdapter.toJson(writer, value_.pin)
		writer.endObject()
	}
}
