/*
 * Converts InitiateEnableLastName to and from a JSON object with Moshi. fromJson walks the object
 * key by key and records which of the two fields appeared in a bit mask. It then hands the values
 * and the mask to Kotlin's defaults constructor, which is found by reflection once and cached in
 * constructorRef. toJson writes both fields back in a fixed order. A single boolean adapter taken
 * from the Moshi instance serves both fields.
 */
package tech.valteno.t1p_sdk.verify_member.model.initiate.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InitiateEnableLastNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitiateEnableLastName>() {
    /**
     * The key order fixes the indexes selectName returns: 0 for "en", 1 for "th", and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "th")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "en")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("InitiateEnableLastName").append(')')
    }

    /**
     * Filled on the first parse. It is volatile so other threads see it, and if two threads race,
     * each only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InitiateEnableLastName>? = null

    override fun fromJson(reader: JsonReader): InitiateEnableLastName {
        var result0: Boolean? = false

        var result1: Boolean? = false

        // With all bits set, every field takes its default, and each key that is read clears its
        // own bit. If only "th" is present, mask ends as -1 and ~2 = -3, so bit 0 stays set and en
        // falls back to false.
        var mask = -1 
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of taking the default, because the
                    // property is non-null.
                    result0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)

                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    result1 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("th", "th", reader)

                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not listed in options are dropped together with their whole value, so
                    // extra fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this.constructorRef ?:
            InitiateEnableLastName::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
        // The trailing null fills the marker parameter. The constructor applies the default for
        // each set mask bit and uses result0 or result1 for each cleared bit.
        return localConstructor.newInstance(
            result0,
            result1,
            mask,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: InitiateEnableLastName?) {
        // Nullable values need this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, even when false, so the output never depends on a reader's
        // defaults.
        writer.beginObject()
        writer.name("en")
        booleanAdapter.toJson(writer, value_.en)

        writer.name("th")
        booleanAdapter.toJson(writer, value_.th)

        writer.endObject()
    }
}
