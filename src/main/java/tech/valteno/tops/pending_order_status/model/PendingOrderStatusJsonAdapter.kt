/*
 * Converts between JSON objects and PendingOrderStatus values with Moshi, reading customer_id and
 * delivery_pending_orders in any order and skipping unknown keys. A two-bit mask records which
 * keys were present. When both were, the plain constructor is called; otherwise the cached
 * reflective defaults constructor fills in 0 or an empty list for whatever was absent. toJson
 * always writes both keys.
 */
package tech.valteno.tops.pending_order_status.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PendingOrderStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingOrderStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customer_id",
            "delivery_pending_orders")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "customerId")

    /**
     * Elements are decoded by whatever adapter the Moshi instance supplies for
     * DeliveryPendingOrder.
     */
    private val listOfDeliveryPendingOrderAdapter: JsonAdapter<List<DeliveryPendingOrder>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        DeliveryPendingOrder::class.java), emptySet(), "deliveryPendingOrders")

    @Volatile
    private var constructorRef: Constructor<PendingOrderStatus>? = null

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("PendingOrderStatus").append(')')
        }

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): PendingOrderStatus {
        // Starts at 0 rather than null, but an absent customer_id still leaves bit 0 set, so the
        // defaults constructor supplies the value anyway.
        var customerId: Int? = 0
                var deliveryPendingOrders: List<DeliveryPendingOrder>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either key throws instead of falling back to the default.
                    customerId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("customerId", "customer_id", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    deliveryPendingOrders = listOfDeliveryPendingOrderAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deliveryPendingOrders",
                        "delivery_pending_orders", reader)
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown names stay unconsumed after selectName, so both name and value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -4, with both low bits cleared; for {"customer_id":5} the mask is -2, so
        // the reflective branch builds the object with customerId 5 and an empty
        // deliveryPendingOrders.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PendingOrderStatus(
                customerId = customerId!!,
                deliveryPendingOrders = deliveryPendingOrders!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    PendingOrderStatus::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                customerId as Any?, deliveryPendingOrders as Any?, mask as Any,
                /*DefaultConstructorMarker*/null as Any?
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PendingOrderStatus?) {
        if (value_ == null) {
            // Null top-level values are refused; wrap this adapter with nullSafe() to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("customer_id")
        intAdapter.toJson(writer, value_.customerId)
        writer.name("delivery_pending_orders")
        listOfDeliveryPendingOrderAdapter.toJson(writer, value_.deliveryPendingOrders)
        writer.endObject()
    }
}
