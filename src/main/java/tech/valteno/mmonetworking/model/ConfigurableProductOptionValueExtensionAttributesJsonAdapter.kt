/*
 * Reads and writes the four-field extension attributes object as JSON for Moshi. fromJson walks
 * the object's keys and matches each one against the options table. It records every field it sees
 * by clearing a bit in mask0, and it skips unknown keys. If all four fields arrived, it calls the
 * data class constructor directly. Otherwise it builds through Kotlin's synthetic
 * default-arguments constructor, looked up by reflection and kept in constructorRef, so missing
 * fields take their declared defaults. toJson writes all four fields in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigurableProductOptionValueExtensionAttributesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ConfigurableProductOptionValueExtensionAttributes>() {
    /**
     * The order here fixes the indices that selectName returns, so the when branches 0 to 3 in
     * fromJson must follow it; -1 means a name not in the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frontend_type", "frontend_value",
            "label", "products")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "frontendType")
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Int::class.javaObjectType), emptySet(), "products")

    /**
     * Caches the reflected default-arguments constructor; volatile so a value set by one thread is
     * seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigurableProductOptionValueExtensionAttributes>? =
            null

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("ConfigurableProductOptionValueExtensionAttributes")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigurableProductOptionValueExtensionAttributes {
        reader.beginObject()
        // Starts with every bit set; bits 0 to 3 stand for frontend_type, frontend_value, label
        // and products, and each is cleared when its key is read, so a bit still set marks a field
        // to default.
        var mask0 = -1
        var frontendType: String? = null
        var frontendValue: String? = null
        var label: String? = null
        var products: List<Int>? = null
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with an exception rather than defaulted; a
                    // repeated key simply overwrites the earlier value.
                    frontendType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "frontendType",
                            "frontend_type", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    frontendValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "frontendValue", "frontend_value", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    products = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "products", "products", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all four keys were read, so the
        // non-null assertions hold. Example: if only label is given, mask0 is -1 and not 4 = -5,
        // bits 0, 1 and 3 stay set, and frontendType, frontendValue and products fall to their
        // defaults.
        if (mask0 == -16) {
            return ConfigurableProductOptionValueExtensionAttributes(
                    frontendType = frontendType!!, frontendValue = frontendValue!!,
                    label = label!!, products = products!!)
        }
        val localConstructor: Constructor<ConfigurableProductOptionValueExtensionAttributes>? =
                this.constructorRef
        return if (localConstructor == null) {
            // The synthetic constructor takes the four fields, then the mask as an int and a
            // marker argument. Null is passed for the marker, and the null arguments of absent
            // fields are replaced by defaults.
            val tempConstructor =
                    ConfigurableProductOptionValueExtensionAttributes::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = tempConstructor
            tempConstructor.newInstance(frontendType, frontendValue, label, products, mask0, null)
        } else
            localConstructor.newInstance(frontendType, frontendValue, label, products, mask0,
                    null)
    }

    /**
     * Writes every field, defaults included, under the same JSON names fromJson reads, so a
     * written object parses back to an equal value.
     */
    override fun toJson(writer: JsonWriter,
            value_: ConfigurableProductOptionValueExtensionAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frontend_type")
        stringAdapter.toJson(writer, value_.frontendType)
        writer.name("frontend_value")
        stringAdapter.toJson(writer, value_.frontendValue)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("products")
        listOfIntAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
