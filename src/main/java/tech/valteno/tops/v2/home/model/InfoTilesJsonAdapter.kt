/*
 * Converts InfoTiles to and from a JSON object with the keys componentId and id, using one string
 * adapter for both. fromJson clears bit 0 of mask0 for componentId and bit 1 for id. When both are
 * present it calls the constructor directly. Otherwise it calls a reflected constructor that takes
 * the values plus the mask, and caches it in constructorRef.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class InfoTilesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfoTiles>() {
    /**
     * selectName returns 0 for componentId, 1 for id and -1 for other names, which are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("componentId", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "componentId"
    )

    @Volatile
    private var constructorRef: Constructor<InfoTiles>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"InfoTiles"})"

    override fun fromJson(reader: JsonReader): InfoTiles {
        reader.beginObject()
        // Starts with every bit set; each field read clears its own bit.
        var mask0 = -1
        var componentId: String? = null
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either key throws rather than leaving the field unset.
                    componentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "componentId",
                        "componentId", reader
                    )
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id", reader
                    )
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys read gives -1, then -2, then -4; with only id read the mask is -3, so the else
        // branch runs.
        return if (mask0 == -4) {
            InfoTiles(
                componentId = componentId as String,
                id = id as String
            )
        } else {
            // Looked up with two strings, an int mask and the marker type, then stored so later
            // calls skip the reflection.
            val localConstructor: Constructor<InfoTiles> =
                this.constructorRef ?: InfoTiles::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                componentId,
                id,
                mask0,
                null
            )
        }
    }

    /**
     * Writes componentId then id every time, with no null or default checks on the fields.
     */
    override fun toJson(writer: JsonWriter, value_: InfoTiles?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentId")
        stringAdapter.toJson(writer, value_.componentId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
