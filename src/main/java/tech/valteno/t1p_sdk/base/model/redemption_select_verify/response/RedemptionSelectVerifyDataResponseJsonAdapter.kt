/*
 * Reads and writes RedemptionSelectVerifyDataResponse as a one-key JSON object with Moshi's
 * streaming API. Unknown keys are skipped along with their values.
 */
package tech.valteno.t1p_sdk.base.model.redemption_select_verify.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedemptionSelectVerifyDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedemptionSelectVerifyDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("on")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "on")

    override fun fromJson(reader: JsonReader): RedemptionSelectVerifyDataResponse {
        var `on`: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for on is rejected with an exception rather than
                // defaulted.
                0 -> on = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("on", "on", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unlike the request adapter, a missing on key is not an error: it falls back to the
        // default, so an input of {} still builds an object.
        return RedemptionSelectVerifyDataResponse(
                on = `on` ?: ""
        )
    }

    /**
     * A null value throws, so callers that need null support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RedemptionSelectVerifyDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("on")
        stringAdapter.toJson(writer, value_.on)
        writer.endObject()
    }

    /**
     * The capacity of 56 is the exact length of the text: 21 + 34 + 1.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("RedemptionSelectVerifyDataResponse").append(')')
    }
}
