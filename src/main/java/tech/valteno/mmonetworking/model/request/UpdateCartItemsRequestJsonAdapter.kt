/*
 * Reads and writes UpdateCartItemsRequest as a JSON object with the keys cart_id and cart_items.
 * The string and list fields each get their own delegate adapter from Moshi. The list adapter
 * handles each element as an UpdateCartItemsDetailRequest, so the item-level parsing rules apply
 * inside the array. fromJson matches keys by index and skips unknown ones. It rejects explicit
 * nulls and absent keys. toJson writes both keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateCartItemsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCartItemsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cart_id", "cart_items")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "cartId")
    /**
     * Built from a parameterized List type so Moshi resolves an element adapter for
     * UpdateCartItemsDetailRequest. An empty array passes as an empty list.
     */
    private val listOfUpdateCartItemsDetailRequestAdapter: JsonAdapter<List<UpdateCartItemsDetailRequest>> = moshi.adapter<List<UpdateCartItemsDetailRequest>>(Types.newParameterizedType(List::class.java, UpdateCartItemsDetailRequest::class.java), emptySet(), "updateCartItemsDetailRequest")

    /**
     * 44 is 21 for the prefix, plus 22 for the class name, plus 1 for the bracket.
     */
    override fun toString(): String = StringBuilder(44)
            .append("GeneratedJsonAdapter(")
            .append("UpdateCartItemsRequest")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): UpdateCartItemsRequest {
        reader.beginObject()
        var cartId: String? = null
        var updateCartItemsDetailRequest: List<UpdateCartItemsDetailRequest>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                        "cart_id", reader)
                // A JSON null for cart_items fails here, whereas an empty array is accepted.
                1 -> updateCartItemsDetailRequest = listOfUpdateCartItemsDetailRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateCartItemsDetailRequest", "cart_items",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateCartItemsRequest(
                cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
                updateCartItemsDetailRequest = updateCartItemsDetailRequest ?: throw Util.missingProperty("updateCartItemsDetailRequest",
                        "cart_items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCartItemsRequest?) {
        // Callers writing a value that may be null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart_id")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("cart_items")
        listOfUpdateCartItemsDetailRequestAdapter.toJson(writer, value_.updateCartItemsDetailRequest)
        writer.endObject()
    }
}
