/*
 * Converts JSON objects to CategoriesCarousel and back with Moshi. fromJson matches each key
 * against the options table and reads its value with stringAdapter (the twelve text fields) or
 * listOfTilesAdapter (tiles). Each key it reads clears one bit of a mask. When all thirteen keys
 * were present it calls the plain constructor. Otherwise it reflectively calls the Kotlin defaults
 * constructor with that mask so absent fields get their declared defaults, and caches that
 * constructor in constructorRef. toJson writes all thirteen fields back in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
public class CategoriesCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesCarousel>() {
    /**
     * Only names the model type and gives no field values, so a logged adapter shows which model
     * it handles.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CategoriesCarousel").append(')') }

    /**
     * The position of each name here is the index selectName returns. It must line up with the
     * when branches in fromJson and with the mask bit each branch clears, so inserting or
     * reordering a name shifts all of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("autoPlay", "carouselType",
        "componentId", "enableInfiniteScroll", "id", "label", "mobileViewType", "tiles",
        "deepLink", "description", "pageRootPath", "recommendationId", "resourcePath")


    /**
     * One String adapter serves all twelve text fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "autoPlay")


    /**
     * Built for the parameterized type List<Tiles>, so each element is read and written by the
     * adapter Moshi supplies for Tiles.
     */
    private val listOfTilesAdapter: JsonAdapter<List<Tiles>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tiles::class.java), emptySet(),
        "tiles")

    @Volatile
    private var constructorRef: Constructor<CategoriesCarousel>? = null


    /**
     * Reads one JSON object. Every known key that appears must carry a non-null value, while
     * absent keys are allowed and left to the constructor defaults.
     */
    public override fun fromJson(reader: JsonReader): CategoriesCarousel {
        var autoPlay: String? = null
        var carouselType: String? = null
        var componentId: String? = null
        var enableInfiniteScroll: String? = null
        var id: String? = null
        var label: String? = null
        var mobileViewType: String? = null
        var tiles: List<Tiles>? = null
        var deepLink: String? = null
        var description: String? = null
        var pageRootPath: String? = null
        var recommendationId: String? = null
        var resourcePath: String? = null
        // Starts with all 32 bits set. Bit n stands for option n and is cleared once that key has
        // been read, so with all thirteen keys read, bits 0 through 12 are clear and the mask
        // equals 0xffffe000.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    autoPlay = stringAdapter.fromJson(reader)
                    if (autoPlay == null) {
                        // An explicit JSON null throws JsonDataException naming the property and
                        // the reader path rather than falling back to the default. Only an absent
                        // key gets the default.
                        throw Util.unexpectedNull("autoPlay", "autoPlay", reader)
                    }
                    // 0xfffffffe has only bit 0 clear, marking autoPlay as present. A repeated key
                    // overwrites the earlier value and leaves the bit cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    carouselType = stringAdapter.fromJson(reader)
                    if (carouselType == null) {
                        throw Util.unexpectedNull("carouselType", "carouselType", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    componentId = stringAdapter.fromJson(reader)
                    if (componentId == null) {
                        throw Util.unexpectedNull("componentId", "componentId", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    enableInfiniteScroll = stringAdapter.fromJson(reader)
                    if (enableInfiniteScroll == null) {
                        throw Util.unexpectedNull("enableInfiniteScroll", "enableInfiniteScroll",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    mobileViewType = stringAdapter.fromJson(reader)
                    if (mobileViewType == null) {
                        throw Util.unexpectedNull("mobileViewType", "mobileViewType", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    tiles = listOfTilesAdapter.fromJson(reader)
                    if (tiles == null) {
                        throw Util.unexpectedNull("tiles", "tiles", reader)
                    }
                    // Bit 7 is for tiles. This follows the same read, check and clear pattern as
                    // the string fields but goes through the list adapter, so a null list also
                    // throws.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    deepLink = stringAdapter.fromJson(reader)
                    if (deepLink == null) {
                        throw Util.unexpectedNull("deepLink", "deepLink", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    pageRootPath = stringAdapter.fromJson(reader)
                    if (pageRootPath == null) {
                        throw Util.unexpectedNull("pageRootPath", "pageRootPath", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    recommendationId = stringAdapter.fromJson(reader)
                    if (recommendationId == null) {
                        throw Util.unexpectedNull("recommendationId", "recommendationId", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    resourcePath = stringAdapter.fromJson(reader)
                    if (resourcePath == null) {
                        throw Util.unexpectedNull("resourcePath", "resourcePath", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array, so extra keys in the payload
                    // never fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a payload lacking only deepLink leaves bit 8 set, so the mask is 0xffffe100
        // rather than 0xffffe000 and the reflective branch below runs. The !! operators in this
        // branch cannot fail, because each cleared bit follows a non-null check.
        if (mask0 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CategoriesCarousel(
                autoPlay =
                    autoPlay!!,
                carouselType =
                    carouselType!!,
                componentId =
                    componentId!!,
                enableInfiniteScroll =
                    enableInfiniteScroll!!,
                id =
                    id!!,
                label =
                    label!!,
                mobileViewType =
                    mobileViewType!!,
                tiles =
                    tiles!!,
                deepLink =
                    deepLink!!,
                description =
                    description!!,
                pageRootPath =
                    pageRootPath!!,
                recommendationId =
                    recommendationId!!,
                resourcePath =
                    resourcePath!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CategoriesCarousel> =
                this.constructorRef ?:
                    CategoriesCarousel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    // Stores the found constructor so later objects with missing keys skip the
                    // getDeclaredConstructor lookup.
                    this@CategoriesCarouselJsonAdapter.constructorRef = this
                }
            // Missing fields are passed as null together with the mask. For each set bit, the
            // Kotlin defaults constructor ignores the passed null and uses that parameter's
            // default. The final null fills the marker parameter. Reflection wraps any exception
            // thrown by the constructor in InvocationTargetException.
            return localConstructor.newInstance(
                autoPlay,
                carouselType,
                componentId,
                enableInfiniteScroll,
                id,
                label,
                mobileViewType,
                tiles,
                deepLink,
                description,
                pageRootPath,
                recommendationId,
                resourcePath,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null. Wrapping this adapter with nullSafe()
     * handles nulls before this method is reached.
     */
    public override fun toJson(writer: JsonWriter, value_: CategoriesCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written each time, including ones still holding their default, so the
        // output always has all thirteen keys in the order below.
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
        listOfTilesAdapter.toJson(writer, value_.tiles)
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
