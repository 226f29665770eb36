/*
 * Converts RequestOtp to and from a JSON object whose "data" member is passed to the
 * RequestOtpData adapter from the same Moshi instance. Nested reading and writing go through that
 * adapter, so errors about "requestID" come from it.
 */
package tech.valteno.t1p_sdk.base.model.requestotp.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class RequestOtpJsonAdapter(moshi: Moshi) : JsonAdapter<RequestOtp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val requestOtpDataAdapter: JsonAdapter<RequestOtpData> =
        moshi.adapter(RequestOtpData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("RequestOtp")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RequestOtp {
        reader.beginObject()
        var data: RequestOtpData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name the property "data_" while the JSON key is "data". A null value
                // throws instead of being stored.
                0 -> data = requestOtpDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"other":1} skips the unknown key and then throws here, because "data"
        // never arrived.
        return RequestOtp(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestOtp?) {
        // The parameter is nullable to match the JsonAdapter signature, but null is refused, and
        // the message points to nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        requestOtpDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
