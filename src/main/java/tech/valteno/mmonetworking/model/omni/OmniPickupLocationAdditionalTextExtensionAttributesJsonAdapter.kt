/*
 * Reads and writes the JSON object {"additional_text_variable": ...} for
 * OmniPickupLocationAdditionalTextExtensionAttributes, and passes the nested value to the Moshi
 * adapter for OmniPickupLocationAdditionalTextVariable. fromJson uses a one-bit mask to record
 * whether the key was seen. If the key was seen, it calls the constructor directly. If not, it
 * builds the object through the Kotlin default-argument constructor, which it looks up once by
 * reflection and caches in constructorRef. toJson always writes the single key.
 */
package tech.valteno.mmonetworking.model.omni

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OmniPickupLocationAdditionalTextExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<OmniPickupLocationAdditionalTextExtensionAttributes>() {

    /**
     * selectName returns index 0 of this table for additional_text_variable and -1 for any other
     * name.
     */
    private val options = JsonReader.Options.of("additional_text_variable")

    private val omniPickupLocationAdditionalTextVariableAdapter = moshi.adapter<Any>(
            OmniPickupLocationAdditionalTextVariable::class.java,
            emptySet<Annotation>(),
            "additionalTextVariable"
    ) as JsonAdapter<OmniPickupLocationAdditionalTextVariable>

    @Volatile
    private var constructorRef: Constructor<OmniPickupLocationAdditionalTextExtensionAttributes>? = null

    override fun toString(): String {
        // Capacity 73 is the exact length: 21 for "GeneratedJsonAdapter(", 51 for the class name
        // and 1 for ')'.
        return StringBuilder(73).append("GeneratedJsonAdapter(").append("OmniPickupLocationAdditionalTextExtensionAttributes").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): OmniPickupLocationAdditionalTextExtensionAttributes {
        reader.beginObject()

        // each bit cleared in the mask marks a parameter that was read from the input
        var constructorMask = -1
        var arg0: OmniPickupLocationAdditionalTextVariable? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    arg0 = omniPickupLocationAdditionalTextVariableAdapter.fromJson(reader)
                    if (arg0 == null) {
                        // An explicit JSON null is rejected rather than treated as missing, so the
                        // default is only used when the key is absent.
                        throw Util.unexpectedNull("additionalTextVariable", "additional_text_variable", reader)
                    }
                    // This equals -1 with bit 0 cleared; a repeated key leaves it at -2 and the
                    // last value wins.
                    constructorMask = -2
                }
            }
        }

        reader.endObject()

        // -2 means the key was read, so arg0 is non-null here.
        if (constructorMask == -2) {
            return OmniPickupLocationAdditionalTextExtensionAttributes(
                    additionalTextVariable = arg0!!
            )
        } else {
            // some values are missing: the synthetic constructor fills in their defaults
            val constructor: Constructor<OmniPickupLocationAdditionalTextExtensionAttributes> =
                    constructorRef ?: OmniPickupLocationAdditionalTextExtensionAttributes::class.java.getDeclaredConstructor(
                            OmniPickupLocationAdditionalTextVariable::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        constructorRef = it
                    }

            // Mask -1 keeps bit 0 set, which tells the synthetic constructor to ignore the null
            // arg0 and use the parameter's default; the trailing null fills the marker slot.
            return constructor.newInstance(arg0, constructorMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OmniPickupLocationAdditionalTextExtensionAttributes?) {
        // fromJson never returns null either, so callers that need null on either side must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additional_text_variable")
        omniPickupLocationAdditionalTextVariableAdapter.toJson(writer, value_.additionalTextVariable)
        writer.endObject()
    }
}
