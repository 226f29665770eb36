/*
 * Converts VerifyOtpResponse to and from a JSON object for Moshi. Reading walks the object's keys
 * once and matches each against a fixed option list. It builds the response only after the object
 * closes. Writing emits both keys in a fixed order.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.verifyotp.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VerifyOtpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyOtpResponse>() {
    /**
     * selectName returns the position of a key in this list, 0 for requestID and 1 for
     * nextProcess, so the order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestID", "nextProcess")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "requestID")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VerifyOtpResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyOtpResponse {
        var requestID: String? = null
        var nextProcess: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null throws here at once, before the
                // missing-property check runs.
                0 -> requestID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requestID", "requestID", reader)
                1 -> nextProcess = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("nextProcess", "nextProcess", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, which throws a
        // missing-property error here instead of building a partial object.
        return VerifyOtpResponse(
                requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
                nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess", "nextProcess", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyOtpResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestID")
        stringAdapter.toJson(writer, value_.requestID)
        writer.name("nextProcess")
        stringAdapter.toJson(writer, value_.nextProcess)
        writer.endObject()
    }
}
