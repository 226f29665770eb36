/*
 * Converts ReplaceCartItemRequest to and from a JSON object with one key, cartItems, and hands the
 * list to an adapter for List<ReplaceCartItemDetailRequest> that it gets from Moshi when
 * constructed. fromJson walks the object's names, keeps the list and skips unknown names. It
 * throws if the key is missing or its value is null. toJson writes the single key back.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReplaceCartItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReplaceCartItemRequest>() {
    /**
     * selectName returns the index into this list, which is 0 for cartItems, or -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartItems")

    private val listOfReplaceCartItemDetailRequestAdapter:
            JsonAdapter<List<ReplaceCartItemDetailRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ReplaceCartItemDetailRequest::class.java), setOf(), "replaceCartItemDetailRequests")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReplaceCartItemRequest").append(')') }

    override fun fromJson(reader: JsonReader): ReplaceCartItemRequest {
        var replaceCartItemDetailRequests: List<ReplaceCartItemDetailRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> replaceCartItemDetailRequests =
                    listOfReplaceCartItemDetailRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replaceCartItemDetailRequests", "cartItems", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing cartItems key leaves the local null, so this throws instead of building a
        // request with no list.
        return ReplaceCartItemRequest(
            replaceCartItemDetailRequests = replaceCartItemDetailRequests ?: throw
            Util.missingProperty("replaceCartItemDetailRequests", "cartItems", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReplaceCartItemRequest?) {
        // Null values are rejected here; wrapping the adapter with nullSafe is the way to write a
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartItems")
        listOfReplaceCartItemDetailRequestAdapter.toJson(writer, value_.replaceCartItemDetailRequests)
        writer.endObject()
    }
}
