/*
 * Converts an UpdateCartItemDetailRequest to and from a JSON object with the keys "sku", "qty" and
 * "quote_id". The keys are handed to a shared String adapter and an Int adapter. fromJson accepts
 * the keys in any order and skips unknown ones. All three properties are required and none may be
 * JSON null. toJson writes them back in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCartItemDetailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateCartItemDetailRequest>() {

    /**
     * The indices 0, 1 and 2 from selectName map to sku, quantity and cartId in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "qty", "quote_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sku")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "quantity")

    override fun toString(): String {
        // The capacity is 21 + 27 + 1 = 49, the exact length of the built name.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("UpdateCartItemDetailRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdateCartItemDetailRequest {
        var sku: String? = null
        var quantity: Int? = null
        var cartId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails at once with unexpectedNull naming both the Kotlin property
                // and the JSON key.
                0 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "qty", reader)
                2 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "quote_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input throws missingProperty when the object is built, so no
        // partly filled request is returned.
        return UpdateCartItemDetailRequest(
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "qty", reader),
            cartId = cartId ?: throw Util.missingProperty("cartId", "quote_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateCartItemDetailRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The request is written as an object with all three keys and no nulls, matching what
        // fromJson requires when reading it back.
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("qty")
        intAdapter.toJson(writer, value.quantity)
        writer.name("quote_id")
        stringAdapter.toJson(writer, value.cartId)
        writer.endObject()
    }
}
