/*
 * Converts AddMultipleCartItemRequest to and from a JSON object whose single key, cartItems, holds
 * an array of cart item requests. The list adapter is requested from Moshi for
 * List<AddCartItemDetailRequest>, so each element goes through that element type's adapter.
 * Reading throws on a null list and skips unknown keys. It then chooses the constructor from a
 * bitmask that records whether cartItems was present.
 */
package tech.valteno.tops.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddMultipleCartItemRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddMultipleCartItemRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("cartItems")

    private val listOfAddCartItemDetailRequestAdapter: JsonAdapter<List<AddCartItemDetailRequest>> =
        moshi.adapter<List<AddCartItemDetailRequest>>(Types.newParameterizedType(List::class.java, AddCartItemDetailRequest::class.java), emptySet(), "addCartItemDetailRequestList")

    @Volatile
    private var constructorRef: Constructor<AddMultipleCartItemRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "AddMultipleCartItemRequest" + ')'

    override fun fromJson(reader: JsonReader): AddMultipleCartItemRequest {
        var addCartItemDetailRequestList: List<AddCartItemDetailRequest>? = null
        // Bit 0 stands for the list parameter and is cleared only when cartItems is read.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this@AddMultipleCartItemRequestJsonAdapter.options)) {
                0 -> {
                    addCartItemDetailRequestList = this@AddMultipleCartItemRequestJsonAdapter.listOfAddCartItemDetailRequestAdapter.fromJson(reader)
                    if (addCartItemDetailRequestList == null) {
                        // A null result from the list adapter throws unexpectedNull instead of
                        // falling back to the default list.
                        throw Util.unexpectedNull("addCartItemDetailRequestList", "cartItems", reader)
                    }
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared. Example: {"cartItems":[]} clears bit 0 and calls
        // the constructor with an empty list. {} leaves mask0 at -1, so the reflective path passes
        // bit 0 set and the constructor uses its default listOf().
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AddMultipleCartItemRequest(
                addCartItemDetailRequestList = addCartItemDetailRequestList as List<AddCartItemDetailRequest>
            )
        } else {
            // Looked up by the parameter types List, Int mask and the marker type, then kept in
            // constructorRef for later reads. The null list argument is replaced because bit 0
            // asks for the default.
            val localConstructor = this@AddMultipleCartItemRequestJsonAdapter.constructorRef ?: AddMultipleCartItemRequest::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@AddMultipleCartItemRequestJsonAdapter.constructorRef = it }
            localConstructor.newInstance(
                addCartItemDetailRequestList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddMultipleCartItemRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartItems")
        // Always writes the cartItems key, even when the list is empty.
        this@AddMultipleCartItemRequestJsonAdapter.listOfAddCartItemDetailRequestAdapter.toJson(writer, value_.addCartItemDetailRequestList)
        writer.endObject()
    }
}
