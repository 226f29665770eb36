/*
 * Converts CampSlides to and from a JSON object with a single "id" key, using Moshi's JsonReader
 * and JsonWriter. fromJson records in a bit mask whether "id" arrived. If "id" is missing, it
 * builds the object through a cached reflective defaults constructor. toJson always writes "id",
 * using the one String adapter taken from the Moshi instance passed in.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampSlidesJsonAdapter(moshi: Moshi) : JsonAdapter<CampSlides>() {
    /**
     * selectName returns a name's position in this list, so index 0 means "id". That index must
     * match bit 0x1 and the first constructor parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<CampSlides>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CampSlides").append(')')
    }

    override fun fromJson(reader: JsonReader): CampSlides {
        var id: String? = null
        // Every bit starts set, meaning "use the default", and reading a key clears its bit. So {}
        // leaves -1, and a present "id" leaves 0x1.inv().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id throws instead of falling back to the default. A repeated
                    // id key overwrites the earlier value and leaves the mask unchanged.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0x1.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            CampSlides(
                id = id!!
            )
        } else {
            // Reuse the cached Constructor if a previous call already looked it up
            val localConstructor: Constructor<CampSlides> = this.constructorRef ?:
            CampSlides::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Call the constructor with the arguments and a mask of set bits indicating which
            // parameters should be defaulted.
            val instance = localConstructor.newInstance(
                id,
                mask0,
                null
            )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: CampSlides?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
