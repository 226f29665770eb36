/*
 * Converts a FulFilledMaskMobile to and from a JSON object whose only key is value. Reading skips
 * unknown keys and requires value to be present and non-null, and throws otherwise. Writing emits
 * that single key.
 */
package tech.valteno.t1p_sdk.verify_member.model.fulfilled.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FulFilledMaskMobileJsonAdapter(moshi: Moshi) : JsonAdapter<FulFilledMaskMobile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * Capacity 41 is the output length: 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
            .append("FulFilledMaskMobile")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): FulFilledMaskMobile {
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null value fails here at once, while a missing key fails only after endObject,
                // when the result is built below.
                0 -> value =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        return FulFilledMaskMobile(
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FulFilledMaskMobile?) {
        // Writing null is refused; callers with nullable values need this adapter wrapped by
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
