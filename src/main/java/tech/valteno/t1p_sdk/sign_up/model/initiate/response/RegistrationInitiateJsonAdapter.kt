/*
 * Converts between RegistrationInitiate and a JSON object with the keys "requestID", "nextProcess"
 * and "data". fromJson reads the keys in any order and matches each one by its index in options.
 * It hands the "data" value to the PreActivatedFlagData adapter and skips any other key. All three
 * fields are required and must be non-null. toJson writes them in a fixed order.
 */
package tech.valteno.t1p_sdk.sign_up.model.initiate.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationInitiateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegistrationInitiate>() {
    /**
     * The indices 0, 1 and 2 follow this order, and the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestID", "nextProcess",
            "data")

    /**
     * One String adapter serves both requestID and nextProcess.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "requestID")

    /**
     * The nested object is parsed by the PreActivatedFlagData adapter. If "preactivatedFlag" is
     * missing inside "data", the whole parse fails.
     */
    private val preActivatedFlagDataAdapter: JsonAdapter<PreActivatedFlagData> =
            moshi.adapter(PreActivatedFlagData::class.java, emptySet(), "preActivatedFlagData")

    override fun toString(): String = "GeneratedJsonAdapter(RegistrationInitiate)"

    override fun fromJson(reader: JsonReader): RegistrationInitiate {
        var _reader = reader
        var requestID: String? = null
        var nextProcess: String? = null
        var preActivatedFlagData: PreActivatedFlagData? = null
        _reader.beginObject()
        loop@ while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> requestID = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("requestID", "requestID", _reader)
                1 -> nextProcess = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("nextProcess", "nextProcess", _reader)
                // The JSON key "data" fills the Kotlin property preActivatedFlagData, and the
                // error names both.
                2 -> preActivatedFlagData = preActivatedFlagDataAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("preActivatedFlagData", "data", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // For example, {"requestID":"a","nextProcess":"b"} has no "data", so it reaches here and
        // throws missingProperty for preActivatedFlagData.
        return RegistrationInitiate(
                requestID = requestID ?: throw Util.missingProperty("requestID", "requestID",
                        _reader),
                nextProcess = nextProcess ?: throw Util.missingProperty("nextProcess",
                        "nextProcess", _reader),
                preActivatedFlagData = preActivatedFlagData ?: throw Util.missingProperty
                ("preActivatedFlagData", "data", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationInitiate?) {
        // A null value is rejected, so callers writing nullable values must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written as requestID, nextProcess, data, whatever order the input had.
        writer.name("requestID")
        stringAdapter.toJson(writer, value_.requestID)
        writer.name("nextProcess")
        stringAdapter.toJson(writer, value_.nextProcess)
        writer.name("data")
        preActivatedFlagDataAdapter.toJson(writer, value_.preActivatedFlagData)
        writer.endObject()
    }
}
