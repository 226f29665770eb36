/*
 * Converts RedemptionVerifyVouchersResponse to and from a JSON object with three required string
 * keys, using Moshi's streaming reader and writer. fromJson collects values into local variables
 * as keys arrive in any order. It builds the object only after the closing brace, so a null or
 * missing value throws instead of producing a partial object. toJson writes the keys back in a
 * fixed order.
 */
package tech.valteno.t1p_sdk.base.model.redemption_verify.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedemptionVerifyVouchersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RedemptionVerifyVouchersResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("voucherNo", "voucherType", "voucherDescription")

    /**
     * One String adapter serves all three fields because they share the type and have no
     * qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "voucherNo")

    override fun toString(): String {
        // 54 is the exact length of the result: 21 characters for the prefix, 32 for the type name
        // and 1 for the parenthesis.
        return StringBuilder(54).run {
            append("GeneratedJsonAdapter(")
            append("RedemptionVerifyVouchersResponse")
            append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): RedemptionVerifyVouchersResponse {
        var voucherNo: kotlin.String? = null
        var voucherType: kotlin.String? = null
        var voucherDescription: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                0 -> voucherNo = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherNo", "voucherNo", reader)
                1 -> voucherType = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("voucherType", "voucherType", reader)
                2 -> voucherDescription = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("voucherDescription", "voucherDescription", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input without "voucherDescription" gets through the loop but throws here.
        return RedemptionVerifyVouchersResponse(
            voucherNo = voucherNo ?: throw Util.missingProperty("voucherNo", "voucherNo", reader),
            voucherType = voucherType ?: throw Util.missingProperty("voucherType", "voucherType", reader),
            voucherDescription = voucherDescription ?: throw Util.missingProperty("voucherDescription", "voucherDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedemptionVerifyVouchersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("voucherNo")
        this.stringAdapter.toJson(writer, value_.voucherNo)
        writer.name("voucherType")
        this.stringAdapter.toJson(writer, value_.voucherType)
        writer.name("voucherDescription")
        this.stringAdapter.toJson(writer, value_.voucherDescription)
        writer.endObject()
    }
}
