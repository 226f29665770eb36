/*
 * Converts between JSON objects and WhyShopWithUs values using Moshi. fromJson reads the tiles
 * array through a List<Tiles> adapter and the six string properties through one shared String
 * adapter, clearing a mask bit for each property it sees. A complete object goes straight to the
 * primary constructor; a partial one goes through a cached reflective defaults constructor that
 * receives the mask. toJson always writes all seven keys.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WhyShopWithUsJsonAdapter(moshi: Moshi) : JsonAdapter<WhyShopWithUs>() {
    /**
     * Each name's index is the selectName result and the mask bit for that property, so this
     * order, the when branches and the hex masks must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tiles",
        "componentId",
        "enableInfiniteScroll",
        "loop",
        "label",
        "id",
        "autoPlay"
    )

    /**
     * Elements of the list are read and written by whatever adapter this Moshi instance resolves
     * for Tiles, so element-level null and missing-field rules come from that adapter.
     */
    private val listOfTilesAdapter: JsonAdapter<List<Tiles>> = moshi.adapter<List<Tiles>>(Types.newParameterizedType(List::class.java, Tiles::class.java), emptySet(),
        "tiles")!!

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "componentId")

    /**
     * Capacity 35 equals 21 for GeneratedJsonAdapter(, 13 for WhyShopWithUs and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
            append("WhyShopWithUs")
            append(')')
        }

    /**
     * Stays null until a partial object is first read; later partial reads reuse the stored
     * Constructor and skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WhyShopWithUs>? = null

    override fun fromJson(reader: JsonReader): WhyShopWithUs {
        var tiles: List<Tiles>? = null
        var componentId: String? = null
        var enableInfiniteScroll: String? = null
        var loop: String? = null
        var label: String? = null
        var id: String? = null
        var autoPlay: String? = null
        // Bits 0 to 6 track the seven properties; any bit still set after the loop marks a
        // property that was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tiles = listOfTilesAdapter.fromJson(reader)
                    // A JSON null for the array is rejected; an empty array is accepted and clears
                    // the bit like any other value.
                    tiles ?: throw Util.unexpectedNull(
                        "tiles",
                        "tiles",
                        reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    componentId = stringAdapter.fromJson(reader)
                    componentId ?: throw Util.unexpectedNull(
                        "componentId",
                        "componentId",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    enableInfiniteScroll = stringAdapter.fromJson(reader)
                    enableInfiniteScroll ?: throw Util.unexpectedNull(
                        "enableInfiniteScroll",
                        "enableInfiniteScroll",
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    loop = stringAdapter.fromJson(reader)
                    loop ?: throw Util.unexpectedNull(
                        "loop",
                        "loop",
                        reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    label = stringAdapter.fromJson(reader)
                    label ?: throw Util.unexpectedNull(
                        "label",
                        "label",
                        reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    id = stringAdapter.fromJson(reader)
                    id ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    autoPlay = stringAdapter.fromJson(reader)
                    autoPlay ?: throw Util.unexpectedNull(
                        "autoPlay",
                        "autoPlay",
                        reader
                    )
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their entire value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has exactly bits 0 to 6 cleared, meaning all seven properties were read. For
        // example, an object lacking only autoPlay keeps bit 6 set, giving 0xffffffc0, so it takes
        // the reflective path instead.
        if (mask == 0xffffff80.toInt()) {
            return WhyShopWithUs(
                tiles!!,
                componentId!!,
                enableInfiniteScroll!!,
                loop!!,
                label!!,
                id!!,
                autoPlay!!,
            )
        }
        // Some fields were absent: use the synthetic defaults constructor with the mask
        val localConstructorRef = constructorRef
        // The signature is the seven property types plus the Int mask and the default-arguments
        // marker type; without that constructor, this lookup throws NoSuchMethodException.
        val constructor: Constructor<WhyShopWithUs> = localConstructorRef
                ?: WhyShopWithUs::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also {
                            this.constructorRef = it
                        }
        // Missing properties are passed as null, and the set mask bits tell the constructor to
        // substitute their defaults. The final null fills the marker parameter.
        return constructor.newInstance(
            tiles,
            componentId,
            enableInfiniteScroll,
            loop,
            label,
            id,
            autoPlay,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WhyShopWithUs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order. The tiles list is written element by element through
        // the resolved Tiles adapter.
        writer.beginObject()
        writer.name("tiles")
        listOfTilesAdapter.toJson(writer, value_.tiles)
        writer.name("componentId")
        stringAdapter.toJson(writer, value_.componentId)
        writer.name("enableInfiniteScroll")
        stringAdapter.toJson(writer, value_.enableInfiniteScroll)
        writer.name("loop")
        stringAdapter.toJson(writer, value_.loop)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("autoPlay")
        stringAdapter.toJson(writer, value_.autoPlay)
        writer.endObject()
    }
}
