/*
 * Converts StoryTiles to and from a JSON object for Moshi without reflecting over its properties.
 * fromJson walks the object's keys and matches each against a fixed name table. It decodes each
 * value with one shared String adapter or a List<Tile> adapter and records the keys it saw in a
 * bit mask. When every key was present it calls the primary constructor; otherwise it passes the
 * mask to the Kotlin defaults constructor, which it looks up by reflection once and then caches.
 * toJson writes all fifteen properties back in the same order.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoryTilesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoryTiles>() {
    /**
     * A name's position here is the index selectName returns, the when branch taken and the mask
     * bit cleared. Inserting a name means renumbering all three and the constructor arguments
     * alike.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("strainerId",
            "tiles", "componentId", "enableInfiniteScroll", "label", "subLabel", "description",
            "id", "loop", "autoPlay", "viewAllPath", "deepLink", "pageRootPath", "variant",
            "hideViewAll")

    /**
     * One adapter serves all fourteen String properties, and fromJson rejects a null result from
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "strainerId")

    /**
     * Built for the parameterized type List<Tile>, so decoding each element is handed to whatever
     * adapter Moshi supplies for Tile.
     */
    private val listOfTileAdapter: JsonAdapter<List<Tile>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Tile::class.java),
            emptySet(), "tiles")

    @Volatile
    private var constructorRef: Constructor<StoryTiles>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("StoryTiles").append(')') }

    /**
     * Reads one JSON object. A key given twice keeps its last value, and keys outside the table
     * are skipped without error.
     */
    override fun fromJson(reader: JsonReader): StoryTiles {
        var strainerId: String? = null
        var tiles: List<Tile>? = null
        var componentId: String? = null
        var enableInfiniteScroll: String? = null
        var label: String? = null
        var subLabel: String? = null
        var description: String? = null
        var id: String? = null
        var loop: String? = null
        var autoPlay: String? = null
        var viewAllPath: String? = null
        var deepLink: String? = null
        var pageRootPath: String? = null
        var variant: String? = null
        var hideViewAll: String? = null
        // All 32 bits start set, and each key read clears its own bit, 0 to 14; a low bit still
        // set marks a property left to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the table index of the next key, or -1 when the key is not in
            // options.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default;
                    // the default applies only when the key is missing.
                    strainerId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("strainerId", "strainerId",
                            reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    tiles = listOfTileAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tiles", "tiles", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    componentId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("componentId", "componentId", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    enableInfiniteScroll = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("enableInfiniteScroll",
                            "enableInfiniteScroll", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    label = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("label", "label", reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    subLabel = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subLabel", "subLabel", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    loop = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("loop", "loop", reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    autoPlay = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("autoPlay", "autoPlay", reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    viewAllPath = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("viewAllPath", "viewAllPath", reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    deepLink = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deepLink", "deepLink", reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    pageRootPath = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pageRootPath", "pageRootPath",
                            reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    variant = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("variant", "variant", reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    hideViewAll = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hideViewAll", "hideViewAll",
                            reader)
                    mask = mask and (1 shl 14).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader ends up positioned after this object.
        reader.endObject()
        // With every key present, bits 0 to 14 are clear and bits 15 to 31 untouched, giving
        // 0xFFFF8000; any missing key leaves its bit set, so the mask differs. On this path the !!
        // calls cannot fail, since each variable got a non-null value when its bit was cleared.
        return if (mask == 0xffff8000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            StoryTiles(
                strainerId = strainerId!!,
                tiles = tiles!!,
                componentId = componentId!!,
                enableInfiniteScroll = enableInfiniteScroll!!,
                label = label!!,
                subLabel = subLabel!!,
                description = description!!,
                id = id!!,
                loop = loop!!,
                autoPlay = autoPlay!!,
                viewAllPath = viewAllPath!!,
                deepLink = deepLink!!,
                pageRootPath = pageRootPath!!,
                variant = variant!!,
                hideViewAll = hideViewAll!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                StoryTiles::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored so later partial objects skip the lookup; threads racing on the first
                    // lookup each find the same constructor.
                    this.constructorRef = it
                }
            // The defaults constructor substitutes the declared default for each parameter whose
            // mask bit is set. For example, JSON holding only strainerId and tiles clears bits 0
            // and 1, so mask is 0xFFFFFFFC and the other thirteen properties become empty strings.
            // The trailing null fills the constructor-marker slot.
            val localResult = localConstructor.newInstance(
                strainerId,
                tiles,
                componentId,
                enableInfiniteScroll,
                label,
                subLabel,
                description,
                id,
                loop,
                autoPlay,
                viewAllPath,
                deepLink,
                pageRootPath,
                variant,
                hideViewAll,
                mask,
                null
            )
            localResult
        }
    }

    /**
     * Writes every property, defaults included, so the output always carries all fifteen keys in
     * table order, even those absent on input.
     */
    override fun toJson(writer: JsonWriter, value_: StoryTiles?) {
        // Only non-null values are accepted; a caller that may pass null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("strainerId")
        stringAdapter.toJson(writer, value_.strainerId)
        writer.name("tiles")
        // Tile elements are written by the list adapter obtained from the Moshi instance.
        listOfTileAdapter.toJson(writer, value_.tiles)
        writer.name("componentId")
        stringAdapter.toJson(writer, value_.componentId)
        writer.name("enableInfiniteScroll")
        stringAdapter.toJson(writer, value_.enableInfiniteScroll)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("subLabel")
        stringAdapter.toJson(writer, value_.subLabel)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("loop")
        stringAdapter.toJson(writer, value_.loop)
        writer.name("autoPlay")
        stringAdapter.toJson(writer, value_.autoPlay)
        writer.name("viewAllPath")
        stringAdapter.toJson(writer, value_.viewAllPath)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.name("pageRootPath")
        stringAdapter.toJson(writer, value_.pageRootPath)
        writer.name("variant")
        stringAdapter.toJson(writer, value_.variant)
        writer.name("hideViewAll")
        stringAdapter.toJson(writer, value_.hideViewAll)
        // Closes the object that beginObject opened; without this call the writer is left inside
        // an unfinished object.
        writer.endObject()
    }
}
