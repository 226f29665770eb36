/*
 * Converts between JSON objects and Tiles values using Moshi. fromJson walks the object's keys and
 * maps each known name to a slot through the options table. It reads each value with the shared
 * String or Int adapter and clears one bit of a mask for every property it sees. If every property
 * arrived, the primary constructor is called directly; otherwise a reflective defaults constructor
 * receives the mask, and that Constructor is kept in constructorRef after the first lookup. toJson
 * writes all eleven properties back in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TilesJsonAdapter(moshi: Moshi) : JsonAdapter<Tiles>() {
    /**
     * Each name's position here is both the index selectName returns and the mask bit that
     * fromJson clears for it, so reordering entries means changing the when branches and hex masks
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "tileImage",
            "tileTitle",
            "tileLevel",
            "componentId",
            "tileAlt",
            "tileLink",
            "deepLink",
            "tileDescription",
            "tileCaption",
            "tileBrandAlt",
            "tileBrandImage"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tileImage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "tileLevel")

    /**
     * Capacity 27 is the exact length of the result: 21 for GeneratedJsonAdapter(, 5 for Tiles and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
            append("Tiles")
            append(')')
        }

    @Volatile
    private var constructorRef: Constructor<Tiles>? = null

    override fun fromJson(reader: JsonReader): Tiles {
        var tileImage: String? = null
        var tileTitle: String? = null
        // Starts at 0 rather than null because, when tileLevel is absent, this value is still
        // passed to newInstance for a primitive int parameter, where null cannot be unboxed; the
        // set mask bit makes the constructor ignore it.
        var tileLevel: Int? = 0
        var componentId: String? = null
        var tileAlt: String? = null
        var tileLink: String? = null
        var deepLink: String? = null
        var tileDescription: String? = null
        var tileCaption: String? = null
        var tileBrandAlt: String? = null
        var tileBrandImage: String? = null
        // Starts with all 32 bits set, and bit i is cleared when the property at options index i
        // is read, so a set bit among the low 11 marks an absent property.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and clears a bit that is already clear,
            // so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    tileImage = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with Moshi's unexpected-null error, which
                    // names the property and the reader path; it does not fall back to a default.
                    tileImage ?: throw Util.unexpectedNull(
                        "tileImage",
                        "tileImage",
                        reader
                    )
                    // Clears bit 0; each later branch clears the next bit, up to bit 10
                    // (0xfffffbff) for tileBrandImage.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    tileTitle = stringAdapter.fromJson(reader)
                    tileTitle ?: throw Util.unexpectedNull(
                        "tileTitle",
                        "tileTitle",
                        reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    tileLevel = intAdapter.fromJson(reader)
                    tileLevel ?: throw Util.unexpectedNull(
                        "tileLevel",
                        "tileLevel",
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    componentId = stringAdapter.fromJson(reader)
                    componentId ?: throw Util.unexpectedNull(
                        "componentId",
                        "componentId",
                        reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    tileAlt = stringAdapter.fromJson(reader)
                    tileAlt ?: throw Util.unexpectedNull(
                        "tileAlt",
                        "tileAlt",
                        reader
                    )
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    tileLink = stringAdapter.fromJson(reader)
                    tileLink ?: throw Util.unexpectedNull(
                        "tileLink",
                        "tileLink",
                        reader
                    )
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    deepLink = stringAdapter.fromJson(reader)
                    deepLink ?: throw Util.unexpectedNull(
                        "deepLink",
                        "deepLink",
                        reader
                    )
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    tileDescription = stringAdapter.fromJson(reader)
                    tileDescription ?: throw Util.unexpectedNull(
                        "tileDescription",
                        "tileDescription",
                        reader
                    )
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    tileCaption = stringAdapter.fromJson(reader)
                    tileCaption ?: throw Util.unexpectedNull(
                        "tileCaption",
                        "tileCaption",
                        reader
                    )
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    tileBrandAlt = stringAdapter.fromJson(reader)
                    tileBrandAlt ?: throw Util.unexpectedNull(
                        "tileBrandAlt",
                        "tileBrandAlt",
                        reader
                    )
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    tileBrandImage = stringAdapter.fromJson(reader)
                    tileBrandImage ?: throw Util.unexpectedNull(
                        "tileBrandImage",
                        "tileBrandImage",
                        reader
                    )
                    mask = mask and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Names not in options return -1, and both the name and its whole value,
                    // including nested objects or arrays, are skipped so unknown keys are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has exactly bits 0 to 10 cleared, meaning all eleven properties were read, so
        // none of the assertions below can fail. For example, an object with only tileImage and
        // tileTitle leaves the mask at 0xfffffffc and skips this branch.
        if (mask == 0xfffff800.toInt()) {
            return Tiles(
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
            )
        }
        // Some fields were absent: use the synthetic defaults constructor with the mask
        val localConstructorRef = constructorRef
        // The parameter list follows the property order, then adds an Int for the mask and the
        // marker type that Kotlin appends to a constructor with default arguments. If that
        // signature does not exist, getDeclaredConstructor throws NoSuchMethodException.
        val constructor: Constructor<Tiles> = localConstructorRef ?: Tiles::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
        // Absent properties are passed as null (or 0 for tileLevel), and the set bits in mask make
        // the constructor use their defaults instead. In the 0xfffffffc example, bits 2 to 10 stay
        // set, so only tileImage and tileTitle come from the JSON. The trailing null fills the
        // marker parameter.
        return constructor.newInstance(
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
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Tiles?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written on each call, in the same order as options, so the output
        // always carries all eleven keys.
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
        writer.endObject()
    }
}
