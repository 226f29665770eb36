/*
 * Converts APISort to and from a JSON object with keys "field", "direction" and "extraSortMap",
 * using one String adapter for both text values and a map adapter for the extras. fromJson fills
 * local nullable slots key by key and builds the object at the end, while toJson writes all three
 * keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class APISortJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APISort>() {
    /**
     * Indexes 0 to 2 here match the when branches in fromJson, so adding or reordering names means
     * changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("field", "direction",
            "extraSortMap")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "field")

    private val mutableMapOfStringStringAdapter: JsonAdapter<MutableMap<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "extraSortMap")

    override fun toString(): String = "GeneratedJsonAdapter(APISort)"

    override fun fromJson(reader: JsonReader): APISort {
        var field: String? = null
        var direction: String? = null
        var extraSortMap: MutableMap<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_",
                        "field", reader)
                1 -> direction = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("direction", "direction", reader)
                2 -> extraSortMap = mutableMapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("extraSortMap", "extraSortMap", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys take the defaults, so {"field":"price","direction":"desc"} yields an empty
        // extra map, while an explicit null for any key has already thrown above.
        return APISort(
                field = field ?: "",
                direction = direction ?: "",
                extraSortMap = extraSortMap ?: mutableMapOf())
    }

    override fun toJson(writer: JsonWriter, value: APISort?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        stringAdapter.toJson(writer, value.field)
        writer.name("direction")
        stringAdapter.toJson(writer, value.direction)
        // Written even when empty, so the output always has all three keys, with an empty map as
        // {}.
        writer.name("extraSortMap")
        mutableMapOfStringStringAdapter.toJson(writer, value.extraSortMap)
        writer.endObject()
    }
}
