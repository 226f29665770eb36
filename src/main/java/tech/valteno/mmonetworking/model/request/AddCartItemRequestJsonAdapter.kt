/*
 * Converts AddCartItemRequest to and from a JSON object with a single "cartItem" field. The nested
 * detail request is read and written by an adapter obtained from the Moshi instance. fromJson
 * skips unknown names and fails if "cartItem" is null or absent. toJson rejects a null request.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddCartItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddCartItemRequest>() {
    /**
     * "cartItem" gets index 0; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartItem")

    private val addCartItemDetailRequestAdapter: JsonAdapter<AddCartItemDetailRequest> =
        moshi.adapter(AddCartItemDetailRequest::class.java, emptySet(), "addCartItemDetailRequest")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AddCartItemRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AddCartItemRequest {
        var addCartItemDetailRequest: AddCartItemDetailRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "cartItem" appears more than once, each later value overwrites the earlier
                // one, so the last one wins.
                0 -> addCartItemDetailRequest = addCartItemDetailRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addCartItemDetailRequest", "cartItem", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so a missing "cartItem" is reported only once the whole
        // object has been consumed.
        return AddCartItemRequest(
            addCartItemDetailRequest
                ?: throw Util.missingProperty("addCartItemDetailRequest", "cartItem", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddCartItemRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("cartItem")
            addCartItemDetailRequestAdapter.toJson(this, value.addCartItemDetailRequest)
            endObject()
        }
    }
}
