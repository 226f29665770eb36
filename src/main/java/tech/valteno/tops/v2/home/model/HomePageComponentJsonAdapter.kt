/*
 * Converts HomePageComponent to and from a JSON object with the keys id and type. fromJson reads
 * the object once, keeps each known value and clears one bit of mask0 for it. It then builds the
 * result with the plain constructor, or with a default-argument constructor found by reflection
 * when a key was missing. The reflected constructor is looked up once and cached in
 * constructorRef.
 */
package tech.valteno.tops.v2.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class HomePageComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomePageComponent>() {
    /**
     * The order here sets what selectName returns: 0 for id, 1 for type and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    /**
     * Volatile so a constructor stored on one thread is seen by others; two threads may both look
     * it up before one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<HomePageComponent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"HomePageComponent"})"

    override fun fromJson(reader: JsonReader): HomePageComponent {
        reader.beginObject()
        // All bits start set, and a bit still set at the end means that field falls back to its
        // default.
        var mask0 = -1
        var id: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here rather than becoming an empty string.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id", reader
                    )
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type", reader
                    )
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 and not 1 gives -2, then -2 and not 2 gives -4, so -4 means both keys were read; a
        // repeated key clears the same bit again, and its last value is kept.
        return if (mask0 == -4) {
            HomePageComponent(
                id = id as String,
                type = type as String
            )
        } else {
            val localConstructor: Constructor<HomePageComponent> =
                this.constructorRef ?: HomePageComponent::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                type,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always written, even when a value equals its default.
     */
    override fun toJson(writer: JsonWriter, value_: HomePageComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
