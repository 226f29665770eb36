/*
 * Reads and writes DolfinPaymentTokenRequest as a JSON object with "orderEntityId" and
 * "storeKeyId", using one shared String adapter. Both keys are required. An explicit null or a
 * missing key makes fromJson throw, and toJson writes both keys in a fixed order.
 */
package tech.valteno.paymentnetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DolfinPaymentTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DolfinPaymentTokenRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("orderEntityId","storeKeyId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderEntityId")

    override fun toString(): String =
        StringBuilder(47).append("GeneratedJsonAdapter(").append("DolfinPaymentTokenRequest").append(')').toString()
    override fun fromJson(reader: JsonReader): DolfinPaymentTokenRequest {
        var orderEntityId: String? = null
        var storeKeyId: String? = null
        reader.beginObject()
        // Keys not listed in options come back as -1, and both the name and its value are skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderEntityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderEntityId", "orderEntityId", reader)
                }
                1 -> {
                    storeKeyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeKeyId", "storeKeyId", reader)
                }
            }
        }
        reader.endObject()
        // At this point a still-null local means its key never appeared, because explicit nulls
        // already threw. The missingProperty error names that key.
        return DolfinPaymentTokenRequest(
            orderEntityId = orderEntityId ?: throw Util.missingProperty("orderEntityId", "orderEntityId", reader),
            storeKeyId = storeKeyId ?: throw Util.missingProperty("storeKeyId", "storeKeyId", reader)
        )
    }

    /**
     * A null argument throws. To write nullable values, the caller must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DolfinPaymentTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderEntityId")
        stringAdapter.toJson(writer, value_.orderEntityId)
        writer.name("storeKeyId")
        stringAdapter.toJson(writer, value_.storeKeyId)
        writer.endObject()
    }
}
