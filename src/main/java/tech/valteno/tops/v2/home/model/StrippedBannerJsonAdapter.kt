/*
 * Converts StrippedBanner objects to and from JSON with Moshi. The slides list goes through a list
 * adapter resolved from Moshi, and every other property goes through one String adapter. fromJson
 * reads the object's keys in any order and records in a bit mask which of the six properties
 * arrived. It then builds the banner through the plain constructor, or through a reflectively
 * found constructor that takes that mask when some keys were absent. toJson writes all six
 * properties back in a fixed order, and the only mutable state kept between calls is the cached
 * constructor.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StrippedBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StrippedBanner>() {
    /**
     * Each key's position here is the index selectName returns in fromJson and also the mask bit
     * that key clears. Reordering these names means renumbering the when branches and their masks
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "slides", "enableArrowsDesktop", "componentId", "enableInfiniteScroll",
        "id", "autoPlay"
    )

    /**
     * Resolved once per adapter instance for List<StrippedBannerSlide>; a JSON null for the list
     * is rejected in fromJson, not by this adapter.
     */
    private val listOfStrippedBannerSlideAdapter: JsonAdapter<List<StrippedBannerSlide>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        StrippedBannerSlide::class.java), emptySet(), "slides")

    /**
     * Shared by all five string properties, even though it is created under the first one's name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "enableArrowsDesktop")

    /**
     * Capacity 36 is exactly the length of the text built here,
     * GeneratedJsonAdapter(StrippedBanner).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StrippedBanner").append(')')
    }

    /**
     * Holds the mask-taking constructor after its first lookup. It is volatile so other threads
     * see the cached value, and two threads racing on that first lookup both store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StrippedBanner>? = null

    /**
     * Expects the reader to be at the start of a JSON object. Unknown keys are skipped, a repeated
     * key keeps its last value, and a null for any known key throws at once.
     */
    override fun fromJson(reader: JsonReader): StrippedBanner {
        var slides: List<StrippedBannerSlide>? = null
        var enableArrowsDesktop: String? = null
        var componentId: String? = null
        var enableInfiniteScroll: String? = null
        var id: String? = null
        var autoPlay: String? = null
        // Starts with all 32 bits set, and each property read clears its own bit (slides bit 0
        // through autoPlay bit 5). A bit still set after the loop means that key never appeared.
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
                    // A JSON null for slides is treated as malformed input; unexpectedNull builds
                    // an exception naming the key and the reader's current path.
                    slides = listOfStrippedBannerSlideAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("slides", "slides", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    enableArrowsDesktop = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enableArrowsDesktop", "enableArrowsDesktop",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    componentId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("componentId", "componentId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    enableInfiniteScroll = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enableInfiniteScroll", "enableInfiniteScroll",
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    autoPlay = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("autoPlay", "autoPlay", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Only when all six keys were read are bits 0–5 clear, leaving 0xffffffc0. For example,
        // with id and autoPlay missing the mask is 0xfffffff0, so the reflective branch runs.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StrippedBanner(
                slides = slides!!,
                enableArrowsDesktop = enableArrowsDesktop!!,
                componentId = componentId!!,
                enableInfiniteScroll = enableInfiniteScroll!!,
                id = id!!,
                autoPlay = autoPlay!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StrippedBanner> = this.constructorRef ?:
            StrippedBanner::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Properties never read are passed as null, and the mask tells the constructor which
            // positions those are; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                slides,
                enableArrowsDesktop,
                componentId,
                enableInfiniteScroll,
                id,
                autoPlay,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the six keys in the order below, whatever order they were read in. A null banner is
     * refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: StrippedBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slides")
        listOfStrippedBannerSlideAdapter.toJson(writer, value_.slides)
        writer.name("enableArrowsDesktop")
        stringAdapter.toJson(writer, value_.enableArrowsDesktop)
        writer.name("componentId")
        stringAdapter.toJson(writer, value_.componentId)
        writer.name("enableInfiniteScroll")
        stringAdapter.toJson(writer, value_.enableInfiniteScroll)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("autoPlay")
        stringAdapter.toJson(writer, value_.autoPlay)
        writer.endObject()
    }
}
