/*
 * Maps ReviewShippingChangeRequest to and from a JSON object with the keys address_id,
 * address_data, shipping_method and store_code. One shared Int adapter handles both integer
 * fields, and nullable adapters handle the address and the store code. fromJson clears one bit in
 * mask0 for each key it finds. Only when all four keys were present does it call the constructor
 * directly; otherwise a reflected constructor takes the mask and applies the declared defaults to
 * the rest. toJson writes all four names in the same order as the options table.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tech.valteno.mmonetworking.model.AddressData
import java.lang.reflect.Constructor

class ReviewShippingChangeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewShippingChangeRequest>() {
    /**
     * The order here fixes the indexes 0 to 3 that fromJson switches on and the mask bit that each
     * key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_id", "address_data",
            "shipping_method", "store_code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "addressId")

    private val nullableAddressDataAdapter: JsonAdapter<AddressData?> =
            moshi.adapter(AddressData::class.java, emptySet(), "addressData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "storeCode")

    @Volatile
    private var constructorRef: Constructor<ReviewShippingChangeRequest>? = null

    override fun toString(): String = buildString(43 + 6) {
        append("GeneratedJsonAdapter(").append("ReviewShippingChangeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReviewShippingChangeRequest {
        // These starting values reach the reflected constructor when a key is absent, and it
        // ignores them in favour of the declared defaults because that key's bit is still set.
        var addressId: Int? = 0
        var addressData: AddressData? = null
        var shippingMethod: Int? = 0
        var storeCode: String? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for an int field throws, naming both the property and the JSON
                    // key, instead of falling back to 0.
                    addressId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("addressId", "address_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Unlike the int fields, an explicit null is accepted here and still clears
                    // bit 1.
                    addressData = nullableAddressDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    shippingMethod = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shippingMethod", "shipping_method", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    storeCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Example: a body with only address_id and store_code leaves mask0 as 0xfffffff6, not
        // 0xfffffff0. Bits 1 and 2 stay set, so addressData and shippingMethod get null and 0 from
        // the defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            ReviewShippingChangeRequest(
                addressId = addressId!!,
                addressData = addressData,
                shippingMethod = shippingMethod!!,
                storeCode = storeCode
            )
        } else {
            val localConstructor = constructorRef ?:
            ReviewShippingChangeRequest::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    AddressData::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                    addressId,
                    addressData,
                    shippingMethod,
                    storeCode,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReviewShippingChangeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_id")
        intAdapter.toJson(writer, value_.addressId)
        writer.name("address_data")
        // Null address or store code values are written as JSON null only if the writer serializes
        // nulls; otherwise the name is dropped.
        nullableAddressDataAdapter.toJson(writer, value_.addressData)
        writer.name("shipping_method")
        intAdapter.toJson(writer, value_.shippingMethod)
        writer.name("store_code")
        nullableStringAdapter.toJson(writer, value_.storeCode)
        writer.endObject()
    }
}
