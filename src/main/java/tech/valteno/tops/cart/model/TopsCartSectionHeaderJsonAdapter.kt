/*
 * Converts TopsCartSectionHeader to and from a JSON object holding a single
 * topsCartSectionHeaderType value, encoded and decoded by the adapter Moshi supplies for that
 * type. fromJson requires the property and throws if it is absent or null. viewTypeId is never
 * read or written, so decoded headers always get the constructor default.
 */
package tech.valteno.tops.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tech.valteno.tops.cart.model.constant.TopsCartSectionHeaderType

class TopsCartSectionHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<TopsCartSectionHeader>() {

    /**
     * Index 0 selects the only known property; any other name makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topsCartSectionHeaderType")

    private val topsCartSectionHeaderTypeAdapter: JsonAdapter<TopsCartSectionHeaderType> = moshi.adapter(
        TopsCartSectionHeaderType::class.java,
        emptySet(), "topsCartSectionHeaderType")

    /**
     * Unknown names, including viewTypeId if present, are skipped. The header type is required, so
     * the object is built only after the loop confirms it was seen.
     */
    override fun fromJson(reader: JsonReader): TopsCartSectionHeader {
        var topsCartSectionHeaderType: TopsCartSectionHeaderType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested content included, so the reader
                    // lands on the next name.
                    reader.skipValue()
                }
                0 -> {
                    topsCartSectionHeaderType = topsCartSectionHeaderTypeAdapter.fromJson(reader)
                    // An explicit JSON null throws at once via Util.unexpectedNull, whereas an
                    // absent name is caught after the loop.
                    if (topsCartSectionHeaderType == null) {
                        throw Util.unexpectedNull(
                            "topsCartSectionHeaderType",
                            "topsCartSectionHeaderType",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Reaching here with null means the name never appeared, since a null value would already
        // have thrown. Util.missingProperty builds the error naming the property and the reader
        // path.
        if (topsCartSectionHeaderType == null) {
            throw Util.missingProperty(
                "topsCartSectionHeaderType",
                "topsCartSectionHeaderType",
                reader
            )
        }
        // viewTypeId is not passed, so every decoded header takes the default -1.
        return TopsCartSectionHeader(topsCartSectionHeaderType)
    }

    /**
     * Writes only the header type. A null value throws, so nullable output needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TopsCartSectionHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topsCartSectionHeaderType")
        topsCartSectionHeaderTypeAdapter.toJson(writer, value_.topsCartSectionHeaderType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TopsCartSectionHeader" + ")"
    }
}
