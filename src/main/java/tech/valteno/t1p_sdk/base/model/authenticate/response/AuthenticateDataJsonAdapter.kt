/*
 * Reads and writes AuthenticateData as a JSON object with keys code and profile. fromJson collects
 * both values while scanning the object, then builds the data class once endObject has consumed
 * the closing brace. The profile is delegated to whatever adapter Moshi resolves for
 * AuthenticateProfile. toJson emits both keys in the same order on every call.
 */
package tech.valteno.t1p_sdk.base.model.authenticate.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthenticateDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticateData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "profile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val nullableAuthenticateProfileAdapter: JsonAdapter<AuthenticateProfile?> =
            moshi.adapter(AuthenticateProfile::class.java, emptySet(), "profile")

    /**
     * 38 is the exact length of "GeneratedJsonAdapter(AuthenticateData)": 21 + 16 + 1.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("AuthenticateData").append(')') }

    public override fun fromJson(reader: JsonReader): AuthenticateData {
        var code: String? = null
        var profile: AuthenticateProfile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null code throws, unlike an absent one, which ends as an empty
                // string; for example {"code":null} fails but {} yields code "".
                0 -> code = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                // A null or absent profile both leave profile null, and a repeated key keeps the
                // last value.
                1 -> profile = this.nullableAuthenticateProfileAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "code" falls back to the constructor's default value
        return AuthenticateData(
                code = code ?: "",
                profile = profile
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AuthenticateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("profile")
        this.nullableAuthenticateProfileAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }
}
