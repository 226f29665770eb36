/*
 * Converts AuthenticationUsernameRequest to and from a JSON object with two string fields,
 * "country" and "value", and one String adapter serves both. fromJson matches each name against
 * the options table by index and skips unknown names. If a name repeats, the last value wins. It
 * checks that both fields were present only after the object is closed. toJson writes the two
 * fields in a fixed order and rejects a null request.
 */
package tech.valteno.t1p_sdk.sign_in.model.autheninfo.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticationUsernameRequestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AuthenticationUsernameRequest>() {
	/**
	 * The index order here must match the when branches in fromJson: 0 is "country" and 1 is
	 * "value".
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("country", "value")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
	    "_country")

	override fun toString(): String = buildString(51) {
			append("GeneratedJsonAdapter(").append("AuthenticationUsernameRequest").append(')')
		}

	override fun fromJson(reader: JsonReader): AuthenticationUsernameRequest {
		var _country: String? = null
		var value__: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null for either field throws at once instead of being treated as absent.
				0 -> _country = stringAdapter.fromJson(reader) ?:
				    throw Util.unexpectedNull("_country", "country", reader)

				1 -> value__ = stringAdapter.fromJson(reader) ?:
				    throw Util.unexpectedNull("value__", "value", reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Presence is checked after the whole object is read, so {"country":"x"} gets this far and
		// then fails for "value".
		return AuthenticationUsernameRequest(
		    _country = _country ?: throw Util.missingProperty("_country", "country", reader),
		    value = value__ ?: throw Util.missingProperty("value__", "value", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: AuthenticationUsernameRequest?) {
		if (value_ == null) {
			// This adapter only takes non-null input, and null handling is left to a nullSafe()
			// wrapper.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("country")
		stringAdapter.toJson(writer, value_._country)
		writer.name("value")
		stringAdapter.toJson(writer, value_.value)
		writer.endObject()
	}
}
