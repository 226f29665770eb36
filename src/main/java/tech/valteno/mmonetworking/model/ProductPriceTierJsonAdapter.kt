/*
 * Reads and writes a ProductPriceTier as a JSON object with the keys qty, extension_attributes,
 * customer_group_id and value. fromJson gathers each key it finds into locals and clears one mask
 * bit per key. It builds the object through the primary constructor only when all four keys were
 * present; otherwise it uses a cached reflective constructor that fills the missing ones from the
 * data class defaults. toJson writes all four keys every time.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductPriceTierJsonAdapter(moshi: Moshi) : JsonAdapter<ProductPriceTier>() {

    private val options = JsonReader.Options.of(
        "qty",
        "extension_attributes",
        "customer_group_id",
        "value"
    )

    /**
     * One Int adapter serves both qty and customer_group_id.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "qty")

    private val productExtensionAttributesAdapter =
        moshi.adapter<ProductExtensionAttributes>(ProductExtensionAttributes::class.java, emptySet(),
            "productExtensionAttributes")

    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(),
        "value")

    @Volatile
    private var constructorRef: Constructor<ProductPriceTier>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductPriceTier)"

    override fun fromJson(reader: JsonReader): ProductPriceTier {
        // The primitive fields start at 0 or 0.0 so they can be passed to the constructor even
        // when absent; only the object field needs null as its starting value.
        var qty = 0
        var productExtensionAttributes: ProductExtensionAttributes? = null
        var customerGroupId = 0
        var value = 0.0
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    qty =
                        intAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("qty", "qty", reader)
                    // Bits 0 to 3 track qty, extension_attributes, customer_group_id and value in
                    // that order, and a JSON null for any key throws rather than clearing its bit.
                    mask = mask and (0x00000001).inv()
                }
                1 -> {
                    productExtensionAttributes =
                        productExtensionAttributesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("productExtensionAttributes",
                            "extension_attributes", reader)
                    mask = mask and  (0x00000002).inv()
                }
                2 -> {
                    customerGroupId =
                        intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("customerGroupId", "customer_group_id",
                            reader)
                    mask = mask and (0x00000004).inv()
                }
                3 -> {
                    value =
                        doubleAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("value__", "value", reader)
                    mask = mask and (0x00000008).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff0 means the low four bits are all cleared, so every key appeared and the
        // non-null assertion on the extension attributes cannot fail here.
        if (mask == 0xfffffff0.toInt()) {
            return ProductPriceTier(
                qty,
                productExtensionAttributes!!,
                customerGroupId,
                value
            )
        }

        // Looked up once per adapter instance; the trailing Int and marker parameters select the
        // Kotlin default-argument constructor.
        val localConstructor = constructorRef ?:
            ProductPriceTier::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            ProductExtensionAttributes::class.java,
            Int::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
                .apply { constructorRef = this }

        // For example, {"qty":2,"value":9.5} leaves mask at 0xfffffff6, so bit 1 yields a fresh
        // ProductExtensionAttributes() and bit 2 yields customerGroupId 0, while the null and 0
        // passed for them are disregarded.
        return localConstructor.newInstance(
            qty,
            productExtensionAttributes,
            customerGroupId,
            value,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductPriceTier?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("qty")
        intAdapter.toJson(writer, value_.qty)

        writer.name("extension_attributes")
        productExtensionAttributesAdapter.toJson(writer, value_.productExtensionAttributes)

        writer.name("customer_group_id")
        intAdapter.toJson(writer, value_.customerGroupId)

        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
