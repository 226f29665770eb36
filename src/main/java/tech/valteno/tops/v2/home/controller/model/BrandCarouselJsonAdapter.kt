/*
 * Converts between JSON objects with tile* keys and BrandCarousel, whose properties are named
 * brand*. fromJson reads each known key through one shared String adapter, rejects explicit nulls,
 * skips unknown keys and records which of the six fields arrived in a bit mask. When all six are
 * present it calls the constructor directly; otherwise it looks up Kotlin's synthetic defaults
 * constructor by reflection, caches it in constructorRef and passes the mask so missing parameters
 * get their default values. toJson writes all six properties back under the same tile* keys.
 */
package tech.valteno.tops.v2.home.controller.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrandCarouselJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrandCarousel>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson: 0 is tileAlt through 5 is tileTitle.
     */
    private val options = JsonReader.Options.of(
        "tileAlt",
        "tileDeepLink",
        "tileId",
        "tileImage",
        "tileLink",
        "tileTitle"
    )

    /**
     * One adapter serves all six properties; the name given here is a label for Moshi's error
     * messages.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "brandAlt"
    )

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * both just look up and store an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BrandCarousel>? = null

    /**
     * 35 is the exact length of the result: 21 characters for the prefix, 13 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BrandCarousel").append(')')
    }

    override fun fromJson(reader: JsonReader): BrandCarousel {
        var brandAlt: String? = null
        var brandDeepLink: String? = null
        var brandId: String? = null
        var brandImage: String? = null
        var brandLink: String? = null
        var brandTitle: String? = null
        // Starts with every bit set; reading a field clears its bit (0x1 for tileAlt up to 0x20
        // for tileTitle), and a bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming both the property
                    // and the JSON key, instead of falling back to a default.
                    brandAlt =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "brandAlt",
                            "tileAlt",
                            reader
                        )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    brandDeepLink =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "brandDeepLink",
                            "tileDeepLink",
                            reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    brandId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "brandId",
                            "tileId",
                            reader
                        )
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    brandImage =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "brandImage",
                            "tileImage",
                            reader
                        )
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    brandLink =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "brandLink",
                            "tileLink",
                            reader
                        )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    brandTitle =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "brandTitle",
                            "tileTitle",
                            reader
                        )
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is the mask with the low six bits cleared, meaning every field was read; if
        // only tileLink is absent, bit 0x10 stays set, mask0 is 0xffffffd0 and the else branch
        // runs.
        return if (mask0 == 0xffffffc0.toInt()) {
            // All parameters present, invoke the constructor.
            BrandCarousel(
                brandAlt = brandAlt!!,
                brandDeepLink = brandDeepLink!!,
                brandId = brandId!!,
                brandImage = brandImage!!,
                brandLink = brandLink!!,
                brandTitle = brandTitle!!
            )
        } else {
            // The looked-up signature is the six Strings, the Int mask and the marker type that
            // Kotlin's synthetic defaults constructor takes; the lookup happens once and later
            // calls reuse the cached value.
            val localConstructor: Constructor<BrandCarousel> =
                this.constructorRef ?: BrandCarousel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Absent fields are passed as null but not used, since their mask bits are still set,
            // and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                brandAlt,
                brandDeepLink,
                brandId,
                brandImage,
                brandLink,
                brandTitle,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BrandCarousel?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as options and with the same names, so fromJson can
        // read this output back and rebuild an equal set of property values.
        writer.beginObject()
        writer.name("tileAlt")
        stringAdapter.toJson(writer, value_.brandAlt)
        writer.name("tileDeepLink")
        stringAdapter.toJson(writer, value_.brandDeepLink)
        writer.name("tileId")
        stringAdapter.toJson(writer, value_.brandId)
        writer.name("tileImage")
        stringAdapter.toJson(writer, value_.brandImage)
        writer.name("tileLink")
        stringAdapter.toJson(writer, value_.brandLink)
        writer.name("tileTitle")
        stringAdapter.toJson(writer, value_.brandTitle)
        writer.endObject()
    }
}
