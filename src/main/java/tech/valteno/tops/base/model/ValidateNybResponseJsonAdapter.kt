package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ValidateNybResponse] that binds the API's "message" field to
 * the model's `error` property.
 */
class ValidateNybResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateNybResponse>() {
    /** Parsing options for the response's "code" and "message" fields. */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    /** Delegate adapter for the [String] fields ([ValidateNybResponse.code], [ValidateNybResponse.error]). */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "code"
    )

    /** Identifies the adapter for debugging purposes. */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ValidateNybResponse)"
    }

    /** Reads the response map into a [ValidateNybResponse]; missing fields default to empty strings. */
    override fun fromJson(reader: JsonReader): ValidateNybResponse {
        var code: String? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A present but null "code" throws instead of defaulting to an empty string; a
                // duplicate key keeps the last value.
                0 -> code =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )

                // The JSON key is "message" but the property is error, so the null error names
                // both.
                1 -> error =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "error",
                        "message",
                        reader
                    )
            }
        }
        reader.endObject()
        // Missing fields fall back to empty strings here to match the model's defaults; with no
        // constructor mask, these must be kept in step with the model by hand.
        return ValidateNybResponse(code = code ?: "", error = error ?: "")
    }

    /** Writes [value] back out using the API's "code" and "message" field names. */
    override fun toJson(writer: JsonWriter, value: ValidateNybResponse?) {
        // Nullable values need a nullSafe() wrapper; this adapter never writes a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
