/*
 * Converts between JSON objects and HeroMediaCarousel values, delegating to separate adapters for
 * a list of Slides, required strings, optional strings and an int. fromJson reads keys by option
 * index and clears one mask bit per key seen. It throws on explicit null except for the two
 * optional strings, which keep null. A mask with all nine bits cleared leads to the primary
 * constructor, and any other mask goes to a cached, reflectively found default-argument
 * constructor so absent properties take their defaults. toJson writes all nine properties, mapping
 * enableInfiniteScrollNetwork and isAutoPlayNetwork to the keys "enableInfiniteScroll" and
 * "autoPlay".
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class HeroMediaCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<HeroMediaCarousel>() {

    /**
     * Key order equals the indices matched in fromJson, so the order and the branches must change
     * together.
     */
    private val options = JsonReader.Options.of(
        "slides", "enableArrowsDesktop", "componentId", "enableInfiniteScroll",
        "autoPlay", "noOfItems", "id", "enableAdaptiveHeight", "expiryDate",
    )

    /**
     * The whole array goes to Moshi's List<Slides> adapter, which decodes each element with the
     * adapter Moshi holds for Slides.
     */
    private val listOfSlidesAdapter: JsonAdapter<List<Slides>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Slides::class.java),
        emptySet(),
        "slides",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "enableArrowsDesktop",
    )
    /**
     * Used only for the two properties that accept JSON null, so a null value is stored rather
     * than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "enableInfiniteScrollNetwork",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "noOfItems",
    )

    @Volatile private var constructorRef: Constructor<HeroMediaCarousel>? = null

    override fun fromJson(reader: JsonReader): HeroMediaCarousel {
        var slides: List<Slides>? = null
        var enableArrowsDesktop: String? = null
        var componentId: String? = null
        var enableInfiniteScrollNetwork: String? = null
        var autoPlayNetwork: String? = null
        // Starts at 0 rather than null because the reflective call passes it to a primitive int
        // parameter, where null would make newInstance throw; when "noOfItems" is absent its bit
        // stays set and the class default replaces this 0.
        var noOfItems: Int? = 0
        var id: String? = null
        var enableAdaptiveHeight: String? = null
        var expiryDate: String? = null
        // Bits 0 to 8 follow the option indices, and any bit still set after the loop marks a key
        // that never appeared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    slides = listOfSlidesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("slides", "slides", reader)
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    enableArrowsDesktop = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enableArrowsDesktop", "enableArrowsDesktop", reader)
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    componentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentId", "componentId", reader)
                    mask = mask and 0x0004.inv()
                }
                3 -> {
                    // No null check here: an explicit JSON null is stored and still clears bit 3,
                    // so it overrides the property default instead of falling back to it.
                    enableInfiniteScrollNetwork = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0008.inv()
                }
                4 -> {
                    autoPlayNetwork = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0010.inv()
                }
                5 -> {
                    noOfItems = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noOfItems", "noOfItems", reader)
                    mask = mask and 0x0020.inv()
                }
                6 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x0040.inv()
                }
                7 -> {
                    enableAdaptiveHeight = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enableAdaptiveHeight", "enableAdaptiveHeight", reader)
                    mask = mask and 0x0080.inv()
                }
                8 -> {
                    expiryDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
                    mask = mask and 0x0100.inv()
                }
            }
        }
        reader.endObject()

        // All nine bits cleared means every key appeared, and the seven required values are
        // non-null because their branches throw on null.
        if (mask == fullyInitialisedMask) {
            return HeroMediaCarousel(
                slides = slides!!,
                enableArrowsDesktop = enableArrowsDesktop!!,
                componentId = componentId!!,
                enableInfiniteScrollNetwork = enableInfiniteScrollNetwork,
                isAutoPlayNetwork = autoPlayNetwork,
                noOfItems = noOfItems!!,
                id = id!!,
                enableAdaptiveHeight = enableAdaptiveHeight!!,
                expiryDate = expiryDate!!,
            )
        }

        // Some fields were absent: the synthetic constructor fills in defaults for the bits still set in the mask.
        var ctor = constructorRef
        // The parameters are the list, four strings, the int, three strings, then the mask int and
        // the marker, in the same order as the primary constructor call above.
        if (ctor == null) {
            ctor = HeroMediaCarousel::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // Example: JSON without "autoPlay" leaves bit 4 set, giving a mask of -496, so the class
        // default replaces the null passed for autoPlayNetwork.
        @Suppress("UNCHECKED_CAST")
        return ctor.newInstance(
            slides, enableArrowsDesktop, componentId, enableInfiniteScrollNetwork,
            autoPlayNetwork, noOfItems, id, enableAdaptiveHeight, expiryDate,
            mask, null,
        ) as HeroMediaCarousel
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HeroMediaCarousel?) {
        if (value == null) {
            // Callers that need null written must wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slides"); listOfSlidesAdapter.toJson(writer, value.slides)
        writer.name("enableArrowsDesktop"); stringAdapter.toJson(writer, value.enableArrowsDesktop)
        writer.name("componentId"); stringAdapter.toJson(writer, value.componentId)
        // For a null property the nullable adapter writes a JSON null, and the writer's
        // serializeNulls setting decides whether the key is kept.
        writer.name("enableInfiniteScroll"); nullableStringAdapter.toJson(writer, value.enableInfiniteScrollNetwork)
        writer.name("autoPlay"); nullableStringAdapter.toJson(writer, value.isAutoPlayNetwork)
        writer.name("noOfItems"); intAdapter.toJson(writer, value.noOfItems)
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("enableAdaptiveHeight"); stringAdapter.toJson(writer, value.enableAdaptiveHeight)
        writer.name("expiryDate"); stringAdapter.toJson(writer, value.expiryDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HeroMediaCarousel)"

    /**
     * -512 is -1 with bits 0 to 8 cleared, one per option index.
     */
    private companion object {
        // -1 with the 9 field bits cleared
        const val fullyInitialisedMask: Int = -512
    }
}
