/*
 * Converts RequestOtpData to and from a JSON object with one "requestID" string. Reading matches
 * each name against a prebuilt options table, stores the matched value, skips unknown names, and
 * rejects a null or absent value.
 */
package tech.valteno.t1p_sdk.base.model.requestotp.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class RequestOtpDataJsonAdapter(moshi: Moshi) : JsonAdapter<RequestOtpData>() {
    /**
     * selectName returns index 0 for "requestID" and -1 for any name that does not match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestID")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "requestID")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("RequestOtpData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RequestOtpData {
        reader.beginObject()
        var requestID: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of leaving the field unset, and a
                // repeated key overwrites the earlier value.
                0 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requestID", "requestID", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // requestID is still null only when the key never appeared, so input such as {} throws a
        // missing-property error.
        return RequestOtpData(
            requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestOtpData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestID")
        stringAdapter.toJson(writer, value_.requestID)
        writer.endObject()
    }
}
