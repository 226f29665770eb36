/*
 * Reads and writes AuthenInfoSignUpResponse as a JSON object whose single required "data" field is
 * handed to the Moshi adapter for AuthenInfoSignatureDataResponse. Reading keeps the field in a
 * nullable local, skips unrecognised keys and builds the response only after the object ends.
 * Writing a non-null value emits exactly that one field.
 */
package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenInfoSignUpResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<AuthenInfoSignUpResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val authenInfoSignatureDataResponseAdapter: JsonAdapter<AuthenInfoSignatureDataResponse>
            = moshi.adapter(AuthenInfoSignatureDataResponse::class.java, setOf(),
            "authenInfoSignatureDataResponse")

    override fun toString(): String {
        // Capacity 46 is the exact length of the finished text: "GeneratedJsonAdapter(" (21) plus
        // "AuthenInfoSignUpResponse" (24) plus ")" (1).
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("AuthenInfoSignUpResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AuthenInfoSignUpResponse {
        reader.beginObject()
        var authenInfoSignatureDataResponse: AuthenInfoSignatureDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A present but null "data" value fails here with unexpectedNull, while a
                    // missing key fails later with missingProperty.
                    authenInfoSignatureDataResponse = this.authenInfoSignatureDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authenInfoSignatureDataResponse", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthenInfoSignUpResponse(authenInfoSignatureDataResponse =
                authenInfoSignatureDataResponse ?: throw
                Util.missingProperty("authenInfoSignatureDataResponse", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AuthenInfoSignUpResponse?) {
        // Nullable values must go through nullSafe(); a null here throws NullPointerException.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.authenInfoSignatureDataResponseAdapter.toJson(writer,
                value_.authenInfoSignatureDataResponse)
        writer.endObject()
    }
}
