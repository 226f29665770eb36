/*
 * Converts an UpdateCartItemRequest to and from a JSON object whose single key "cartItem" holds
 * the nested item details. The inner object is delegated to the adapter Moshi supplies for
 * UpdateCartItemDetailRequest, so nested errors and formats come from that adapter. Unknown keys
 * are skipped. A null or missing "cartItem" fails the parse.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCartItemRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateCartItemRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cartItem")

    /**
     * Parsing and writing the nested object go through this one adapter, so changes to the item's
     * keys belong in its own adapter.
     */
    private val updateCartItemDetailRequestAdapter: JsonAdapter<UpdateCartItemDetailRequest> =
            moshi.adapter(UpdateCartItemDetailRequest::class.java, emptySet(),
            "updateCartItemDetailRequest")

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("UpdateCartItemRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdateCartItemRequest {
        var updateCartItemDetailRequest: UpdateCartItemDetailRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 exists, for "cartItem". A JSON null there throws rather than
                // producing an empty item.
                0 -> updateCartItemDetailRequest = updateCartItemDetailRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateCartItemDetailRequest", "cartItem", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input object without "cartItem", such as {}, throws missingProperty instead of
        // returning a request.
        return UpdateCartItemRequest(
            updateCartItemDetailRequest = updateCartItemDetailRequest ?: throw Util.missingProperty("updateCartItemDetailRequest",
                    "cartItem", reader)
        )
    }

    /**
     * A null request throws here; a null value only passes through the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: UpdateCartItemRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartItem")
        updateCartItemDetailRequestAdapter.toJson(writer, value.updateCartItemDetailRequest)
        writer.endObject()
    }
}
