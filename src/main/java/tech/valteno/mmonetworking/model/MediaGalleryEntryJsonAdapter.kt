/*
 * Converts MediaGalleryEntry to and from a JSON object with Moshi. Reading matches each key
 * against a fixed name table, decodes it with a per-type adapter and clears that field's bit in a
 * mask. With all seven fields present the normal constructor runs. Otherwise the Kotlin defaults
 * constructor, found by reflection and cached, uses the mask to pick defaults.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaGalleryEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaGalleryEntry>() {

    /**
     * selectName returns an index into this list, so its order must match the numbered branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("types",
        "file",
        "media_type",
        "disabled",
        "id",
        "label",
        "position")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "types")

    /**
     * Shared by file, media_type and label; intAdapter likewise serves id and position.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "file")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "disabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<MediaGalleryEntry>? = null

    /**
     * Capacity 39 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MediaGalleryEntry").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MediaGalleryEntry {
        var types: List<String>? = null
        var file: String? = null
        var mediaType: String? = null
        var disabled: Boolean? = false
        var id: Int? = 0
        var label: String? = null
        var position: Int? = 0
        // Bit n, matching options index n, is cleared when that field is read; bits left set mark
        // fields that take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped and a repeated key overwrites the earlier value; an
            // explicit JSON null for a known key throws rather than using the default.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    types = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("types_", "types", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    file = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("file_", "file", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    mediaType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mediaType", "media_type", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    disabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("disabled", "disabled", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    id = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    label = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    position = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("position", "position", reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, so every field was present. JSON with only
        // id and label leaves -1 and not 48 = -49, taking the else branch.
        if (mask0 == -128) {
            return MediaGalleryEntry(
                types = types as List<String>,
                file = file as String,
                mediaType = mediaType as String,
                disabled = disabled!!,
                id = id!!,
                label = label as String,
                position = position!!
            )
        } else {
            val localConstructorRef = constructorRef
            // Parameters are the seven properties, then the int mask and a marker, the shape
            // Kotlin gives constructors with default arguments.
            val constructor: Constructor<MediaGalleryEntry> = localConstructorRef ?:
                    MediaGalleryEntry::class.java.getDeclaredConstructor(List::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // For each set bit the constructor ignores the passed value, such as a null types, and
            // uses the default.
            return constructor.newInstance(types,
                file,
                mediaType,
                disabled,
                id,
                label,
                position,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MediaGalleryEntry?) {
        // Callers needing null output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written even when holding defaults, so reading then writing adds any
        // keys the input lacked.
        writer.beginObject()
        writer.name("types")
        listOfStringAdapter.toJson(writer, value_.types)
        writer.name("file")
        stringAdapter.toJson(writer, value_.file)
        writer.name("media_type")
        stringAdapter.toJson(writer, value_.mediaType)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
