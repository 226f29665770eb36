/*
 * Converts ProductBestSeller to and from a JSON object with Moshi, with one Int adapter shared by
 * both numeric fields and one String adapter for sku. fromJson records in a bit mask which of the
 * three keys appeared. It builds the object directly only when all three did; otherwise it calls
 * the default-argument constructor reflectively so missing fields take their defaults. toJson
 * always writes all three keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductBestSellerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductBestSeller>() {
    /**
     * The order sets both the selectName result and the mask bit: product_id is 0, sku is 1, qty
     * is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "sku", "qty")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "productId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sku")

    /**
     * The constructor is cached after the first lookup; concurrent first calls may each look it
     * up, with equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<ProductBestSeller>? = null

    /**
     * A capacity of 39 is the exact length of the built string.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ProductBestSeller").append(')') }

    override fun fromJson(reader: JsonReader): ProductBestSeller {
        // Starts at 0 rather than null because the reflective call passes it to a primitive int
        // parameter, which rejects null even when the mask marks the field absent.
        var productId: Int? = 0
        var sku: String? = null
        var qty: Int? = 0

        reader.beginObject()
        // If only sku and qty appear, the mask ends as 0xfffffff9; bit 0 stays set, so productId
        // takes its default of 0.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for product_id throws rather than becoming 0.
                    productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                            "product_id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty",
                            reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff8 only when bits 0 to 2 were all cleared, meaning every key
        // appeared.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters present, can instantiate directly.
            return ProductBestSeller(
                productId = productId!!,
                sku = sku!!,
                qty = qty!!
            )
        }

        // Reflectively instantiate with a mask for any absent parameters.
        val localConstructor = constructorRef ?:
                ProductBestSeller::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Arguments follow the looked-up signature: int, String, int, then the int mask, and null
        // for the marker parameter.
        return localConstructor.newInstance(
            productId,
            sku,
            qty,
            mask,
            null
        )
    }

    /**
     * Always emits product_id, sku and qty, defaults included; a null input throws, so nullable
     * values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ProductBestSeller?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        intAdapter.toJson(writer, value_.productId)
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("qty")
        intAdapter.toJson(writer, value_.qty)
        writer.endObject()
    }
}
