/*
 * Reads and writes AppliedTaxExtensionAttributes as a JSON object whose one known key, "rates",
 * holds a list of ApplyTaxRate objects that a list adapter from Moshi decodes. fromJson clears one
 * mask bit when "rates" is read. It then uses the primary constructor if the key was present, or a
 * cached reflective defaults constructor if not. toJson always writes the single key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppliedTaxExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppliedTaxExtensionAttributes>() {
    /**
     * selectName returns index 0 of this table for "rates" and -1 for any other key, which is then
     * skipped with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rates")

    private val listOfApplyTaxRateAdapter: JsonAdapter<List<ApplyTaxRate>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApplyTaxRate::class.java),
            emptySet(), "applyTaxRate")

    /**
     * Holds the defaults constructor, which is looked up only the first time "rates" is absent.
     * Volatile makes a value stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<AppliedTaxExtensionAttributes>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "AppliedTaxExtensionAttributes" + ')'

    override fun fromJson(reader: JsonReader): AppliedTaxExtensionAttributes {
        var applyTaxRate: List<ApplyTaxRate>? = null
        // All bits start set, and reading "rates" clears bit 0. If mask is still -1 after the
        // loop, the key never appeared, for example with input {}.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    applyTaxRate =
                        listOfApplyTaxRateAdapter.fromJson(reader)
                            ?:
                            throw Util.unexpectedNull("applyTaxRate", "rates", reader)
                    mask = mask and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor can be used
        if (mask == 0x00000001.inv()) {

            return AppliedTaxExtensionAttributes(applyTaxRate!!)
        } else {
            val localConstructor = constructorRef ?:
            AppliedTaxExtensionAttributes::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            return localConstructor.newInstance(applyTaxRate, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppliedTaxExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rates")
        listOfApplyTaxRateAdapter.toJson(writer, value_.applyTaxRate)
        writer.endObject()
    }
}
