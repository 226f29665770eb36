/*
 * Maps OmniPickupLocationAdditionalTextVariable to and from JSON with the keys total_available and
 * total_ordered, reading and writing both through one Int adapter. fromJson clears one mask bit
 * for each key it sees. If either key is missing, it builds the object through the cached
 * default-argument constructor, so the absent count becomes 0. toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model.omni

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OmniPickupLocationAdditionalTextVariableJsonAdapter(moshi: Moshi) : JsonAdapter<OmniPickupLocationAdditionalTextVariable>() {

    /**
     * Index 0 clears mask bit 0 (totalAvailable) and index 1 clears bit 1 (totalOrdered).
     */
    private val options = JsonReader.Options.of(
            "total_available",
            "total_ordered"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Any>(
            Int::class.javaPrimitiveType,
            emptySet<Annotation>(),
            "totalAvailable"
    ) as JsonAdapter<Int>

    @Volatile
    private var constructorRef: Constructor<OmniPickupLocationAdditionalTextVariable>? = null

    override fun toString(): String {
        // Capacity 62 is 21 for the prefix, 40 for the class name and 1 for ')'.
        return StringBuilder(62).append("GeneratedJsonAdapter(").append("OmniPickupLocationAdditionalTextVariable").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): OmniPickupLocationAdditionalTextVariable {
        reader.beginObject()

        // constructor has 2 params in this case
        var constructorMask = -1

        // Both start at 0 because the synthetic constructor takes primitive ints and reflection
        // cannot pass null; the value is ignored while its bit stays set.
        var arg0: Int? = 0
        var arg1: Int? = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys are skipped along with their values, including nested
                    // objects or arrays.
                    reader.skipValue()
                }
                0 -> {
                    arg0 = intAdapter.fromJson(reader)
                    if (arg0 == null) {
                        throw Util.unexpectedNull("totalAvailable", "total_available", reader)
                    }
                    constructorMask = constructorMask and 0x0000_0001.inv()
                }
                1 -> {
                    arg1 = intAdapter.fromJson(reader)
                    if (arg1 == null) {
                        throw Util.unexpectedNull("totalOrdered", "total_ordered", reader)
                    }
                    constructorMask = constructorMask and 0x0000_0002.inv()
                }
            }
        }

        reader.endObject()

        // With both bits cleared, the mask is -1 & ~3 = -4. Example: if only total_ordered is
        // present, the mask is -3, so bit 0 stays set and totalAvailable becomes its default 0.
        if (constructorMask == -4) {
            // every field was read, so all values are set here
            return OmniPickupLocationAdditionalTextVariable(
                    totalAvailable = arg0!!,
                    totalOrdered = arg1!!
            )
        } else {
            // some values are missing: the synthetic constructor fills in their defaults
            val constructor: Constructor<OmniPickupLocationAdditionalTextVariable> =
                    constructorRef ?: OmniPickupLocationAdditionalTextVariable::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // The constructor's signature is the two properties, the int mask and the
                        // marker; caching it avoids repeating the reflective lookup.
                        constructorRef = it
                    }

            // For each parameter, the mask decides whether the read value or the declared default
            // is used.
            return constructor.newInstance(arg0, arg1, constructorMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OmniPickupLocationAdditionalTextVariable?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_available")
        intAdapter.toJson(writer, value_.totalAvailable)
        writer.name("total_ordered")
        intAdapter.toJson(writer, value_.totalOrdered)
        writer.endObject()
    }
}
