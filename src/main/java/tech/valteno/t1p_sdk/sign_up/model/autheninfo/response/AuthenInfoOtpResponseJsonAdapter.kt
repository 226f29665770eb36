/*
 * Converts AuthenInfoOtpResponse to and from JSON with Moshi, passing the "on" value and the
 * "type" string to adapters that are looked up from the Moshi instance at construction. Reading
 * fills two nullable locals from the object's fields in any order. The response is built only
 * after the object closes, so both fields are required.
 */
package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenInfoOtpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenInfoOtpResponse>() {
    /**
     * Index order matters: selectName returns 0 for "on" and 1 for "type", which matches the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("on", "type")
    private val authenInfoOnResponseAdapter: JsonAdapter<AuthenInfoOnResponse> =
            moshi.adapter(AuthenInfoOnResponse::class.java, setOf(), "authenInfoOnResponse")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "type")

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("AuthenInfoOtpResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AuthenInfoOtpResponse {
        reader.beginObject()
        var authenInfoOnResponse: AuthenInfoOnResponse? = null
        var type: String? = null
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null is rejected here, which is separate from an absent
                    // key; an absent key is caught after the loop.
                    authenInfoOnResponse = this.authenInfoOnResponseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("authenInfoOnResponse", "on", reader)
                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthenInfoOtpResponse(authenInfoOnResponse = authenInfoOnResponse ?:
                throw Util.missingProperty("authenInfoOnResponse", "on", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader))
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AuthenInfoOtpResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("on")
        this.authenInfoOnResponseAdapter.toJson(writer, value_.authenInfoOnResponse)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
