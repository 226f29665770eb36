/*
 * Converts RedemptionSelectVerifyRequest to and from a JSON object using Moshi's streaming reader
 * and writer. fromJson matches each key against a fixed option list and decodes both values with
 * one shared String adapter. It builds the object only after the closing brace is consumed. toJson
 * writes the two keys in a fixed order.
 */
package tech.valteno.t1p_sdk.base.model.redemption_select_verify.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedemptionSelectVerifyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedemptionSelectVerifyRequest>() {
    /**
     * selectName returns a key's index in this list, so 0 means selected and 1 means requestID;
     * this order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selected", "requestID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "selected")

    override fun fromJson(reader: JsonReader): RedemptionSelectVerifyRequest {
        var `selected`: String? = null
        var requestID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, and a repeated key overwrites the earlier value.
                0 -> `selected` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)
                1 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID", "requestID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its variable null, which throws here, so both fields
        // are required.
        return RedemptionSelectVerifyRequest(
                selected = `selected` ?: throw Util.missingProperty("selected", "selected", reader),
                requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedemptionSelectVerifyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selected")
        stringAdapter.toJson(writer, value_.`selected`)
        writer.name("requestID")
        stringAdapter.toJson(writer, value_.requestID)
        writer.endObject()
    }

    /**
     * The capacity of 51 is the exact length of the text: 21 for the prefix, 29 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("RedemptionSelectVerifyRequest").append(')')
    }
}
