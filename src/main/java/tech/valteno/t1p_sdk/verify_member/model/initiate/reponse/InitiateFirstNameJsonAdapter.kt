/*
 * Reads and writes InitiateFirstName as a JSON object with string keys "en" and "th", in the form
 * Moshi's code generator produces. fromJson reads the keys in any order and clears a bit in mask0
 * for each one it finds. It then builds the value through the Kotlin defaults constructor, which
 * it finds by reflection once and caches in constructorRef. toJson writes both fields back in a
 * fixed order.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InitiateFirstNameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InitiateFirstName>() {

    /**
     * Filled on the first fromJson call so the reflective lookup is not repeated; volatile so
     * other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InitiateFirstName>? = null

    /**
     * selectName returns each key's position in this list (en 0, th 1) and -1 for any other key,
     * which drives the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "th")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "en")

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("InitiateFirstName").append(')')
        }

    override fun fromJson(reader: JsonReader): InitiateFirstName {
        var en: String? = null
        var th: String? = null
        // Each cleared bit marks a parameter that was read, so the default is not used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the payload do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    en = stringAdapter.fromJson(reader)
                    // A key that is present with a null value throws an error naming the field and
                    // reader path, instead of counting as absent.
                    if (en == null) {
                        throw Util.unexpectedNull("en", "en", reader)
                    }

                    // Example: for {"th":"a"} only bit 1 is cleared, so mask0 ends as 0xfffffffd
                    // (-3) and bit 0 leaves en to the constructor's default handling.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    th = stringAdapter.fromJson(reader)
                    if (th == null) {
                        throw Util.unexpectedNull("th", "th", reader)
                    }

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

            }
        }
        reader.endObject()
        // The (String, String, int, marker) signature is Kotlin's synthetic defaults constructor,
        // which reads mask0 to decide which arguments to replace with declared defaults.
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<InitiateFirstName> =
            this.constructorRef
                ?: InitiateFirstName::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            en,
            th,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InitiateFirstName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("en")
        this.stringAdapter.toJson(writer, value_.en)
        writer.name("th")
        this.stringAdapter.toJson(writer, value_.th)
        writer.endObject()
    }
}
