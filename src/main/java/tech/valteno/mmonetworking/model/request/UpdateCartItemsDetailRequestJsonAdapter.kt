/*
 * Converts UpdateCartItemsDetailRequest to and from a JSON object with the keys cart_item_id and
 * quantity. Reading matches keys against a fixed options table, so the keys may come in any order
 * and unknown keys are skipped. Writing emits both keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCartItemsDetailRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateCartItemsDetailRequest>() {
    /**
     * Key indices must match the when branches in fromJson: 0 is cart_item_id and 1 is quantity.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cart_item_id", "quantity")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "itemId")

    /**
     * A capacity of 50 is the exact length: 21 for the prefix, 28 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = StringBuilder(50)
            .append("GeneratedJsonAdapter(")
            .append("UpdateCartItemsDetailRequest")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): UpdateCartItemsDetailRequest {
        reader.beginObject()
        // These are nullable so an absent key can be told apart from a value of 0. A repeated key
        // overwrites the earlier value.
        var itemId: Int? = null
        var quantity: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "cart_item_id",
                        reader)
                1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key the loop never set raises a missing-property error instead of falling back to a
        // default.
        return UpdateCartItemsDetailRequest(
                itemId = itemId ?: throw Util.missingProperty("itemId", "cart_item_id", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCartItemsDetailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart_item_id")
        intAdapter.toJson(writer, value_.itemId)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
