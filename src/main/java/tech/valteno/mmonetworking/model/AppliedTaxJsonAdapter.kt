/*
 * Converts AppliedTax to and from a JSON object with six keys, mapping snake_case names such as
 * base_amount to the Kotlin properties. fromJson sends each key, by its index in options, to a
 * shared double, string or int adapter or to the nested attributes adapter, and clears one mask
 * bit per key. After the object closes, the mask chooses between the primary constructor and a
 * reflectively found defaults constructor. toJson writes all six keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppliedTaxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppliedTax>() {
    /**
     * The order here fixes the index selectName returns and the bit each key clears, from amount
     * at bit 0 to percent at bit 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "code", "base_amount", "extension_attributes",
            "title", "percent")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val appliedTaxExtensionAttributesAdapter:
            JsonAdapter<AppliedTaxExtensionAttributes> = moshi.adapter(
            AppliedTaxExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "percent")

    @Volatile
    private var constructorRef: Constructor<AppliedTax>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "AppliedTax" + ')'

    override fun fromJson(reader: JsonReader): AppliedTax {
        // When a key is absent, these locals keep their placeholder values. Those values are
        // passed to the defaults constructor, and the set mask bits tell it to use the declared
        // defaults instead.
        var amount: Double = 0.0
        var extensionAttributes: AppliedTaxExtensionAttributes? = null
        var title: String? = null
        var percent: Int = 0
        var code: String? = null
        var baseAmount: Double = 0.0
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected even for numbers. Util.unexpectedNull builds an
                    // exception naming both the property and the JSON key, and it is thrown here.
                    amount =
                        doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("amount", "amount", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    code =
                        stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    baseAmount =
                        doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("baseAmount", "base_amount", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    extensionAttributes =
                        appliedTaxExtensionAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("extensionAttributes",
                            "extension_attributes", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    title =
                        stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    percent =
                        intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("percent", "percent", reader)
                    mask = mask and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor can be used
        if (mask == 0x0000003f.inv()) {

            // This branch runs only when all six bits are clear, so the !! on code,
            // extensionAttributes and title cannot fail. For example, input without percent leaves
            // bit 5 set (mask is 0x3f.inv() or 0x20) and takes the branch below.
            return AppliedTax(amount, code!!, baseAmount, extensionAttributes!!, title!!, percent)
        } else {
            // The lookup is by the six property types followed by an Int mask and the marker type.
            // It runs once, and constructorRef keeps the result for later calls.
            val localConstructor = constructorRef ?:
            AppliedTax::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                String::class.java, Double::class.javaPrimitiveType,
                AppliedTaxExtensionAttributes::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The trailing null fills the marker slot, and mask carries the bits of every key the
            // JSON left out.
            return localConstructor.newInstance(amount, code, baseAmount, extensionAttributes, title, percent, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppliedTax?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call. extension_attributes is delegated to its own adapter,
        // so it is written as a nested object holding "rates".
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("base_amount")
        doubleAdapter.toJson(writer, value_.baseAmount)
        writer.name("extension_attributes")
        appliedTaxExtensionAttributesAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("percent")
        intAdapter.toJson(writer, value_.percent)
        writer.endObject()
    }
}
