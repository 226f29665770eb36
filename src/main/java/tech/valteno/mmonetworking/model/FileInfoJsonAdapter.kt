/*
 * Converts JSON objects to FileInfo and back, mapping the key base64_encoded_data to
 * base64EncodedData. fromJson records in a bit mask which of the three keys it read. If all three
 * were read, it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor,
 * found once by reflection and cached, so absent fields become empty strings. toJson always writes
 * all three keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [FileInfo]; missing fields fall back to the constructor defaults.
 * */
class FileInfoJsonAdapter(moshi: Moshi): JsonAdapter<FileInfo>() {
    /**
     * The order here fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options = JsonReader.Options.of("name", "base64_encoded_data", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<FileInfo>? = null

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("FileInfo").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): FileInfo {
        reader.beginObject()
        var itemName: String? = null
        var base64: String? = null
        var type: String? = null
        // Starts with every bit set; reading name, base64_encoded_data or type clears bit 0, 1 or
        // 2, and the bits still set mark fields left to their defaults.
        var flag = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itemName = stringAdapter.fromJson(reader)
                    // An explicit JSON null is an error; only a missing key falls back to the
                    // default.
                    if (itemName == null) throw Util.unexpectedNull("name", "name", reader)
                    flag = flag and 1.inv()
                }
                1 -> {
                    base64 = stringAdapter.fromJson(reader)
                    if (base64 == null) throw Util.unexpectedNull(
                        "base64EncodedData",
                        "base64_encoded_data",
                        reader
                    )
                    flag = flag and 2.inv()
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                    flag = flag and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so every key was read; an object without type
        // clears only bits 0 and 1, leaves -4 and goes on to the reflective path.
        if (flag == -8) {
            return FileInfo(itemName as String, base64 as String, type as String)
        }
        // The volatile field is read once into a local; two threads may both look up the
        // constructor, which only repeats the same work.
        var constructorRef = constructorRef
        if (constructorRef == null) {
            constructorRef = FileInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Unread fields are passed as null, and the set bits in flag make the defaults constructor
        // use their defaults; the trailing null fills the marker parameter.
        return constructorRef.newInstance(itemName, base64, type, flag, null)
    }

    override fun toJson(writer: JsonWriter, value_: FileInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Empty default values are written too, so the output never omits a key.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("base64_encoded_data")
        stringAdapter.toJson(writer, value_.base64EncodedData)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
