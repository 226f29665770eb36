/*
 * Converts ProductBadge to and from a JSON object with Moshi. fromJson reads keys in any order and
 * records which of the four it saw in a bit mask. When all four are present it builds the object
 * directly; otherwise it calls the Kotlin default-argument constructor, so absent fields get their
 * declared defaults. toJson always writes all four keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductBadgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductBadge>() {
    /**
     * The order here sets the index selectName returns, and index i owns mask bit i in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image",
            "image_path", "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The default-argument constructor is looked up on first need and then cached; concurrent
     * first calls may each look it up, and any of the results is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<ProductBadge>? = null

    /**
     * A capacity of 34 is the exact length of the built string.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ProductBadge").append(')') }

    override fun fromJson(reader: JsonReader): ProductBadge {
        var id: String? = null
        var image: String? = null
        var imagePath: String? = null
        var label: String? = null

        reader.beginObject()
        // All 32 bits start set, and each key read clears its own low bit, so a bit still set
        // afterwards marks an absent parameter. For example, reading only id and label leaves
        // 0xfffffff6.
        var mask = -1
        while (reader.hasNext()) {
            // If a key appears twice it is read again and the last value wins; clearing its bit a
            // second time changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default,
                    // since the property is non-null.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                            "image", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    imagePath = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imagePath", "image_path", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff0 only when bits 0 to 3 were all cleared, so none of the
        // non-null assertions below can fail.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters present, can instantiate directly.
            return ProductBadge(
                id = id!!,
                image = image!!,
                imagePath = imagePath!!,
                label = label!!
            )
        }

        // Reflectively instantiate with a mask for any absent parameters.
        val localConstructor = constructorRef ?:
                ProductBadge::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Absent fields are passed as null, and the constructor uses the declared default wherever
        // the mask bit is set. With mask 0xfffffff6, image and imagePath become empty strings. The
        // final null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            image,
            imagePath,
            label,
            mask,
            null
        )
    }

    /**
     * Writes every property under its JSON key in declaration order, defaults included; a null
     * value throws, so nullable contexts need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProductBadge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("image_path")
        stringAdapter.toJson(writer, value_.imagePath)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
