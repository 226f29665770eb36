/*
 * Converts ResendOtpResponse to and from a JSON object holding one boolean "success" field.
 * fromJson reads names through an Options table, keeps the value in a nullable Boolean local and
 * skips keys it does not recognise. It constructs the response once the closing brace is consumed.
 * toJson writes just that field. The boolean value is read and written by an adapter obtained from
 * the supplied Moshi.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.resendotp.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("Unused", "LongParameterList", "WildcardImport")
internal class ResendOtpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResendOtpResponse>() {

    /**
     * Position 0 in this table is the only index the name switch in fromJson handles besides -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(${"ResendOtpResponse"})"
    override fun fromJson(reader: JsonReader): ResendOtpResponse {
        reader.beginObject()
        var success: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "success" throws here, so the field can never end up null
                // through this path.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With a body such as {"other":1} the key is skipped and success stays null, so
        // missingProperty throws.
        return ResendOtpResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResendOtpResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
