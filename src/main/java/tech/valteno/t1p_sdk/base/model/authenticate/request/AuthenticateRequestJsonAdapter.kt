/*
 * Converts AuthenticateRequest to and from a JSON object keyed requestID, otpCode, password and
 * pin. fromJson matches each key against the options table by index, sending requestID through the
 * non-null string adapter and the rest through the nullable one. toJson writes all four keys in
 * that fixed order. Both adapters are taken from the supplied Moshi instance once, at
 * construction.
 */
package tech.valteno.t1p_sdk.base.model.authenticate.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthenticateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticateRequest>() {
    /**
     * Indices follow this order and are what selectName returns, so "pin" maps to 3; reordering
     * the names means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestID", "otpCode",
            "password", "pin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "requestID")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "otpCode")

    /**
     * Capacity 41 is the exact length of "GeneratedJsonAdapter(AuthenticateRequest)": 21 + 19 + 1
     * characters.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("AuthenticateRequest").append(')') }

    public override fun fromJson(reader: JsonReader): AuthenticateRequest {
        var request: String? = null
        var otp: String? = null
        var password: String? = null
        var pin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an unrecognised key yields -1 and is
            // skipped together with its value.
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for requestID fails here, whereas an absent key fails
                    // only after the whole object has been read.
                    request = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("requestID", "requestID", reader)
                }
                1 -> otp = this.nullableStringAdapter.fromJson(reader)
                2 -> password = this.nullableStringAdapter.fromJson(reader)
                3 -> pin = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthenticateRequest(
                requestID = request ?: throw Util.missingProperty("requestID", "requestID", reader),
                otpCode = otp,
                password = password,
                pin = pin
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AuthenticateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestID")
        this.stringAdapter.toJson(writer, value_.requestID)
        writer.name("otpCode")
        this.nullableStringAdapter.toJson(writer, value_.otpCode)
        writer.name("password")
        this.nullableStringAdapter.toJson(writer, value_.password)
        writer.name("pin")
        this.nullableStringAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }
}
