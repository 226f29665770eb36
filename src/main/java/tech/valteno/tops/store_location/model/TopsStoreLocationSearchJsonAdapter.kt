/*
 * Converts TopsStoreLocationSearch to and from a flat JSON object with five keys. Reading matches
 * each key against a fixed option table, and each matched index picks which local variable to
 * fill; the object is built only after the whole object has been consumed. One int adapter and one
 * string adapter are shared by all fields. viewTypeId is never read or written, so parsed objects
 * always carry -1.
 */
package tech.valteno.tops.store_location.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopsStoreLocationSearchJsonAdapter(moshi: Moshi) : JsonAdapter<TopsStoreLocationSearch>() {
    /**
     * The position of each key here is the index that selectName returns, so it must stay in line
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "latitude",
            "longitude",
            "telephone")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TopsStoreLocationSearch").append(')')
    }

    /**
     * Keys that are absent keep these defaults, so {"id":7} yields name "" and latitude "". A key
     * present with null throws via Util.unexpectedNull. A repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): TopsStoreLocationSearch {
        var id: Int = -1
        var name: String = ""
        var latitude: String = ""
        var longitude: String = ""
        var telephone: String = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> latitude = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("latitude", "latitude", reader)
                3 -> longitude = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("longitude", "longitude", reader)
                4 -> telephone = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("telephone", "telephone", reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // viewTypeId is not passed and so takes its default of -1.
        return TopsStoreLocationSearch(
                id = id,
                name = name,
                latitude = latitude,
                longitude = longitude,
                telephone = telephone)
    }

    /**
     * All five fields are always written, including empty strings and an id of -1.
     */
    override fun toJson(writer: JsonWriter, value_: TopsStoreLocationSearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("latitude")
        stringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        stringAdapter.toJson(writer, value_.longitude)
        writer.name("telephone")
        stringAdapter.toJson(writer, value_.telephone)
        writer.endObject()
    }
}
