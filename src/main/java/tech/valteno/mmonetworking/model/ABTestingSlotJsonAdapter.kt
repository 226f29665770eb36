/*
 * Converts ABTestingSlot to and from a JSON object with the keys code and slot, and hands each
 * value to a Moshi adapter. fromJson reads keys in any order, skips unknown ones and records in a
 * bitmask which properties it saw. When both were seen it calls the constructor directly.
 * Otherwise it calls the Kotlin default-argument constructor through reflection and passes the
 * mask, so omitted properties get their declared defaults. toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ABTestingSlotJsonAdapter(moshi: Moshi) : JsonAdapter<ABTestingSlot>() {

    /**
     * selectName returns 0 for code, 1 for slot and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "slot")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "slot")

    /**
     * Caches the default-argument constructor, which is looked up the first time a partial object
     * is read and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<ABTestingSlot>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${ABTestingSlot::class.java.simpleName})"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ABTestingSlot {
        // Each cleared bit marks a property read from JSON; -4 means all were present.
        var mask0 = -1

        var code: String? = null
        // This is only a placeholder for the primitive parameter: when slot is absent, the default
        // constructor replaces it with the declared default.
        var slot: Int? = 0

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    slot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "slot",
                        "slot",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return if (mask0 == -4) {
            ABTestingSlot(code!!, slot!!)
        } else {
            // Example: {"code":"A"} leaves mask0 at -2 with bit 1 still set, so the constructor
            // gives slot its default of 0.
            val localConstructor
                = constructorRef
                ?: ABTestingSlot::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            return localConstructor.newInstance(code, slot, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: ABTestingSlot?
    ) {

        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("slot")
        intAdapter.toJson(writer, value.slot)
        writer.endObject()
    }
}
