/*
 * Converts the JSON object of an initiate response to and from Initiate, and all three fields are
 * required. fromJson collects each known field into a local variable and skips unknown keys, then
 * checks that none is missing before it builds the result. toJson writes the same three keys in a
 * fixed order. Both string fields share one string adapter, and the data object goes to the
 * adapter Moshi supplies for InitiateData.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitiateJsonAdapter(moshi: Moshi):JsonAdapter<Initiate>(){
    /**
     * selectName returns the index of the matched name in this list, so the order here must match
     * the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requestID",
        "nextProcess",
        "data"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "requestID"
    )

    /**
     * The JSON key "data" maps to the Kotlin property initiateData, so the error calls below pair
     * those two names.
     */
    private val initiateDataAdapter: JsonAdapter<InitiateData> = moshi.adapter(
        InitiateData::class.java,
        emptySet(), "initiateData"
    )

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Initiate")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Initiate {
        var requestID: String? = null
        var nextProcess: String? = null
        var data: InitiateData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are dropped together with their values, whatever shape
                    // those values have, so extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    requestID = stringAdapter.fromJson(reader)
                    if (requestID == null) {
                        throw Util.unexpectedNull("requestID", "requestID", reader)
                    }
                }
                1 -> {
                    nextProcess = stringAdapter.fromJson(reader)
                    if (nextProcess == null) {
                        throw Util.unexpectedNull(
                            "nextProcess",
                            "nextProcess",
                            reader
                        )
                    }
                }
                2 -> {
                    data = initiateDataAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("initiateData", "data", reader)
                    }
                }
            }
        }
        reader.endObject()

        // An explicit JSON null has already thrown inside the loop, so a null here means the key
        // never appeared in the object.
        if (requestID == null) {
            throw Util.missingProperty("requestID", "requestID", reader)
        }

        if (nextProcess == null) {
            throw Util.missingProperty("nextProcess", "nextProcess", reader)
        }

        if (data == null) {
            throw Util.missingProperty("initiateData", "data", reader)
        }

        return Initiate(requestID, nextProcess,data)
    }

    override fun toJson(writer: JsonWriter, value_: Initiate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("requestID")
        stringAdapter.toJson(writer, value_.requestID)

        writer.name("nextProcess")
        stringAdapter.toJson(writer, value_.nextProcess)

        writer.name("data")
        initiateDataAdapter.toJson(writer, value_.initiateData)

        writer.endObject()

    }
}
