/*
 * Converts Tile objects to and from JSON with Moshi, one key at a time. fromJson matches each key
 * against a fixed options list, reads its value with a shared String, Int or Boolean adapter, and
 * clears that field's bit in a mask. If every key was seen, it builds the Tile through the primary
 * constructor. If some were missing, it uses Kotlin's defaults constructor, which is found by
 * reflection and cached. toJson writes all fifteen keys under the same names that fromJson
 * accepts.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One instance can serve many reads and writes, since its only mutable state is the cached
 * constructor.
 */
class TileJsonAdapter(moshi: Moshi) : JsonAdapter<Tile>() {
    /**
     * Set on the first read that lacks a key. It is volatile, so a reference stored by one thread
     * is visible to others. If two threads get there together, each looks the constructor up and
     * stores it.
     */
    @Volatile
    private var constructorRef: Constructor<Tile>? = null

    /**
     * Key order fixes the index that selectName returns, and that index picks the when branch and
     * the mask bit: index n clears bit n, value 2^n. Reordering this list without the branches
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tileImage", "tileTitle",
            "tileLevel", "componentId", "tileAlt", "tileLink", "deepLink", "tileDescription", "tileCaption",
            "tileBrandAlt", "tileBrandImage", "tileId",
            "checkTileImgIsDamPath", "tileBadge", "tileDeepLink")
    /**
     * One String adapter serves all thirteen string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "tileImage")
    /**
     * Uses primitive int, and booleanAdapter uses primitive boolean, matching the non-null Kotlin
     * properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "tileLevel")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "tileImgIsDamPath")

    /**
     * Capacity 26 is exactly the result's length: 20 characters for GeneratedJsonAdapter plus 6
     * for (Tile).
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Tile").append(')')
    }

    override fun fromJson(reader: JsonReader): Tile {
        var tileImage: String? = null
        var tileTitle: String? = null
        // Starts at 0, as tileImgIsDamPath starts at false, because reflection cannot pass null to
        // a primitive constructor parameter. When the key is absent its mask bit stays set, and
        // the constructor substitutes the declared default anyway.
        var tileLevel: Int? = 0
        var componentId: String? = null
        var tileAlt: String? = null
        var tileLink: String? = null
        var deepLink: String? = null
        var tileDescription: String? = null
        var tileCaption: String? = null
        var tileBrandAlt: String? = null
        var tileBrandImage: String? = null
        var tileId: String? = null
        var tileImgIsDamPath: Boolean? = false
        var tileBadge: String? = null
        var tileDeepLink: String? = null
        // -1 has every bit set, so each field counts as absent until its branch clears its own
        // bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {// tileImage
                    // An explicit JSON null throws instead of falling back to the default, so an
                    // absent key and a null value are treated differently. A repeated key simply
                    // overwrites the earlier value.
                    tileImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileImage",
                            "tileImage", reader)
                    mask = mask and 1.inv()
                }
                1 -> { // tileTitle
                    tileTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileTitle",
                            "tileTitle", reader)
                    mask = mask and 2.inv()
                }
                2 -> { // tileLevel
                    tileLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileLevel",
                            "tileLevel", reader)
                    mask = mask and 4.inv()
                }
                3 -> { // componentId
                    componentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentId",
                            "componentId", reader)
                    mask = mask and 8.inv()
                }
                4 -> { // tileAlt
                    tileAlt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileAlt",
                            "tileAlt", reader)
                    mask = mask and 16.inv()
                }
                5 ->  { // tileLink
                    tileLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileLink",
                            "tileLink", reader)
                    mask = mask and 32.inv()
                }
                6 -> { // deepLink
                    deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
                            "deepLink", reader)
                    mask = mask and 64.inv()
                }
                7 ->  { // tileDescription
                    tileDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileDescription",
                            "tileDescription", reader)
                    mask = mask and 128.inv()
                }
                8 ->  { // tileCaption
                    tileCaption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileCaption",
                            "tileCaption", reader)
                    mask = mask and 256.inv()
                }
                9 ->  { // tileBrandAlt
                    tileBrandAlt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileBrandAlt",
                            "tileBrandAlt", reader)
                    mask = mask and 512.inv()
                }
                10 ->  { // tileBrandImage
                    tileBrandImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileBrandImage",
                            "tileBrandImage", reader)
                    mask = mask and 1024.inv()
                }
                11 ->  { // tileId
                    tileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileId",
                            "tileId", reader)
                    mask = mask and 2048.inv()
                }
                12 ->  { // tileImgIsDamPath
                    // The error names both the property and its JSON key, which differ only for
                    // this field.
                    tileImgIsDamPath = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileImgIsDamPath",
                            "checkTileImgIsDamPath", reader)
                    mask = mask and 4096.inv()
                }
                13 -> { // tileBadge
                    tileBadge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileBadge",
                            "tileBadge", reader)
                    mask = mask and 8192.inv()
                }
                14 ->  { // tileDeepLink
                    tileDeepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tileDeepLink",
                            "tileDeepLink", reader)
                    mask = mask and 16384.inv()
                }
                -1 -> {
                    // selectName gave -1 for a key not in options. Both the name and the value
                    // must be consumed so the reader is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32768 is -1 with the low fifteen bits cleared, meaning all fifteen keys were read.
        // Every local is then non-null, so the !! below cannot fail.
        if (mask == -32768) {
            return Tile(
                    tileImage!!,
                    tileTitle!!,
                    tileLevel!!,
                    componentId!!,
                    tileAlt!!,
                    tileLink!!,
                    deepLink!!,
                    tileDescription!!,
                    tileCaption!!,
                    tileBrandAlt!!,
                    tileBrandImage!!,
                    tileId!!,
                    tileImgIsDamPath!!,
                    tileBadge!!,
                    tileDeepLink!!
            )
        }
        // Missing fields: use the synthetic defaults constructor with the mask of absent values
        val localConstructor: Constructor<Tile> = this.constructorRef ?: Tile::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The mask tells the defaults constructor which arguments to ignore. For example, JSON
        // holding only tileTitle and tileLevel gives -1 & ~2 & ~4 = -7. Bits 0 and 3 to 14 stay
        // set, so those thirteen properties take their declared defaults. The final null fills the
        // marker parameter.
        return localConstructor.newInstance(
                tileImage,
                tileTitle,
                tileLevel,
                componentId,
                tileAlt,
                tileLink,
                deepLink,
                tileDescription,
                tileCaption,
                tileBrandAlt,
                tileBrandImage,
                tileId,
                tileImgIsDamPath,
                tileBadge,
                tileDeepLink,
                mask,
                null
        )
    }


    /**
     * Writes every property, defaults included, so output always carries all fifteen keys and
     * reads back through the primary-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: Tile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("tileImage")
        stringAdapter.toJson(writer, value_.tileImage)
        writer.name("tileTitle")
        stringAdapter.toJson(writer, value_.tileTitle)
        writer.name("tileLevel")
        intAdapter.toJson(writer, value_.tileLevel)
        writer.name("componentId")
        stringAdapter.toJson(writer, value_.componentId)
        writer.name("tileAlt")
        stringAdapter.toJson(writer, value_.tileAlt)
        writer.name("tileLink")
        stringAdapter.toJson(writer, value_.tileLink)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.name("tileDescription")
        stringAdapter.toJson(writer, value_.tileDescription)
        writer.name("tileCaption")
        stringAdapter.toJson(writer, value_.tileCaption)
        writer.name("tileBrandAlt")
        stringAdapter.toJson(writer, value_.tileBrandAlt)
        writer.name("tileBrandImage")
        stringAdapter.toJson(writer, value_.tileBrandImage)
        writer.name("tileId")
        stringAdapter.toJson(writer, value_.tileId)
        // Written under the JSON key rather than the property name, so fromJson matches it at
        // index 12.
        writer.name("checkTileImgIsDamPath")
        booleanAdapter.toJson(writer, value_.tileImgIsDamPath)
        writer.name("tileBadge")
        stringAdapter.toJson(writer, value_.tileBadge)
        writer.name("tileDeepLink")
        stringAdapter.toJson(writer, value_.tileDeepLink)
        writer.endObject()
    }


}
