/*
 * Converts AlgoliaTrackingEntity to and from JSON, one field at a time, with Moshi. The
 * constructor builds the key table and three delegate adapters once, and both directions reuse
 * them. Reading fills nullable locals and builds the entity only after the whole object has been
 * consumed, so a null or missing field throws instead of yielding a partial object.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlgoliaTrackingEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlgoliaTrackingEntity>() {
    /**
     * selectName returns a key's position in this list, so the branches in fromJson must follow
     * this order; for example, "timestamp" maps to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType",
        "eventName", "index", "timestamp", "userToken", "filters")

    /**
     * One String adapter serves all four string fields; the last argument is only a field name
     * used when reporting errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "eventType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "timestamp")

    /**
     * The List<String> type is built at runtime because List::class.java alone would lose the
     * erased element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "filters")

    /**
     * The initial capacity of 43 fits "GeneratedJsonAdapter(AlgoliaTrackingEntity)": 21 + 21 + 1
     * characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AlgoliaTrackingEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): AlgoliaTrackingEntity {
        var eventType: String? = null
        var eventName: String? = null
        var index: String? = null
        var timestamp: Long? = null
        var userToken: String? = null
        var filters: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A known key yields its index and any other key yields -1; an explicit JSON null
            // throws at once, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "eventType", "eventType", reader)
                1 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "eventName", "eventName", reader)
                2 -> index = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                    "index", reader)
                3 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timestamp", "timestamp", reader)
                4 -> userToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userToken", "userToken", reader)
                5 -> filters = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "filters", "filters", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including nested arrays or objects, so
                    // unknown keys never reach the entity.
                    reader.skipValue()
                }
            }
        }
        // The missing-field checks run only after the closing brace is consumed.
        reader.endObject()
        // A local that is still null means its key never appeared; for example, input without
        // "filters" fails here and the error names filters.
        return AlgoliaTrackingEntity(
            eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
            eventName = eventName ?: throw Util.missingProperty("eventName", "eventName", reader),
            index = index ?: throw Util.missingProperty("index", "index", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            userToken = userToken ?: throw Util.missingProperty("userToken", "userToken", reader),
            filters = filters ?: throw Util.missingProperty("filters", "filters", reader)
        )
    }

    /**
     * Keys are always written in the fixed order below, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value: AlgoliaTrackingEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("eventName")
        stringAdapter.toJson(writer, value.eventName)
        writer.name("index")
        stringAdapter.toJson(writer, value.index)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("userToken")
        stringAdapter.toJson(writer, value.userToken)
        writer.name("filters")
        listOfStringAdapter.toJson(writer, value.filters)
        writer.endObject()
    }
}
