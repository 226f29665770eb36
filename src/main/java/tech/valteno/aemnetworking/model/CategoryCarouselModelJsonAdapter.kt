/*
 * Converts CategoryCarouselModel to and from JSON with Moshi. fromJson reads each recognised key
 * into a nullable local and clears one mask bit per key. If every key was present it calls the
 * primary constructor; otherwise it reflectively calls the Kotlin defaults constructor, passing
 * the mask so absent fields get their declared defaults. toJson writes all thirteen keys in a
 * fixed order. The options list, the when branches, the mask bits and the constructor parameters
 * share one index order, so they must change together.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Looks up its delegate adapters once from the given Moshi instance; apart from the cached
 * constructor it keeps no state between calls.
 */
class CategoryCarouselModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryCarouselModel>() {
    /**
     * selectName returns a name's position in this list, so positions 0 to 12 are both the branch
     * number in fromJson and the mask bit that branch clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("autoPlay",
            "carouselType",
            "componentId",
            "enableInfiniteScroll",
            "id",
            "label",
            "mobileViewType",
            "tiles",
            "deepLink",
            "description",
            "pageRootPath",
            "recommendationId",
            "resourcePath")

    /**
     * One String adapter, looked up with no qualifier annotations, serves all twelve string
     * fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java,
            kotlin.collections.emptySet(), "autoPlay")

    /**
     * Uses the parameterized type List<Tile> so that each element is read and written by Moshi's
     * adapter for Tile.
     */
    private val listOfTileAdapter: JsonAdapter<List<Tile>> = moshi.adapter<List<Tile>>(Types.newParameterizedType(List::class.java, Tile::class.java), kotlin.collections.emptySet(), "tiles")

    @Volatile
    private var constructorRef: Constructor<CategoryCarouselModel>? = null

    /**
     * Yields the text GeneratedJsonAdapter(CategoryCarouselModel).
     */
    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("CategoryCarouselModel").append(')')
    }

    /**
     * Expects the reader at the start of a JSON object and leaves it just past the matching end. A
     * JSON null for any known key throws instead of falling back to the default. A duplicate key
     * overwrites the earlier value and clears the same bit again.
     */
    public override fun fromJson(reader: JsonReader): CategoryCarouselModel {
        var autoPlay0: String? = null
        var carouselType0: String? = null
        var componentId0: String? = null
        var enableInfiniteScroll0: String? = null
        var id0: String? = null
        var label0: String? = null
        var mobileViewType0: String? = null
        var tiles0: List<Tile>? = null
        var deepLink0: String? = null
        var description0: String? = null
        var pageRootPath0: String? = null
        var recommendationId0: String? = null
        var resourcePath0: String? = null
        // Starts with all 32 bits set. A set bit tells the defaults constructor to use that
        // parameter's declared default, so each key read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // an unknown key leaves the reader positioned at the next name.
                    reader.skipValue()
                }
                0 -> {
                    // autoPlay was null! Wrap in .nullSafe() to read nullable values.
                    autoPlay0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoPlay",
                            "autoPlay", reader)
                    // Clears bit 0. Since 0xfffffffe is every bit but the lowest, -1 becomes
                    // 0xfffffffe once autoPlay is seen.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // carouselType was null! Wrap in .nullSafe() to read nullable values.
                    carouselType0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carouselType",
                            "carouselType", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // componentId was null! Wrap in .nullSafe() to read nullable values.
                    componentId0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentId",
                            "componentId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // enableInfiniteScroll was null! Wrap in .nullSafe() to read nullable values.
                    enableInfiniteScroll0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableInfiniteScroll", "enableInfiniteScroll", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // id was null! Wrap in .nullSafe() to read nullable values.
                    id0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // label was null! Wrap in .nullSafe() to read nullable values.
                    label0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // mobileViewType was null! Wrap in .nullSafe() to read nullable values.
                    mobileViewType0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileViewType",
                            "mobileViewType", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // tiles was null! Wrap in .nullSafe() to read nullable values.
                    tiles0 =
                        listOfTileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tiles", "tiles",
                            reader)
                    // tiles is parameter 7, so bit 7 (0x80) is cleared. The value slot and the bit
                    // must keep the same index as the options entry.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // deepLink was null! Wrap in .nullSafe() to read nullable values.
                    deepLink0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
                            "deepLink", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // description was null! Wrap in .nullSafe() to read nullable values.
                    description0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // pageRootPath was null! Wrap in .nullSafe() to read nullable values.
                    pageRootPath0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageRootPath",
                            "pageRootPath", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // recommendationId was null! Wrap in .nullSafe() to read nullable values.
                    recommendationId0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendationId", "recommendationId", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // resourcePath was null! Wrap in .nullSafe() to read nullable values.
                    resourcePath0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourcePath", "resourcePath", reader)
                    // resourcePath clears bit 12, the highest bit any key uses, which is why the
                    // complete-object mask below has exactly its low 13 bits clear.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        // 0xffffe000 has exactly bits 0 to 12 clear, meaning all thirteen keys were read. Only
        // then is every local non-null, which is what makes the !! below hold. For example, input
        // with only id and tiles leaves 0xffffff6f and takes the reflective branch.
        if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return CategoryCarouselModel(autoPlay = autoPlay0!!,
                    carouselType = carouselType0!!, componentId = componentId0!!,
                    enableInfiniteScroll = enableInfiniteScroll0!!, id = id0!!, label = label0!!,
                    mobileViewType = mobileViewType0!!, tiles = tiles0!!, deepLink = deepLink0!!,
                    description = description0!!, pageRootPath = pageRootPath0!!,
                    recommendationId = recommendationId0!!, resourcePath = resourcePath0!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            val localConstructor: Constructor<CategoryCarouselModel> = this.constructorRef ?:
            CategoryCarouselModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Locals that are still null are passed as null placeholders, and the constructor
            // replaces those whose mask bit is set with defaults. The trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(autoPlay0,
                    carouselType0, componentId0, enableInfiniteScroll0, id0, label0, mobileViewType0,
                    tiles0, deepLink0, description0, pageRootPath0, recommendationId0,
                    resourcePath0, mask0, null)
        }
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: CategoryCarouselModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, even when it holds its empty default. A round trip through
        // toJson and fromJson therefore always takes the direct constructor branch.
        writer.beginObject()
        writer.name("autoPlay")
        stringAdapter.toJson(writer, value_.autoPlay)
        writer.name("carouselType")
        stringAdapter.toJson(writer, value_.carouselType)
        writer.name("componentId")
        stringAdapter.toJson(writer, value_.componentId)
        writer.name("enableInfiniteScroll")
        stringAdapter.toJson(writer, value_.enableInfiniteScroll)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("mobileViewType")
        stringAdapter.toJson(writer, value_.mobileViewType)
        writer.name("tiles")
        listOfTileAdapter.toJson(writer, value_.tiles)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("pageRootPath")
        stringAdapter.toJson(writer, value_.pageRootPath)
        writer.name("recommendationId")
        stringAdapter.toJson(writer, value_.recommendationId)
        writer.name("resourcePath")
        stringAdapter.toJson(writer, value_.resourcePath)
        writer.endObject()
    }
}
