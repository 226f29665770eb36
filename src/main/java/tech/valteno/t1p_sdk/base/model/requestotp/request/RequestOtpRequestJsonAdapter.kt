/*
 * Reads and writes RequestOtpRequest as a JSON object whose "on" key holds a nested object and
 * whose "type" key holds a string. Parsing and writing of the nested object go to an adapter
 * obtained from Moshi, so the inner object's own rules on null and missing keys apply inside "on".
 * Values are collected in any key order, and the object is built only once the closing brace is
 * consumed.
 */
package tech.valteno.t1p_sdk.base.model.requestotp.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RequestOtpRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("on", "type")

    private val requestOtpOnRequestAdapter: JsonAdapter<RequestOtpOnRequest> = moshi.adapter(RequestOtpOnRequest::class.java, emptySet(), "on")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String {
        // 39 is the exact length of the result: 21 characters for the prefix, 17 for the type name
        // and 1 for the parenthesis.
        return StringBuilder(39).run {
            append("GeneratedJsonAdapter(")
            append("RequestOtpRequest")
            append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): RequestOtpRequest {
        var on: RequestOtpOnRequest? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> on = this.requestOtpOnRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("on", "on", reader)
                1 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"x"} gets through the loop but throws here because "on" never
        // appeared.
        return RequestOtpRequest(
            on = on ?: throw Util.missingProperty("on", "on", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestOtpRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("on")
        this.requestOtpOnRequestAdapter.toJson(writer, value_.on)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
