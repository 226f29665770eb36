/*
 * Converts TopsShippingMethod to and from a JSON object with thirteen named keys, using Moshi.
 * When reading, each key is matched against a fixed options table and its value goes to a delegate
 * adapter for its type. Reading a key also clears that key's bit in a mask. The mask then decides
 * between calling the constructor directly and using a cached reflective constructor that fills in
 * defaults for absent keys. Writing emits all thirteen keys in the same order through the same
 * delegates, which are built once from the given Moshi instance.
 */
package tech.valteno.tops.checkout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.model.ShippingMethodExtensionAttribute
import java.lang.reflect.Constructor

class TopsShippingMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopsShippingMethod>() {

    /**
     * A name's position in this list is both the index selectName returns and the mask bit
     * fromJson clears, so reordering names must be matched in the when branches and the bit
     * constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorMessage",
        "priceExclTax", "amount", "priceInclTax", "carrierTitle", "available", "baseAmount",
        "methodCode", "methodTitle", "carrierCode", "extensionAttributes", "isChecked",
        "methodCodeAggregate")

    /**
     * Each value type has one delegate that serves every field of that type, so doubleAdapter also
     * handles amount, priceInclTax and baseAmount although it was created with the priceExclTax
     * name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "errorMessage")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "priceExclTax")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "available")

    private val shippingMethodExtensionAttributeAdapter: JsonAdapter<ShippingMethodExtensionAttribute>
        = moshi.adapter(ShippingMethodExtensionAttribute::class.java, emptySet(),
        "extensionAttributes")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "methodCodeAggregate")

    /**
     * Cached on the first fromJson call that finds a key missing. Volatile so other threads see
     * the cached value; threads that race here each perform the same lookup and store it.
     */
    @Volatile
    private var constructorRef: Constructor<TopsShippingMethod>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("TopsShippingMethod")
                .append(')')
        }
    }

    /**
     * Expects the reader to be at a JSON object and consumes it whole, including unknown keys.
     * Returns a new TopsShippingMethod, or throws if any known key holds a JSON null.
     */
    override fun fromJson(reader: JsonReader): TopsShippingMethod {
        var errorMessage: String? = null
        // Primitives start at placeholder values. When their key is absent, the placeholder is
        // still passed, but a set mask bit makes the constructor use the property's default
        // instead.
        var priceExclTax: Double = 0.0
        var baseAmount: Double = 0.0
        var priceInclTax: Double = 0.0
        var carrierTitle: String? = null
        var available: Boolean = false
        var amount: Double = 0.0
        var methodCode: String? = null
        var methodTitle: String? = null
        var carrierCode: String? = null
        var extensionAttributes: ShippingMethodExtensionAttribute? = null
        var isChecked: Boolean = false
        var methodCodeAggregate: List<String>? = null
        // All bits start set, and bit i is cleared when the key at options index i is read, so a
        // set bit marks an absent key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra fields in
                    // the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected even though a missing key is accepted. If
                    // a key appears twice, its last value wins and its bit stays cleared.
                    errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
                    // Clears bit 0; each later branch clears the bit matching its index, up to bit
                    // 12 for methodCodeAggregate.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    priceExclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceExclTax", "priceExclTax", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    priceInclTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceInclTax", "priceInclTax", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    carrierTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrierTitle", "carrierTitle", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available", "available", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    baseAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseAmount", "baseAmount", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    methodCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("methodCode", "methodCode", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    methodTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("methodTitle", "methodTitle", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    carrierCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrierCode", "carrierCode", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    extensionAttributes = shippingMethodExtensionAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extensionAttributes", "extensionAttributes", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isChecked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isChecked", "isChecked", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    methodCodeAggregate = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("methodCodeAggregate", "methodCodeAggregate", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
            }
        }
        // Consumes the closing brace so the reader is left just past this object.
        reader.endObject()
        // 0xffffe000 is -1 with bits 0 through 12 cleared, meaning all thirteen keys were present.
        // Example: input missing only isChecked leaves bit 11 set, giving 0xffffe800, which takes
        // the else branch.
        if (mask0 == 0xffffe000.toInt()) {
            // Every key was read as non-null, so each nullable local holds a value and the casts
            // succeed without any reflection.
            return TopsShippingMethod(
                errorMessage = errorMessage as String,
                priceExclTax = priceExclTax,
                amount = amount,
                priceInclTax = priceInclTax,
                carrierTitle = carrierTitle as String,
                available = available,
                baseAmount = baseAmount,
                methodCode = methodCode as String,
                methodTitle = methodTitle as String,
                carrierCode = carrierCode as String,
                extensionAttributes = extensionAttributes as ShippingMethodExtensionAttribute,
                isChecked = isChecked,
                methodCodeAggregate = methodCodeAggregate as List<String>
            )
        } else {
            // Looks up the constructor that takes the thirteen value types in order, one more Int
            // parameter, the Int mask and the marker type, then caches it in constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TopsShippingMethod> = this.constructorRef ?:
                    TopsShippingMethod::class.java.getDeclaredConstructor(
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        ShippingMethodExtensionAttribute::class.java,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // Each set bit in mask0 tells the constructor to substitute that parameter's default
            // and ignore the placeholder passed for it. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                errorMessage,
                priceExclTax,
                amount,
                priceInclTax,
                carrierTitle,
                available,
                baseAmount,
                methodCode,
                methodTitle,
                carrierCode,
                extensionAttributes,
                isChecked,
                methodCodeAggregate,
                // Parameter not read from JSON; its mask bit stays set so the default is used
                0,
                mask0,
                null
            )
        }
    }

    /**
     * Writes only non-null values, as one JSON object.
     */
    override fun toJson(writer: JsonWriter, value_: TopsShippingMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every options key, so a round trip through fromJson finds all thirteen. The extra
        // constructor parameter has no key and is not written.
        writer.beginObject()
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.name("priceExclTax")
        doubleAdapter.toJson(writer, value_.priceExclTax)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("priceInclTax")
        doubleAdapter.toJson(writer, value_.priceInclTax)
        writer.name("carrierTitle")
        stringAdapter.toJson(writer, value_.carrierTitle)
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        writer.name("baseAmount")
        doubleAdapter.toJson(writer, value_.baseAmount)
        writer.name("methodCode")
        stringAdapter.toJson(writer, value_.methodCode)
        writer.name("methodTitle")
        stringAdapter.toJson(writer, value_.methodTitle)
        writer.name("carrierCode")
        stringAdapter.toJson(writer, value_.carrierCode)
        writer.name("extensionAttributes")
        shippingMethodExtensionAttributeAdapter.toJson(writer, value_.extensionAttributes)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)
        writer.name("methodCodeAggregate")
        listOfStringAdapter.toJson(writer, value_.methodCodeAggregate)
        writer.endObject()
    }
}
