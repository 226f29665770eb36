/*
 * Converts BrandsCarousel to and from a JSON object with fourteen keys, where the JSON key
 * staticTiles holds the brandCarousels list. Reading walks the object once. It matches each key
 * against options by index, decodes the value with the shared string adapter or the list adapter,
 * and clears that key's bit in a mask. The mask then chooses the constructor: the plain one when
 * every key was seen, or a cached reflective one that lets missing properties take their declared
 * defaults. Writing emits all fourteen keys in the same order, so the output reads back through
 * fromJson.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tech.valteno.tops.v2.home.controller.model.BrandCarousel

class BrandsCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandsCarousel>() {
    /**
     * Each name's index (0 to 13) is its branch number in fromJson and picks its mask bit (0x1 to
     * 0x2000). Reordering a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("componentId",
            "enableArrowsDesktop", "deepLink", "enableInfiniteScroll", "description", "mobileViewType",
            "label", "id", "viewAllPath", "autoPlay", "carouselType", "staticTiles", "hideViewAll",
            "recommendationId")

    /**
     * This single adapter reads and writes all thirteen string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "componentId")

    /**
     * Reads and writes the list stored under the JSON key staticTiles.
     */
    private val listOfBrandCarouselAdapter: JsonAdapter<List<BrandCarousel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BrandCarousel::class.java),
            emptySet(), "brandCarousels")

    /**
     * Stays null until the first fromJson call that misses a key, which fills it. Volatile lets
     * other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<BrandsCarousel>? = null

    /**
     * The capacity 36 is the exact length of GeneratedJsonAdapter(BrandsCarousel): 21 + 14 + 1
     * characters.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("BrandsCarousel").append(')') }

    /**
     * Builds a BrandsCarousel from one JSON object. An explicit JSON null for any key throws with
     * both the property and the JSON key named, while an absent key is left to the constructor's
     * defaults.
     */
    override fun fromJson(reader: JsonReader): BrandsCarousel {
        var componentId: String? = null
        var enableArrowsDesktop: String? = null
        var deepLink: String? = null
        var enableInfiniteScroll: String? = null
        var description: String? = null
        var mobileViewType: String? = null
        var label: String? = null
        var id: String? = null
        var viewAllPath: String? = null
        var autoPlay: String? = null
        var carouselType: String? = null
        var brandCarousels: List<BrandCarousel>? = null
        var hideViewAll: String? = null
        var recommendationId: String? = null
        // Each bit that is cleared marks a field read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed. A key
            // that appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    componentId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("componentId", "componentId", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    enableArrowsDesktop = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enableArrowsDesktop", "enableArrowsDesktop", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    deepLink = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deepLink", "deepLink", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    enableInfiniteScroll = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enableInfiniteScroll", "enableInfiniteScroll", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    description = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    mobileViewType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mobileViewType", "mobileViewType", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    label = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    viewAllPath = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("viewAllPath", "viewAllPath", reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    autoPlay = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("autoPlay", "autoPlay", reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    carouselType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("carouselType", "carouselType", reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    // The property brandCarousels comes from the JSON key staticTiles, which is
                    // why the error passes both names.
                    brandCarousels = listOfBrandCarouselAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("brandCarousels", "staticTiles", reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    hideViewAll = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hideViewAll", "hideViewAll", reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    recommendationId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recommendationId", "recommendationId", reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With fourteen keys, clearing bits 0 to 13 of -1 leaves 0xffffc000. Any missing key
        // leaves its bit set: a missing recommendationId gives 0xffffe000 and takes the else
        // branch.
        if (mask0 == 0xffffc000.toInt()) {
            // Every key was seen and none was null, so each !! assertion holds here.
            return BrandsCarousel(
                componentId = componentId!!,
                enableArrowsDesktop = enableArrowsDesktop!!,
                deepLink = deepLink!!,
                enableInfiniteScroll = enableInfiniteScroll!!,
                description = description!!,
                mobileViewType = mobileViewType!!,
                label = label!!,
                id = id!!,
                viewAllPath = viewAllPath!!,
                autoPlay = autoPlay!!,
                carouselType = carouselType!!,
                brandCarousels = brandCarousels!!,
                hideViewAll = hideViewAll!!,
                recommendationId = recommendationId!!,
            )
        } else {
            // Looks up the constructor Kotlin uses for default arguments, which takes the fourteen
            // properties, then an Int mask and a marker. It is resolved once and then reused from
            // constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<BrandsCarousel> = this.constructorRef ?:
            BrandsCarousel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, List::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Unread properties are passed as null. The bits still set in mask0 tell the
            // constructor to use their declared defaults instead, and the trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                componentId,
                enableArrowsDesktop,
                deepLink,
                enableInfiniteScroll,
                description,
                mobileViewType,
                label,
                id,
                viewAllPath,
                autoPlay,
                carouselType,
                brandCarousels,
                hideViewAll,
                recommendationId,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property unconditionally, in the same key order as options.
     */
    override fun toJson(writer: JsonWriter, value_: BrandsCarousel?) {
        // Nullable values must go through a nullSafe() wrapper, which handles null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentId")
        stringAdapter.toJson(writer, value_.componentId)
        writer.name("enableArrowsDesktop")
        stringAdapter.toJson(writer, value_.enableArrowsDesktop)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.name("enableInfiniteScroll")
        stringAdapter.toJson(writer, value_.enableInfiniteScroll)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("mobileViewType")
        stringAdapter.toJson(writer, value_.mobileViewType)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("viewAllPath")
        stringAdapter.toJson(writer, value_.viewAllPath)
        writer.name("autoPlay")
        stringAdapter.toJson(writer, value_.autoPlay)
        writer.name("carouselType")
        stringAdapter.toJson(writer, value_.carouselType)
        // Written under staticTiles to match the key fromJson reads for brandCarousels.
        writer.name("staticTiles")
        listOfBrandCarouselAdapter.toJson(writer, value_.brandCarousels)
        writer.name("hideViewAll")
        stringAdapter.toJson(writer, value_.hideViewAll)
        writer.name("recommendationId")
        stringAdapter.toJson(writer, value_.recommendationId)
        writer.endObject()
    }
}
