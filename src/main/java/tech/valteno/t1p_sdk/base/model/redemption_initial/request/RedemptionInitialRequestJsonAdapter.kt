/*
 * Converts a RedemptionInitialRequest to and from JSON with three required keys: data, nextProcess
 * and requestID. The nested "data" object goes through whatever adapter Moshi supplies for
 * RedemptionInitialDataRequest, so its own required-field checks run inside this parse. One string
 * adapter serves both string fields. As in the nested adapter, an explicit null fails while the
 * key is read, and a missing key fails only after the object closes. toJson always writes the keys
 * in a fixed order.
 */
package tech.valteno.t1p_sdk.base.model.redemption_initial.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RedemptionInitialRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedemptionInitialRequest>() {

    /**
     * The positions here must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "nextProcess", "requestID"
  )

    /**
     * Both adapters are resolved from Moshi once, when this adapter is constructed.
     */
    private val redemptionInitialDataRequestAdapter: JsonAdapter<RedemptionInitialDataRequest> =
        moshi.adapter(RedemptionInitialDataRequest::class.java, emptySet(), "data")

    /**
     * Also used for requestID; "nextProcess" only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nextProcess")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RedemptionInitialRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RedemptionInitialRequest {
        // Error messages report this field as "data_" for the property and "data" for the JSON
        // key.
        var data_: RedemptionInitialDataRequest? = null
        var nextProcess: String? = null
        var requestID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter consumes the whole inner object, so {"data":{"otp":true}}
                    // fails here on the inner missing password, not on anything at this level.
                    data_ = redemptionInitialDataRequestAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                1 -> {
                    nextProcess = stringAdapter.fromJson(reader)
                    if (nextProcess == null) {
                        throw Util.unexpectedNull("nextProcess", "nextProcess", reader)
                    }
                }
                2 -> {
                    requestID = stringAdapter.fromJson(reader)
                    if (requestID == null) {
                        throw Util.unexpectedNull("requestID", "requestID", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be skipped, or the reader would try to read
                    // the unknown value as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"data":{...},"requestID":"x"} reaches this point and fails with
        // missingProperty for nextProcess.
        return RedemptionInitialRequest(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess",
                "nextProcess", reader),
            requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedemptionInitialRequest?) {
        // A null is rejected unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The nested adapter writes the inner object itself, including its braces.
        redemptionInitialDataRequestAdapter.toJson(writer, value_.data)
        writer.name("nextProcess")
        stringAdapter.toJson(writer, value_.nextProcess)
        writer.name("requestID")
        stringAdapter.toJson(writer, value_.requestID)
        writer.endObject()
    }
}
