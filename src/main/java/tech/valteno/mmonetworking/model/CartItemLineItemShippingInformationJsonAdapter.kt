/*
 * Converts a JSON object with seven snake_case keys to and from
 * CartItemLineItemShippingInformation. fromJson reads keys in any order into local variables and
 * records in a bitmask which keys arrived. It then either calls the constructor directly or calls
 * a reflective defaults constructor, which is looked up once and cached in constructorRef. toJson
 * writes all seven keys in a fixed order. Both directions share one Int adapter and one String
 * adapter.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartItemLineItemShippingInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartItemLineItemShippingInformation>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * and mask bits follow that order, so inserting or reordering a name shifts all of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base_shipping_amount",
            "entity_id", "line_item_entity_id", "quote_address_id", "shipping_amount",
            "shipping_carrier_code", "shipping_method_code")

    /**
     * A single Int adapter serves all five integer fields for both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "baseShippingAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "shippingCarrierCode")

    /**
     * Caches the reflective constructor after the first lookup; two threads may both perform the
     * lookup, but either result is equivalent, so the race is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<CartItemLineItemShippingInformation>? = null

    override fun fromJson(reader: JsonReader): CartItemLineItemShippingInformation {
        var baseShippingAmount: Int? = 0
        var entityId: Int? = 0
        var lineItemEntityId: Int? = 0
        var quoteAddressId: Int? = 0
        var shippingAmount: Int? = 0
        var shippingCarrierCode: String? = null
        var shippingMethodCode: String? = null
        // All 32 bits start set; reading the key at options index n clears bit n, so a bit left
        // set marks a field absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws a JsonDataException instead of falling back to
                    // a default; only a missing key gets the default value.
                    baseShippingAmount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("baseShippingAmount", "base_shipping_amount",
                                    reader)
                    // Clears bit 0, matching index 0 in options; each later branch clears the bit
                    // for its own index.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    entityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
                            "entity_id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lineItemEntityId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("lineItemEntityId", "line_item_entity_id", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    quoteAddressId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("quoteAddressId", "quote_address_id", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    shippingAmount = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shippingAmount", "shipping_amount", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    shippingCarrierCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shippingCarrierCode", "shipping_carrier_code",
                                    reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    shippingMethodCode = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shippingMethodCode", "shipping_method_code", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including any nested object or array, so
                    // unknown keys never break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means the low seven bits are all cleared, so every key was present. For JSON
        // holding only entity_id, the mask is 0xfffffffd and the else branch runs.
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CartItemLineItemShippingInformation(
                    baseShippingAmount = baseShippingAmount!!,
                    entityId = entityId!!,
                    lineItemEntityId = lineItemEntityId!!,
                    quoteAddressId = quoteAddressId!!,
                    shippingAmount = shippingAmount!!,
                    shippingCarrierCode = shippingCarrierCode as String,
                    shippingMethodCode = shippingMethodCode as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                CartItemLineItemShippingInformation::class.java.getDeclaredConstructor(Int::class.java,
                Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with their defaults, so
            // the placeholder 0 or null locals for missing keys are ignored; the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                    baseShippingAmount,
                    entityId,
                    lineItemEntityId,
                    quoteAddressId,
                    shippingAmount,
                    shippingCarrierCode,
                    shippingMethodCode,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CartItemLineItemShippingInformation?) {
        // A null value is rejected here; nullable values have to go through the adapter's
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, so this output read back by fromJson takes the direct
        // constructor path.
        writer.beginObject()
        writer.name("base_shipping_amount")
        intAdapter.toJson(writer, value_.baseShippingAmount)
        writer.name("entity_id")
        intAdapter.toJson(writer, value_.entityId)
        writer.name("line_item_entity_id")
        intAdapter.toJson(writer, value_.lineItemEntityId)
        writer.name("quote_address_id")
        intAdapter.toJson(writer, value_.quoteAddressId)
        writer.name("shipping_amount")
        intAdapter.toJson(writer, value_.shippingAmount)
        writer.name("shipping_carrier_code")
        stringAdapter.toJson(writer, value_.shippingCarrierCode)
        writer.name("shipping_method_code")
        stringAdapter.toJson(writer, value_.shippingMethodCode)
        writer.endObject()
    }

    /**
     * 57 is only the initial capacity of the builder.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("CartItemLineItemShippingInformation").append(')')
    }
}
