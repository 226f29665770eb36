/*
 * Reads and writes TopsProductPromotionPlaceholder as a JSON object with the keys itemId, sku,
 * imageUrl and cloudinaryUrl. fromJson collects whichever keys appear and clears one mask bit per
 * key read. It then calls the primary constructor when all four keys were present. Otherwise it
 * calls a cached reflective constructor that fills each missing property with its declared
 * default. toJson writes all four keys and never touches viewTypeId.
 */
package tech.valteno.tops.detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TopsProductPromotionPlaceholderJsonAdapter(moshi: Moshi) :
        JsonAdapter<TopsProductPromotionPlaceholder>() {

    private val options: JsonReader.Options = JsonReader.Options.of("itemId", "sku", "imageUrl",
            "cloudinaryUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "itemId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "sku")

    /**
     * Looked up on first need and reused; volatile so a constructor found on one thread is seen by
     * others, and concurrent first calls just look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TopsProductPromotionPlaceholder>? = null

    override fun toString(): String =
            StringBuilder(53).append("GeneratedJsonAdapter(").append("TopsProductPromotionPlaceholder").append(
                    ')').toString()

    override fun fromJson(reader: JsonReader): TopsProductPromotionPlaceholder {
        // This 0 only fills the argument slot when itemId is absent; its mask bit then stays set
        // and the default -1 is used instead.
        var itemId: Int? = 0
        var sku: String? = null
        var imageUrl: String? = null
        var cloudinaryUrl: String? = null

        reader.beginObject()

        // Starts with every bit set; bit i is cleared when the key at options index i is read,
        // e.g. only sku and imageUrl gives -1 & ~2 & ~4 = -7.
        var mask0 = -1
        while (true) {
            if (!reader.hasNext()) break

            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the payload do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default.
                    val _value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId",
                            "itemId", reader)
                    itemId = _value
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    val _value = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("sku", "sku", reader)
                    sku = _value
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    val _value = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    imageUrl = _value
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    val _value = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("cloudinaryUrl", "cloudinaryUrl", reader)
                    cloudinaryUrl = _value
                    mask0 = mask0 and 8.inv()
                }
            }
        }

        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all four keys were read, so none of
        // the !! below can fail.
        if (mask0 == -16) {
            return TopsProductPromotionPlaceholder(itemId!!, sku!!, imageUrl!!, cloudinaryUrl!!)
        } else {
            val localConstructor: Constructor<TopsProductPromotionPlaceholder> =
                    this.constructorRef ?: TopsProductPromotionPlaceholder::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // viewTypeId gets 0 but bit 4 of mask0 is never cleared, so its default -1 applies;
            // with only sku present mask0 is -3 and itemId, imageUrl, cloudinaryUrl fall back to
            // -1, "", "".
            return localConstructor.newInstance(itemId, sku, imageUrl, cloudinaryUrl, 0, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TopsProductPromotionPlaceholder?) {
        // Null cannot be written directly; the message points callers to nullSafe().
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("itemId")
        intAdapter.toJson(writer, value.itemId)

        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)

        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)

        writer.name("cloudinaryUrl")
        stringAdapter.toJson(writer, value.cloudinaryUrl)

        writer.endObject()
    }
}
