/*
 * Converts a ConceptStores to and from a JSON object that holds a tiles list and eight string
 * fields. fromJson reads the list through an adapter for List<Tiles> and every other field through
 * one shared String adapter, clearing one bit of a mask for each field it sees. When all nine keys
 * appear it calls the constructor directly; otherwise it passes the collected values and the mask
 * to a reflective constructor cached in constructorRef. toJson writes the nine fields back in the
 * order of options.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * [JsonAdapter] for [ConceptStores].
 */
class ConceptStoresJsonAdapter(moshi: Moshi) : JsonAdapter<ConceptStores>() {
    /**
     * The position of each key is both the index selectName returns and the bit its branch clears:
     * tiles is bit 0 (0x1) and autoPlay is bit 8 (0x100).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tiles", "componentId", "pageRootPath", "enableInfiniteScroll",
        "loop", "label", "id", "viewAllPath", "autoPlay"
    )

    /**
     * Builds the parameterized List<Tiles> type so that Moshi supplies an adapter which decodes
     * each element as Tiles.
     */
    private val listOfTilesAdapter: JsonAdapter<List<Tiles>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Tiles::class.java),
            emptySet(), "tiles"
        )

    /**
     * Shared by all eight string properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "componentId")

    /**
     * Filled on first use by the fallback path of fromJson. It is volatile so other threads see
     * the stored constructor, and a race only repeats the lookup, which yields the same
     * constructor.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<ConceptStores>? = null

    override fun fromJson(reader: JsonReader): ConceptStores {
        var tiles: List<Tiles>? = null
        var componentId: String? = null
        var pageRootPath: String? = null
        var enableInfiniteScroll: String? = null
        var loop: String? = null
        var label: String? = null
        var id: String? = null
        var viewAllPath: String? = null
        var autoPlay: String? = null
        // Starts with all 32 bits set, so a bit still set after the loop marks a key that never
        // appeared in the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for tiles, or for any field below, throws through
                // Util.unexpectedNull instead of leaving the value absent. A repeated key keeps
                // its last value.
                0 -> { tiles = listOfTilesAdapter.fromJson(reader)
                       if (tiles == null) throw Util.unexpectedNull("tiles", "tiles", reader)
                       mask = mask and 0xfffffffe.toInt() }
                1 -> { componentId = stringAdapter.fromJson(reader)
                       if (componentId == null) throw Util.unexpectedNull("componentId", "componentId", reader)
                       mask = mask and 0xfffffffd.toInt() }
                2 -> { pageRootPath = stringAdapter.fromJson(reader)
                       if (pageRootPath == null) throw Util.unexpectedNull("pageRootPath", "pageRootPath", reader)
                       mask = mask and 0xfffffffb.toInt() }
                3 -> { enableInfiniteScroll = stringAdapter.fromJson(reader)
                       if (enableInfiniteScroll == null) throw Util.unexpectedNull("enableInfiniteScroll", "enableInfiniteScroll", reader)
                       mask = mask and 0xfffffff7.toInt() }
                4 -> { loop = stringAdapter.fromJson(reader)
                       if (loop == null) throw Util.unexpectedNull("loop", "loop", reader)
                       mask = mask and 0xffffffef.toInt() }
                5 -> { label = stringAdapter.fromJson(reader)
                       if (label == null) throw Util.unexpectedNull("label", "label", reader)
                       mask = mask and 0xffffffdf.toInt() }
                6 -> { id = stringAdapter.fromJson(reader)
                       if (id == null) throw Util.unexpectedNull("id", "id", reader)
                       mask = mask and 0xffffffbf.toInt() }
                7 -> { viewAllPath = stringAdapter.fromJson(reader)
                       if (viewAllPath == null) throw Util.unexpectedNull("viewAllPath", "viewAllPath", reader)
                       mask = mask and 0xffffff7f.toInt() }
                8 -> { autoPlay = stringAdapter.fromJson(reader)
                       if (autoPlay == null) throw Util.unexpectedNull("autoPlay", "autoPlay", reader)
                       mask = mask and 0xfffffeff.toInt() }
            }
        }
        reader.endObject()

        // -512 has only bits 0 to 8 cleared, so equality means all nine keys were read. If
        // autoPlay is missing, bit 8 stays set and mask is 0xffffff00 (-256), which takes the else
        // branch.
        return if (mask == -512) { // 0xfffffe00
            ConceptStores(
                tiles = tiles!!, componentId = componentId!!,
                pageRootPath = pageRootPath!!, enableInfiniteScroll = enableInfiniteScroll!!,
                loop = loop!!, label = label!!, id = id!!,
                viewAllPath = viewAllPath!!, autoPlay = autoPlay!!,
            )
        } else {
            // The parameter types mirror Kotlin's synthetic defaults constructor: the nine values,
            // an int mask whose set bits select default values, and the marker type. The trailing
            // null passed below fills the marker slot.
            val localConstructor = constructorRef
                ?: ConceptStores::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                tiles, componentId, pageRootPath, enableInfiniteScroll,
                loop, label, id, viewAllPath, autoPlay, mask, null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ConceptStores?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        val v = value
        // All nine keys are always written with non-null values, so output read back by fromJson
        // clears every mask bit and takes the direct constructor path.
        writer.beginObject()
        writer.name("tiles"); listOfTilesAdapter.toJson(writer, v.tiles)
        writer.name("componentId"); stringAdapter.toJson(writer, v.componentId)
        writer.name("pageRootPath"); stringAdapter.toJson(writer, v.pageRootPath)
        writer.name("enableInfiniteScroll"); stringAdapter.toJson(writer, v.enableInfiniteScroll)
        writer.name("loop"); stringAdapter.toJson(writer, v.loop)
        writer.name("label"); stringAdapter.toJson(writer, v.label)
        writer.name("id"); stringAdapter.toJson(writer, v.id)
        writer.name("viewAllPath"); stringAdapter.toJson(writer, v.viewAllPath)
        writer.name("autoPlay"); stringAdapter.toJson(writer, v.autoPlay)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConceptStores)"
}
