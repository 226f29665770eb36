/*
 * Converts between a BannerExtensionAttribute and a JSON object with a single "slides" key.
 * fromJson reads the key through a shared list adapter and uses a bitmask to record whether the
 * key appeared. If it did, fromJson calls the plain constructor. If it did not, fromJson calls a
 * reflected defaults constructor, which is looked up once and kept in constructorRef for later
 * reads. toJson always writes the one key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerExtensionAttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerExtensionAttribute>() {
    /**
     * selectName returns a key's position in this list, so branch 0 in fromJson means "slides" and
     * -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slides")

    private val listOfBannerSlideAdapter: JsonAdapter<List<BannerSlide>?> =
        moshi.adapter<List<BannerSlide>?>(
            Types.newParameterizedType(MutableList::class.java, BannerSlide::class.java),
            emptySet(), "slides")

    @Volatile
    private var constructorRef: Constructor<BannerExtensionAttribute>? = null

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("BannerExtensionAttribute").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BannerExtensionAttribute {
        var slides: List<BannerSlide>? = null
        // A cleared bit marks a property that was read; set bits take the constructor's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    slides = listOfBannerSlideAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("slides", "slides", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 is -1 with bit 0 cleared, so "slides" was read with a non-null value and the cast
        // below holds.
        if (mask0 == -2) {
            return BannerExtensionAttribute(
                slides = slides as List<BannerSlide>
            )
        }
        val localConstructor: Constructor<BannerExtensionAttribute> = this.constructorRef
            ?: BannerExtensionAttribute::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask fills the Int parameter and null fills the marker parameter. For example, an
        // empty object {} passes mask -1 and a null list, so the list comes from the constructor's
        // default.
        return localConstructor.newInstance(slides, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: BannerExtensionAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slides")
        listOfBannerSlideAdapter.toJson(writer, value_.slides)
        writer.endObject()
    }
}
