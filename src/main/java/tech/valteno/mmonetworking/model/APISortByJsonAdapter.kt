/*
 * Reads and writes APISortBy as a JSON object with a single "field" key, using Moshi's String
 * adapter for the value. fromJson walks the object's keys, and toJson writes the one key back.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class APISortByJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APISortBy>() {
    /**
     * selectName returns a key's index in this list, so the when branches below depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "field")

    override fun toString(): String = "GeneratedJsonAdapter(APISortBy)"

    override fun fromJson(reader: JsonReader): APISortBy {
        var field: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_",
                        "field", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key falls back to an empty field, but an explicit null throws: {} gives field
        // "" while {"field":null} fails.
        return APISortBy(
                field = field ?: "") 
    }

    override fun toJson(writer: JsonWriter, value: APISortBy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value.field) 
        writer.endObject()
    }
}
