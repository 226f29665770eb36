/*
 * Converts between JSON objects and DeliveryPendingOrder values with Moshi, mapping eight
 * snake_case keys to constructor parameters. fromJson reads keys in any order through the options
 * table, keeps each value in a local and clears one bit per key in a mask. It then builds the
 * object with the plain constructor when all eight keys arrived, or otherwise through the cached
 * reflective defaults constructor. toJson writes all eight keys back in a fixed order. Six string
 * fields reject JSON null, while shipping_date and shipping_slot_time accept it.
 */
package tech.valteno.tops.pending_order_status.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryPendingOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryPendingOrder>() {
    /**
     * The position of each name here is the value selectName returns, and it must match both the
     * when branch in fromJson and the mask bit cleared for that field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("increment_id",
            "order_id", "order_status_label", "order_status_value", "payment_method_label",
            "shipping_date", "shipping_slot_time", "shipping_type")

    /**
     * Non-null strings are enforced in fromJson by throwing on a null result; the last argument
     * only names the property in Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "incrementId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shippingDate")

    /**
     * Caches the defaults constructor after the first decode that misses a key, and volatile makes
     * the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryPendingOrder>? = null

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("DeliveryPendingOrder").append(')')
        }

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): DeliveryPendingOrder {
                var incrementId: String? = null
        var orderId: String? = null
        var orderStatusLabel: String? = null
        var orderStatusValue: String? = null
        var paymentMethodLabel: String? = null
        var shippingDate: String? = null
        var shippingSlotTime: String? = null
        var shippingType: String? = null
        // Starts with every bit set, and bit i is cleared when option i is read, so any low bit
        // still set marks an absent key.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming both incrementId and
                    // increment_id, while a repeated key simply overwrites the earlier value.
                    incrementId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("incrementId", "increment_id",
                        reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderId", "order_id", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    orderStatusLabel = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("orderStatusLabel",
                        "order_status_label", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    orderStatusValue = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("orderStatusValue",
                        "order_status_value", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    paymentMethodLabel = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paymentMethodLabel",
                        "payment_method_label", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    // An explicit null is kept and still clears the bit, so it reaches the
                    // constructor as null, whereas an absent key leaves the bit set for the
                    // defaults constructor.
                    shippingDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    shippingSlotTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    shippingType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("shippingType", "shipping_type",
                        reader)
                    mask = mask and 0x00000080.inv()
                }
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 is -256 as an Int, with only the low eight bits cleared, meaning every key
        // appeared; missing shipping_date alone gives 0xffffff20 and takes the reflective path.
        if (mask == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DeliveryPendingOrder(
                incrementId = incrementId!!,
                orderId = orderId!!,
                orderStatusLabel = orderStatusLabel!!,
                orderStatusValue = orderStatusValue!!,
                paymentMethodLabel = paymentMethodLabel!!,
                shippingDate = shippingDate,
                shippingSlotTime = shippingSlotTime,
                shippingType = shippingType!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    DeliveryPendingOrder::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Absent fields are passed as null, and the mask tells the synthetic constructor which
            // parameters to replace with their declared defaults; the trailing null fills the
            // marker parameter that only distinguishes this signature.
            return localConstructor.newInstance(
                incrementId as Any?, orderId as Any?, orderStatusLabel as Any?, orderStatusValue
                        as Any?, paymentMethodLabel as Any?, shippingDate as Any?, shippingSlotTime
                        as Any?, shippingType as Any?, mask as Any,
                /*DefaultConstructorMarker*/null as Any?
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryPendingOrder?) {
        if (value_ == null) {
            // A null top-level value is refused, so callers wanting null output must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("increment_id")
        stringAdapter.toJson(writer, value_.incrementId)
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("order_status_label")
        stringAdapter.toJson(writer, value_.orderStatusLabel)
        writer.name("order_status_value")
        stringAdapter.toJson(writer, value_.orderStatusValue)
        writer.name("payment_method_label")
        stringAdapter.toJson(writer, value_.paymentMethodLabel)
        // Nullable fields go through the nullable adapter, so a null shipping date or slot is
        // handed to the writer rather than rejected.
        writer.name("shipping_date")
        nullableStringAdapter.toJson(writer, value_.shippingDate)
        writer.name("shipping_slot_time")
        nullableStringAdapter.toJson(writer, value_.shippingSlotTime)
        writer.name("shipping_type")
        stringAdapter.toJson(writer, value_.shippingType)
        writer.endObject()
    }
}
