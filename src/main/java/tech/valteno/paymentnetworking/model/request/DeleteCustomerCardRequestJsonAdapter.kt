/*
 * Converts DeleteCustomerCardRequest to and from JSON objects with the keys "id", "storeKeyId" and
 * "customerId", all read and written through one String adapter. fromJson records which keys
 * appeared in a bit mask. It calls the constructor directly only when all three keys were read.
 * Otherwise it passes the mask to a reflectively found constructor, which is cached in
 * constructorRef.
 */
package tech.valteno.paymentnetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteCustomerCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteCustomerCardRequest>() {

    /**
     * The order of these names gives the indexes 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id","storeKeyId","customerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<DeleteCustomerCardRequest>? = null

    override fun toString(): String =
        StringBuilder(47).append("GeneratedJsonAdapter(").append("DeleteCustomerCardRequest").append(')').toString()
    override fun fromJson(reader: JsonReader): DeleteCustomerCardRequest {
        var id: String? = null
        var storeKeyId: String? = null
        var customerId: String? = null
        reader.beginObject()
        // All bits start set, and each key that is read clears its own bit. For example, if only
        // "id" arrives, the mask becomes -1 and ~1, which is 0xfffffffe, so bits 1 and 2 stay set
        // for storeKeyId and customerId.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with an explicit JSON null throws here rather than
                    // falling back to a default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    storeKeyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeKeyId", "storeKeyId", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId", "customerId", reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means the low three bits are clear, so every key was read and the !!
        // assertions below cannot fail.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DeleteCustomerCardRequest(
                id = id!!,
                storeKeyId = storeKeyId!!,
                customerId = customerId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeleteCustomerCardRequest> = this.constructorRef ?:
                    DeleteCustomerCardRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells this constructor which arguments are still unset; those are the ones
            // whose bits remain set. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                id, storeKeyId, customerId, mask0, null
            )
        }
    }

    /**
     * Always writes all three keys in a fixed order. A null value is rejected unless the adapter
     * is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DeleteCustomerCardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("storeKeyId")
        stringAdapter.toJson(writer, value_.storeKeyId)
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.endObject()
    }
}
