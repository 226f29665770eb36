/*
 * Maps CampaignCarousel to and from a JSON object with seven keys. fromJson walks the object once
 * and skips unknown keys. For each known name it stores the value in a local and clears that
 * field's bit in mask0. When all seven keys arrived it calls the public constructor. Otherwise it
 * passes the locals and the mask to Kotlin's synthetic defaults constructor, which is looked up
 * once and cached in constructorRef. toJson writes all seven keys in a fixed order. Six String
 * fields share stringAdapter, and campSlides goes through a List adapter backed by whatever
 * adapter Moshi supplies for CampSlides.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignCarousel>() {
    /**
     * The order here fixes each name's index from selectName. That index is also the field's bit
     * (index n uses 1 shl n) and its position among the constructor parameters, so reordering one
     * without the others mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("componentId", "pageRootPath",
        "campTitle", "campSlides", "id", "viewAllPath", "hideViewAll")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "componentId")

    /**
     * Built with Types.newParameterizedType so Moshi resolves List<CampSlides> rather than a raw
     * List.
     */
    private val listOfCampSlidesAdapter: JsonAdapter<List<CampSlides>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CampSlides::class.java),
            emptySet(), "campSlides")

    @Volatile
    private var constructorRef: Constructor<CampaignCarousel>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CampaignCarousel").append(')')
    }

    override fun fromJson(reader: JsonReader): CampaignCarousel {
        var componentId: String? = null
        var pageRootPath: String? = null
        var campTitle: String? = null
        var campSlides: List<CampSlides>? = null
        var id: String? = null
        var viewAllPath: String? = null
        var hideViewAll: String? = null
        // Bit n set means field n still needs its default. For example, reading only componentId
        // and campTitle leaves -1 and 0x1.inv() and 0x4.inv(), which is 0x5.inv().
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
                    componentId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("componentId", "componentId", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    pageRootPath = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pageRootPath", "pageRootPath", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    campTitle = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("campTitle", "campTitle", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // A null campSlides value throws, just as the strings do. An empty array gives
                    // an empty list and still clears bit 0x8.
                    campSlides = listOfCampSlidesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("campSlides", "campSlides", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    viewAllPath = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("viewAllPath", "viewAllPath", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    hideViewAll = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hideViewAll", "hideViewAll", reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0x7f covers the seven field bits, so this holds only when every key was read at least
        // once. With 0x5.inv() from the example above, the else branch runs.
        return if (mask0 == 0x7f.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            CampaignCarousel(
                componentId = componentId!!,
                pageRootPath = pageRootPath!!,
                campTitle = campTitle!!,
                campSlides = campSlides!!,
                id = id!!,
                viewAllPath = viewAllPath!!,
                hideViewAll = hideViewAll!!
            )
        } else {
            // Reuse the cached Constructor if a previous call already looked it up
            val localConstructor: Constructor<CampaignCarousel> = this.constructorRef ?:
            CampaignCarousel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, List::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Call the constructor with the arguments and a mask of set bits indicating which
            // parameters should be defaulted.
            val instance = localConstructor.newInstance(
                componentId,
                pageRootPath,
                campTitle,
                campSlides,
                id,
                viewAllPath,
                hideViewAll,
                mask0,
                null
            )
            instance
        }
    }

    override fun toJson(writer: JsonWriter, value: CampaignCarousel?) {
        // Null is rejected here, so callers writing nullable values wrap the adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written even when it still holds its default, so an object read from {}
        // comes back out with all seven keys.
        writer.beginObject()
        writer.name("componentId")
        stringAdapter.toJson(writer, value.componentId)
        writer.name("pageRootPath")
        stringAdapter.toJson(writer, value.pageRootPath)
        writer.name("campTitle")
        stringAdapter.toJson(writer, value.campTitle)
        writer.name("campSlides")
        listOfCampSlidesAdapter.toJson(writer, value.campSlides)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("viewAllPath")
        stringAdapter.toJson(writer, value.viewAllPath)
        writer.name("hideViewAll")
        stringAdapter.toJson(writer, value.hideViewAll)
        writer.endObject()
    }
}
