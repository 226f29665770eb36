/*
 * Converts SelectAuthenData to and from a JSON object with the single key "authentication".
 * Reading walks the object's names once, matches each against the prepared options and hands a
 * matching value to a list-of-strings adapter taken from the Moshi instance at construction.
 * Writing emits that one key. Unknown keys are skipped, and a null or absent list makes the read
 * fail.
 */
package tech.valteno.t1p_sdk.verify_member_existing.model.select_authen.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SelectAuthenDataJsonAdapter(moshi: Moshi) : JsonAdapter<SelectAuthenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("authentication")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "authentication")
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SelectAuthenData").append(')')
    }
    override fun fromJson(reader: JsonReader): SelectAuthenData {
        reader.beginObject()
        var authentication: List<String>? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "authentication" and -1 for any other name; if the key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    authentication = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authentication",
                            "authentication", reader)
                }
                -1 -> {
                    // Both the unknown name and its whole value must be consumed, or the next
                    // hasNext or selectName call would start inside that value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, authentication is still null here, so for example {} raises a
        // missing-property error instead of yielding an object without a list.
        return SelectAuthenData(
            authentication = authentication ?: throw Util.missingProperty("authentication",
                "authentication", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: SelectAuthenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authentication")
        listOfStringAdapter.toJson(writer, value_.authentication)
        writer.endObject()
    }
}
