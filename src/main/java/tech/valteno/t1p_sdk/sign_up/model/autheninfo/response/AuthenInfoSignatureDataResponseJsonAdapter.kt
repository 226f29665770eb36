/*
 * Converts AuthenInfoSignatureDataResponse to and from JSON with Moshi. The constructor asks Moshi
 * once for a child adapter per field type, and each later fromJson and toJson call reuses them.
 * fromJson reads keys in any order into nullable locals, then builds the object and fails if a
 * required key was missing or null. toJson writes all six keys in one fixed order.
 */
package tech.valteno.t1p_sdk.sign_up.model.autheninfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenInfoSignatureDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenInfoSignatureDataResponse>() {

    /**
     * selectName returns a key's position in this list (0 to 5), and the when branches in fromJson
     * depend on it, so reordering the names here without changing those branches sends values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authenticate", "type", "status",
            "username", "otp", "identity")

    private val authenInfoAuthenticateResponseAdapter: JsonAdapter<AuthenInfoAuthenticateResponse> =
            moshi.adapter<AuthenInfoAuthenticateResponse>(AuthenInfoAuthenticateResponse::class.java,
            emptySet(), "authenInfoAuthenticateResponse")

    /**
     * One String adapter serves both type and status; the last argument only names the field for
     * Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    private val authenInfoUsernameResponseAdapter: JsonAdapter<AuthenInfoUsernameResponse> =
            moshi.adapter<AuthenInfoUsernameResponse>(AuthenInfoUsernameResponse::class.java,
            emptySet(), "authenInfoUsernameResponse")

    private val authenInfoOtpResponseAdapter: JsonAdapter<AuthenInfoOtpResponse> =
            moshi.adapter<AuthenInfoOtpResponse>(AuthenInfoOtpResponse::class.java, emptySet(),
            "authenInfoOtpResponse")

    /**
     * fromJson never null-checks this adapter's result, so a JSON null for identity stays null
     * instead of failing.
     */
    private val nullableAuthenInfoIdentityResponseAdapter: JsonAdapter<AuthenInfoIdentityResponse?>
            = moshi.adapter<AuthenInfoIdentityResponse?>(AuthenInfoIdentityResponse::class.java,
            emptySet(), "authenInfoIdentityResponse")

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("AuthenInfoSignatureDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthenInfoSignatureDataResponse {
        reader.beginObject()
        // Every local starts as null, so after the loop a null required field means its key never
        // appeared.
        var authenInfoAuthenticateResponse: AuthenInfoAuthenticateResponse? = null
        var type: String? = null
        var status: String? = null
        var authenInfoUsernameResponse: AuthenInfoUsernameResponse? = null
        var authenInfoOtpResponse: AuthenInfoOtpResponse? = null
        var authenInfoIdentityResponse: AuthenInfoIdentityResponse? = null
        while (reader.hasNext()) {
            // Example: in {"status":"x","extra":1}, status matches index 2 and extra gives -1 and
            // is skipped. If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A required key given an explicit JSON null fails here with unexpectedNull,
                // before the rest of the object is read.
                0 -> authenInfoAuthenticateResponse = authenInfoAuthenticateResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authenInfoAuthenticateResponse", "authenticate", reader)
                1 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> authenInfoUsernameResponse = authenInfoUsernameResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authenInfoUsernameResponse", "username",
                                reader)
                4 -> authenInfoOtpResponse = authenInfoOtpResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("authenInfoOtpResponse", "otp", reader)
                5 -> authenInfoIdentityResponse =
                        nullableAuthenInfoIdentityResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue drops its whole value, nested
                    // content included, so the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader past this object for any enclosing
        // parse.
        reader.endObject()
        // A required field still null here had no key at all, and missingProperty names both the
        // Kotlin property and the JSON key. Identity passes through as null when absent.
        return AuthenInfoSignatureDataResponse(
                authenInfoAuthenticateResponse = authenInfoAuthenticateResponse ?: throw
                        Util.missingProperty("authenInfoAuthenticateResponse", "authenticate", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                authenInfoUsernameResponse = authenInfoUsernameResponse ?: throw
                        Util.missingProperty("authenInfoUsernameResponse", "username", reader),
                authenInfoOtpResponse = authenInfoOtpResponse ?: throw Util.missingProperty(
                        "authenInfoOtpResponse", "otp", reader),
                authenInfoIdentityResponse = authenInfoIdentityResponse
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenInfoSignatureDataResponse?) {
        // A null top-level value is rejected here; as the message says, callers must wrap this
        // adapter with nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Keys go out in the same order as the options list, each through the adapter used to read
        // it.
        writer.beginObject()
        writer.name("authenticate")
        authenInfoAuthenticateResponseAdapter.toJson(writer, value_.authenInfoAuthenticateResponse)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("username")
        authenInfoUsernameResponseAdapter.toJson(writer, value_.authenInfoUsernameResponse)
        writer.name("otp")
        authenInfoOtpResponseAdapter.toJson(writer, value_.authenInfoOtpResponse)
        writer.name("identity")
        nullableAuthenInfoIdentityResponseAdapter.toJson(writer, value_.authenInfoIdentityResponse)
        writer.endObject()
    }
}
