/*
 * Converts SearchAttribute to and from a JSON object with "code" and "label" keys through Moshi.
 * fromJson reads the keys in any order, skips unknown ones, and records in a bitmask which fields
 * it saw. When both are present it calls the primary constructor. Otherwise it calls the
 * defaults-filling constructor, which is looked up once and kept in constructorRef. toJson always
 * writes both fields.
 */
package tech.valteno.tops.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchAttributeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchAttribute>() {
    /**
     * selectName returns each key's index here: 0 for "code" and 1 for "label".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    /**
     * This one String adapter is shared by both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    /**
     * Caches the reflective constructor after the first partial object. Volatile makes the cached
     * value visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchAttribute>? = null

    override fun toString(): String = buildString (37) {
        append("GeneratedJsonAdapter(").append("SearchAttribute").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchAttribute {
        reader.beginObject()
        var code: String? = null
        var label: String? = null
        // Starts as all ones, and each field read clears its bit: bit 0 for code, bit 1 for label.
        // Reading only code leaves 0xfffffffe.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options gives -1, so its name and value are skipped and reading
                    // goes on.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than leaving the property's
                    // default.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor, else the one that fills in defaults
        return if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            SearchAttribute(
                code = code as String,
                label = label as String
            )
        } else {
            // Takes both fields, the mask and a marker. With label missing the mask is 0xfffffffd,
            // and its set bit 1 makes the constructor use label's default.
            val localConstructor: Constructor<SearchAttribute> = this.constructorRef ?:
                SearchAttribute::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                code,
                label,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchAttribute?,
    ) {
        // A null value is rejected, so nullable values need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes both keys in a fixed order under the same names fromJson reads.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
