/*
 * Reads and writes AuthenticationAuthenInfo as a JSON object whose single "data" key holds an
 * AuthenticationData. The nested object is handed to the adapter Moshi supplies for that type.
 * Other keys are skipped when reading, and only "data" is written.
 */
package tech.valteno.t1p_sdk.sign_in.model.autheninfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticationAuthenInfoJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AuthenticationAuthenInfo>() {
	private val options: JsonReader.Options = JsonReader.Options.of("data")

	/**
	 * The nested adapter is looked up once, when this adapter is built, and is reused for every
	 * read and write.
	 */
	private val authenticationDataAdapter: JsonAdapter<AuthenticationData> = moshi.adapter(AuthenticationData::class.java, emptySet(), "authenticationData")

	override fun toString(): String = buildString(46) {
			append("GeneratedJsonAdapter(").append("AuthenticationAuthenInfo").append(')')
		}

	override fun fromJson(reader: JsonReader): AuthenticationAuthenInfo {
		var authenticationData: AuthenticationData? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit null under "data" fails here, while a missing key fails later:
				// {"status":"x"} is skipped and then rejected at the constructor call.
				0 -> authenticationData = authenticationDataAdapter.fromJson(reader) ?:
				    throw Util.unexpectedNull("authenticationData", "data", reader)

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return AuthenticationAuthenInfo(
		    authenticationData = authenticationData ?: throw Util.missingProperty("authenticationData", "data", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: AuthenticationAuthenInfo?) {
		if (value_ == null) {
			// Null input is refused rather than written as JSON null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		authenticationDataAdapter.toJson(writer, value_.authenticationData)
		writer.endObject()
	}
}
