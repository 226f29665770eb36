/*
 * Converts ConsentPrivacyPolicy to and from a JSON object keyed "en" and "th" through Moshi.
 * fromJson accepts the keys in any order and notes in a bit mask which ones it saw. It then builds
 * the object through a reflected constructor that fills defaults for absent keys. toJson writes
 * both keys every time.
 */
package tech.valteno.pdpanetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused")
class ConsentPrivacyPolicyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ConsentPrivacyPolicy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("en", "th")
    /**
     * One String adapter, taken from the Moshi instance at construction, serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "en")
    /**
     * Holds the reflected constructor after the first parse; volatile so other threads see it, and
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConsentPrivacyPolicy>? = null

    override fun toString(): String {
        return StringBuilder(42)
                .append("GeneratedJsonAdapter(")
                .append("ConsentPrivacyPolicy")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): ConsentPrivacyPolicy {
        var en: String? = null
        var th: String? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default;
                    // only a missing key gets the default.
                    en = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("en", "en", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    th = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("th", "th", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Keys outside options are dropped together with their values, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ConsentPrivacyPolicy>? = this.constructorRef
                ?: ConsentPrivacyPolicy::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Example: for {"th":"x"}, mask0 ends as -3 (bit 1 cleared, bit 0 still set), so en
        // becomes "" and th becomes "x"; the trailing null fills the marker parameter.
        return localConstructor!!.newInstance(
                en,
                th,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsentPrivacyPolicy?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value.en)
        writer.name("th")
        stringAdapter.toJson(writer, value.th)
        writer.endObject()
    }
}
