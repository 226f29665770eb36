/*
 * Converts between PreActivatedFlagData and a JSON object whose only known key is
 * "preactivatedFlag". fromJson walks the object's keys, keeps the boolean for that key and skips
 * any other key. It fails if the key is absent or null. toJson writes the same single key back.
 */
package tech.valteno.t1p_sdk.sign_up.model.initiate.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreActivatedFlagDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreActivatedFlagData>() {
    /**
     * selectName returns 0 only for an exact match of "preactivatedFlag" and returns -1 for any
     * other spelling, including "preActivatedFlag".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preactivatedFlag")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
    "preActivatedFlag")

    override fun toString(): String = "GeneratedJsonAdapter(PreActivatedFlagData)"

    override fun fromJson(reader: JsonReader): PreActivatedFlagData {
        var _reader = reader
        // Stays null until the key is read. If the key appears twice, the later value overwrites
        // the earlier one.
        var preActivatedFlag: Boolean? = null
        _reader.beginObject()
        loop@ while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // A JSON null here throws at once, so a null flag is never stored.
                0 -> preActivatedFlag = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("preActivatedFlag", "preactivatedFlag", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Discards the whole value, including nested objects or arrays, so unknown
                    // keys never break parsing.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Reaching here with the flag still null means the key never appeared, and the parse
        // fails.
        return PreActivatedFlagData(
                preActivatedFlag = preActivatedFlag ?: throw Util.missingProperty("preActivatedFlag", "preactivatedFlag", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreActivatedFlagData?) {
        // A null value is rejected here, so callers must wrap this adapter with nullSafe() to
        // write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preactivatedFlag")
        booleanAdapter.toJson(writer, value_.preActivatedFlag)
        writer.endObject()
    }
}
