/*
 * Reads and writes RequestOtpOnRequest as a JSON object with the required string keys "country"
 * and "value", using one shared string adapter. fromJson collects values into local variables as
 * keys arrive in any order. It builds the object only after the object closes, so a null or
 * missing key throws rather than leaving a field unset.
 */
package tech.valteno.t1p_sdk.base.model.requestotp.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestOtpOnRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RequestOtpOnRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("country", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")

    override fun toString(): String {
        // 41 is the exact length of the result: 21 characters for the prefix, 19 for the type name
        // and 1 for the parenthesis.
        return StringBuilder(41).run {
            append("GeneratedJsonAdapter(")
            append("RequestOtpOnRequest")
            append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): RequestOtpOnRequest {
        var co: kotlin.String? = null
        var va: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> co = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                // A JSON null here throws at once, while an absent key is caught after the loop.
                1 -> va = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestOtpOnRequest(
            country = co ?: throw Util.missingProperty("country", "country", reader),
            value = va ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestOtpOnRequest?) {
        // To write a Kotlin null, callers must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        this.stringAdapter.toJson(writer, value_.country)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
