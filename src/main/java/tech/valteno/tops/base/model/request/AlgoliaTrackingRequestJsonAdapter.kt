/*
 * Converts AlgoliaTrackingRequest to and from JSON by handing its single "events" field to a list
 * adapter taken from the Moshi instance at construction. Reading matches key names against a
 * prebuilt options table and skips unknown keys. The "events" key must be present and non-null.
 * Writing always emits that one field.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import tech.valteno.tops.base.model.AlgoliaTrackingEntity

class AlgoliaTrackingRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlgoliaTrackingRequest>() {
    /**
     * Name table for selectName: "events" maps to index 0, and any other key maps to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    /**
     * Built once per adapter for List<AlgoliaTrackingEntity>; "events" is passed as the field name
     * that Moshi uses in its error messages.
     */
    private val listOfAlgoliaTrackingEntityAdapter:
            JsonAdapter<List<AlgoliaTrackingEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AlgoliaTrackingEntity::class.java
            ),
            emptySet(), "events"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AlgoliaTrackingRequest)"

    override fun fromJson(reader: JsonReader): AlgoliaTrackingRequest {
        reader.beginObject()
        var events: List<AlgoliaTrackingEntity>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, while a missing key is caught only after the
                // object has been fully read.
                0 -> events = listOfAlgoliaTrackingEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "events", "events", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no "events" key, missingProperty throws instead of building a request.
        return AlgoliaTrackingRequest(
            events = events ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlgoliaTrackingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfAlgoliaTrackingEntityAdapter.toJson(writer, value_.events)
        writer.endObject()
    }
}
