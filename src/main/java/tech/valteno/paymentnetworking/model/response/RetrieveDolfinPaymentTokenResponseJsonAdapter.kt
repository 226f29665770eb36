/*
 * Converts RetrieveDolfinPaymentTokenResponse to and from JSON for Moshi. fromJson walks the
 * object once and matches each key against options by index. It collects values in nullable locals
 * and builds the response only after endObject, so missing keys are caught at the end while
 * explicit nulls fail at once. toJson writes all four keys in a fixed order. Both directions reuse
 * one boolean adapter and one string adapter that serves all three string fields.
 */
package tech.valteno.paymentnetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RetrieveDolfinPaymentTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RetrieveDolfinPaymentTokenResponse>() {

    /**
     * The key order here fixes the indices that selectName returns: 0 is isSuccess and 3 is
     * paymentRequestData, so reordering this list breaks the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isSuccess", "responseMessage", "responseCode", "paymentRequestData"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(),
        "isSuccess"
    )

    /**
     * This one adapter serves responseMessage, responseCode and paymentRequestData alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "responseMessage"
    )

    override fun toString(): String = StringBuilder(56)
        .append("GeneratedJsonAdapter(")
        .append("RetrieveDolfinPaymentTokenResponse")
        .append(')')
        .toString()

    override fun fromJson(reader: JsonReader): RetrieveDolfinPaymentTokenResponse {
        reader.beginObject()

        // Each local stays null until its key is read, which lets the end of fromJson tell absent
        // keys apart.
        var isSuccess: Boolean? = null
        var responseMessage: String? = null
        var responseCode: String? = null
        var paymentRequestData: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An unknown key, for example "extra":1,
            // yields -1 and is skipped along with its value.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for any of the four keys throws here at once instead of being
                    // treated as absent.
                    isSuccess = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSuccess", "isSuccess", reader
                    )
                }
                1 -> {
                    responseMessage = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "responseMessage", "responseMessage", reader
                        )
                }
                2 -> {
                    responseCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "responseCode", "responseCode", reader
                    )
                }
                3 -> {
                    paymentRequestData = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "paymentRequestData", "paymentRequestData", reader
                        )
                }
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A key that was never seen, such as a reply lacking responseCode, throws here rather than
        // yielding a half-filled object.
        return RetrieveDolfinPaymentTokenResponse(
            isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "isSuccess", reader),
            responseMessage = responseMessage
                ?: throw Util.missingProperty("responseMessage", "responseMessage", reader),
            responseCode = responseCode
                ?: throw Util.missingProperty("responseCode", "responseCode", reader),
            paymentRequestData = paymentRequestData
                ?: throw Util.missingProperty("paymentRequestData", "paymentRequestData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RetrieveDolfinPaymentTokenResponse?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("isSuccess")
        this.booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("responseMessage")
        this.stringAdapter.toJson(writer, value_.responseMessage)
        writer.name("responseCode")
        this.stringAdapter.toJson(writer, value_.responseCode)
        writer.name("paymentRequestData")
        this.stringAdapter.toJson(writer, value_.paymentRequestData)
        writer.endObject()
    }
}
