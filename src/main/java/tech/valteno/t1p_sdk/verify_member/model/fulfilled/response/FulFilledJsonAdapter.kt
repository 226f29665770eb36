/*
 * Converts a FulFilled to and from a JSON object holding data, nextProcess and requestID. The data
 * value goes to the FulFilledData adapter, and both strings share one string adapter. All three
 * keys are required: fromJson fails on an explicit null as soon as it is read, and on an absent
 * key after the object closes, so a result is built only when every field was found.
 */
package tech.valteno.t1p_sdk.verify_member.model.fulfilled.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FulFilledJsonAdapter(moshi: Moshi) : JsonAdapter<FulFilled>() {
    /**
     * Indexes 0 to 2 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "nextProcess", "requestID")
    private val fulFilledDataAdapter: JsonAdapter<FulFilledData> = moshi.adapter(FulFilledData::class.java,
        emptySet(), "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nextProcess")

    /**
     * Capacity 31 equals the output length: 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
            .append("FulFilled")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): FulFilled {
        var data: FulFilledData? = null
        var nextProcess: String? = null
        var requestID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = fulFilledDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
                1 -> nextProcess = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextProcess",
                    "nextProcess", reader)
                2 -> requestID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestID",
                    "requestID", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order, so with none present the error names data
        // first.
        return FulFilled(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess", "nextProcess", reader),
            requestID = requestID ?: throw Util.missingProperty("requestID", "requestID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FulFilled?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, whatever order they had on input.
        writer.beginObject()
        writer.name("data")
        fulFilledDataAdapter.toJson(writer, value.data)
        writer.name("nextProcess")
        stringAdapter.toJson(writer, value.nextProcess)
        writer.name("requestID")
        stringAdapter.toJson(writer, value.requestID)
        writer.endObject()
    }
}
