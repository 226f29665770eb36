/*
 * Converts TrendingRecipeCarousel to and from a JSON object with Moshi, sharing one Int adapter
 * and one String adapter across the fields. Reading matches each key against a fixed options
 * table, skips unknown keys and records in a bit mask which of the six fields arrived. When all
 * six arrived the object is built with its normal constructor. Otherwise a constructor found by
 * reflection receives the mask and fills in the class defaults, and that constructor is cached
 * after its first use. Writing always emits all six keys in one fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrendingRecipeCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrendingRecipeCarousel>() {
    /**
     * The key order must match the selectName indexes 0 to 5 in fromJson and the mask bits 0x01 to
     * 0x20 cleared there.
     */
    private val options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "thumb",
        "likeCount",
        "preparationTime"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    override fun fromJson(reader: JsonReader): TrendingRecipeCarousel {
        // Ints start at 0 and strings at null only as values to pass for absent fields, which the
        // mask then replaces with defaults.
        var id: Int? = 0
        var title: String? = null
        var description: String? = null
        var thumb: Int? = 0
        var likeCount: Int? = 0
        var preparationTime: String? = null
        // Bit n stays set while option n is missing, and -1 starts with every bit set, so the
        // unused high bits stay set as well.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of falling back to the default; only an
                    // absent key counts as missing.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description",
                        "description",
                        reader
                    )
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    thumb = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "thumb",
                        "thumb",
                        reader
                    )
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "likeCount",
                        "likeCount",
                        reader
                    )
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    preparationTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "preparationTime",
                        "preparationTime",
                        reader
                    )
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all six low bits are cleared the mask is 0xffffffc0. For example, if only id and
        // title arrive, the mask is 0xfffffffc and this other branch runs; its four set bits
        // select defaults for description, thumb, likeCount and preparationTime.
        return if (mask == 0xffffffc0.toInt()) {
            TrendingRecipeCarousel(
                id = id!!,
                title = title!!,
                description = description!!,
                thumb = thumb!!,
                likeCount = likeCount!!,
                preparationTime = preparationTime!!
            )
        } else {
            // The lookup runs once and the result is stored in constructorRef; the trailing Int
            // parameter takes the mask and the marker parameter takes the final null.
            val localConstructor: Constructor<TrendingRecipeCarousel> =
                this.constructorRef ?:
                TrendingRecipeCarousel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(id,
                title,
                description,
                thumb,
                likeCount,
                preparationTime,
                mask,
                null)
        }
    }

    /**
     * Volatile, so a constructor cached by one thread is seen by the others; if two threads race,
     * both just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TrendingRecipeCarousel>? = null

    override fun toJson(writer: JsonWriter, value: TrendingRecipeCarousel?) {
        // A null value throws instead of writing JSON null, and the message points callers to the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, defaults included, in the same order as the options
        // table.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("thumb")
        intAdapter.toJson(writer, value.thumb)
        writer.name("likeCount")
        intAdapter.toJson(writer, value.likeCount)
        writer.name("preparationTime")
        stringAdapter.toJson(writer, value.preparationTime)
        writer.endObject()
    }

    /**
     * The capacity of 44 is exactly the length of the label built here.
     */
    override fun toString() = buildString(44) {
        append("GeneratedJsonAdapter(").append("TrendingRecipeCarousel").append(')')
    }
}
