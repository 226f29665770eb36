/*
 * Converts a CategoryCarousel to and from a JSON object of seven string fields. fromJson matches
 * each key against the preset options, reads its value with one shared String adapter and clears
 * one bit of a mask for each field it sees. The final mask decides between the plain constructor
 * and a reflective constructor that is cached in constructorRef. toJson writes all seven fields
 * back in a fixed order.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * [JsonAdapter] for [CategoryCarousel].
 */
class CategoryCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryCarousel>() {
    /**
     * The position of each key here is the index that selectName returns, and it also picks the
     * branch and the mask bit: index n clears bit n, so name is bit 0 (0x1) and level is bit 6
     * (0x40).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "id",
        "urlKey",
        "webLink",
        "mobileDeepLink",
        "image",
        "level",
    )

    /**
     * One adapter instance reads and writes all seven string properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Filled on first use by the fallback path of fromJson and reused after that. It is volatile
     * so other threads see the stored constructor, and a race between threads only repeats the
     * lookup, which finds the same constructor.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<CategoryCarousel>? = null

    override fun fromJson(reader: JsonReader): CategoryCarousel {
        var name: String? = null
        var id: String? = null
        var urlKey: String? = null
        var webLink: String? = null
        var mobileDeepLink: String? = null
        var image: String? = null
        var level: String? = null
        // All bits start set and each field read clears its own bit, so any bit still set after
        // the loop marks a key that never appeared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null fails at once through Util.unexpectedNull instead of
                // falling back to a default. A repeated key overwrites the earlier value and
                // clears the same bit again.
                0 -> { name = stringAdapter.fromJson(reader)
                       if (name == null) throw Util.unexpectedNull("name", "name", reader)
                       mask = mask and 0xfffffffe.toInt() }
                1 -> { id = stringAdapter.fromJson(reader)
                       if (id == null) throw Util.unexpectedNull("id", "id", reader)
                       mask = mask and 0xfffffffd.toInt() }
                2 -> { urlKey = stringAdapter.fromJson(reader)
                       if (urlKey == null) throw Util.unexpectedNull("urlKey", "urlKey", reader)
                       mask = mask and 0xfffffffb.toInt() }
                3 -> { webLink = stringAdapter.fromJson(reader)
                       if (webLink == null) throw Util.unexpectedNull("webLink", "webLink", reader)
                       mask = mask and 0xfffffff7.toInt() }
                4 -> { mobileDeepLink = stringAdapter.fromJson(reader)
                       if (mobileDeepLink == null) throw Util.unexpectedNull("mobileDeepLink", "mobileDeepLink", reader)
                       mask = mask and 0xffffffef.toInt() }
                5 -> { image = stringAdapter.fromJson(reader)
                       if (image == null) throw Util.unexpectedNull("image", "image", reader)
                       mask = mask and 0xffffffdf.toInt() }
                6 -> { level = stringAdapter.fromJson(reader)
                       if (level == null) throw Util.unexpectedNull("level", "level", reader)
                       mask = mask and 0xffffffbf.toInt() }
            }
        }
        reader.endObject()

        // 0xffffff80 has bits 0 to 6 all cleared, which means every key was present. If level was
        // missing, for example, bit 6 (0x40) stays set and mask is 0xffffffc0, so the else branch
        // runs.
        return if (mask == 0xffffff80.toInt()) {
            CategoryCarousel(
                name = name!!,
                id = id!!,
                urlKey = urlKey!!,
                webLink = webLink!!,
                mobileDeepLink = mobileDeepLink!!,
                image = image!!,
                level = level!!,
            )
        } else {
            // The parameter list matches Kotlin's synthetic defaults constructor: the seven
            // values, an int mask whose set bits tell it to use a property's default instead of
            // the passed null, and the marker type. The trailing null below fills the marker slot.
            val localConstructor = constructorRef
                ?: CategoryCarousel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                name, id, urlKey, webLink, mobileDeepLink, image, level, mask, null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CategoryCarousel?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        val v = value
        // Every property is written, in the same order as options, and no field is omitted.
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, v.name)
        writer.name("id"); stringAdapter.toJson(writer, v.id)
        writer.name("urlKey"); stringAdapter.toJson(writer, v.urlKey)
        writer.name("webLink"); stringAdapter.toJson(writer, v.webLink)
        writer.name("mobileDeepLink"); stringAdapter.toJson(writer, v.mobileDeepLink)
        writer.name("image"); stringAdapter.toJson(writer, v.image)
        writer.name("level"); stringAdapter.toJson(writer, v.level)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryCarousel)"
}
