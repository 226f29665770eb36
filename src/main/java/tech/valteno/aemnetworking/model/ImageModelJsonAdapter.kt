/*
 * Converts ImageModel objects to and from JSON objects keyed id, imagePath and deepLink, with one
 * string adapter shared by all three values. fromJson reads the keys in any order into locals and
 * clears one bit of a mask for each key it finds. If every key appeared, it calls the
 * three-argument constructor; otherwise it calls a reflective constructor that also takes the
 * mask. toJson writes the three keys in a fixed order.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageModelJsonAdapter(moshi: Moshi) : JsonAdapter<ImageModel>() {
    /**
     * The order here sets the indexes that selectName returns below: 0 for id, 1 for imagePath and
     * 2 for deepLink, while an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "imagePath", "deepLink")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * Caches the reflective constructor after the first lookup; if two threads race here, both
     * just repeat the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ImageModel>? = null

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("ImageModel").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ImageModel {
        var id: String? = null
        var imagePath: String? = null
        var deepLink: String? = null
        reader.beginObject()
        // Every bit starts set, and reading id clears bit 0, imagePath bit 1 and deepLink bit 2,
        // so a low bit left set marks a key missing from the JSON. A JSON null throws instead of
        // falling back.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    imagePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imagePath",
                            "imagePath", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
                            "deepLink", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys read the mask is 0xFFFFFFF8, so every local is non-null and the !!
        // calls hold.
        return if (mask0 == 0xfffffff8.toInt()) {
            ImageModel(
                    id!!,
                    imagePath!!,
                    deepLink!!
            )
        } else {
            // Example: if only id and deepLink are present, the mask is 0xFFFFFFFA. Bit 1 is still
            // set, so the constructor uses imagePath's default and ignores the null passed for it.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                @Suppress("RemoveExplicitTypeArguments")
                localConstructor = ImageModel::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            localConstructor.newInstance(
                    id,
                    imagePath,
                    deepLink,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("imagePath")
        stringAdapter.toJson(writer, value_.imagePath)

        writer.name("deepLink")
        stringAdapter.toJson(writer, value_.deepLink)

        writer.endObject()
    }
}
