/*
 * Converts VerifyOtpRequest to and from a JSON object with two required string fields. fromJson
 * walks the keys in any order, filling a nullable local for each matched name and skipping the
 * rest. If a key appears twice, the later value overwrites the earlier one. After endObject, each
 * local is checked for absence before construction. toJson always emits requestID first, then
 * code, through one string adapter from the supplied Moshi.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp.model.verifyotp.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("Unused", "LongParameterList", "WildcardImport")
internal class VerifyOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyOtpRequest>() {

    /**
     * selectName returns 0 for "requestID" and 1 for "code", matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requestID",
        "code"
    )

    /**
     * This single adapter serves both fields, even though it is labelled with the requestID name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestID")

    override fun toString(): String = "GeneratedJsonAdapter(${"VerifyOtpRequest"})"
    override fun fromJson(reader: JsonReader): VerifyOtpRequest {
        reader.beginObject()
        var requestID: String? = null
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID",
                    "requestID", reader)
                // A null code is reported under the name "code", separately from a null requestID.
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The requestID check runs first, so {} reports requestID as the missing property rather
        // than code.
        return VerifyOtpRequest(
            requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifyOtpRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The field order written here is fixed and does not depend on the order in which input
        // was read.
        writer.name("requestID")
        stringAdapter.toJson(writer, value_.requestID)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
