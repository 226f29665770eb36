/*
 * Converts AuthenticationAuthenInfoRequest to and from a two-key JSON object with Moshi. Reading
 * matches each name against a prebuilt options table, hands each value to a nested-object or
 * string adapter, and skips unknown keys. The result is built only after the object closes, once
 * both fields have been found. Writing emits the same two keys in a fixed order. Both delegate
 * adapters are resolved once from the Moshi instance at construction.
 */
package tech.valteno.t1p_sdk.sign_in.model.autheninfo.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticationAuthenInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticationAuthenInfoRequest>() {
    /**
     * The order here matters: selectName returns 0 for "username" and 1 for "deviceID", which the
     * when branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "deviceID")

    private val authenticationUsernameRequestAdapter:
            JsonAdapter<AuthenticationUsernameRequest> =
        moshi.adapter(AuthenticationUsernameRequest::class.java, emptySet(),
            "authenticationUsernameRequest")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deviceID")

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("AuthenticationAuthenInfoRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): AuthenticationAuthenInfoRequest {
        // Both start null so that absence can be detected. A JSON null value throws unexpectedNull
        // at once, while a missing key throws missingProperty after endObject.
        var authenticationUsernameRequest: AuthenticationUsernameRequest? = null
        var deviceID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"deviceID":"d1","extra":5,"username":{...}} matches 1, then -1 (skipped),
            // then 0, so key order in the input is irrelevant. With duplicate keys, the last value
            // read wins.
            when (reader.selectName(options)) {
                0 -> authenticationUsernameRequest = authenticationUsernameRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authenticationUsernameRequest", "username", reader)
                1 -> deviceID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceID", "deviceID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthenticationAuthenInfoRequest(
            authenticationUsernameRequest = authenticationUsernameRequest ?: throw Util.missingProperty("authenticationUsernameRequest", "username", reader),
            deviceID = deviceID ?: throw Util.missingProperty("deviceID", "deviceID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticationAuthenInfoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has username first, then deviceID, and each value is serialised by its
        // delegate adapter.
        writer.beginObject()
        writer.name("username")
        authenticationUsernameRequestAdapter.toJson(writer, value_.authenticationUsernameRequest)
        writer.name("deviceID")
        stringAdapter.toJson(writer, value_.deviceID)
        writer.endObject()
    }
}
