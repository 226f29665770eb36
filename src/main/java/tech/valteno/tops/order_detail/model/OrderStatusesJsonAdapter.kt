/*
 * Turns a JSON object with snake_case keys into an OrderStatuses value, and writes one back with
 * the same six keys. fromJson accepts the keys in any order through the options table and stores
 * each value in a local. For each key it sees, it clears one bit of mask0. The final mask picks
 * between the plain constructor and a reflectively found constructor that also takes the mask.
 * That second constructor is looked up once and kept in constructorRef, and toJson writes every
 * key in a fixed order using the same per-type adapters.
 */
package tech.valteno.tops.order_detail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderStatusesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderStatuses>() {
    /**
     * The position of each name is what selectName returns, so it must stay in step with the when
     * branches below and with the bit each branch clears (index n clears bit n).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_current_state",
        "order_type", "shipping_date", "shipping_slot_time", "statuses", "tracking_link")

    /**
     * One adapter serves orderCurrentState, orderType and trackingLink; when it yields null for a
     * JSON null the callers throw, so those three keys may be absent but not null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "orderCurrentState")

    /**
     * Shared by shippingDate and shippingSlotTime, where a JSON null is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "shippingDate")

    private val listOfTopsOrderStatusItemAdapter: JsonAdapter<List<TopsOrderStatusItem>> =
        moshi.adapter<List<TopsOrderStatusItem>>(Types.newParameterizedType(List::class.java,
        TopsOrderStatusItem::class.java), emptySet(), "statuses")

    /**
     * Set on the first read that lacks a key; two threads racing here each do the lookup and store
     * an equal constructor, so either result works.
     */
    @Volatile
    private var constructorRef: Constructor<OrderStatuses>? = null

    override fun fromJson(reader: JsonReader): OrderStatuses {
        var orderCurrentState: String? = null
        var orderType: String? = null
        var shippingDate: String? = null
        var shippingSlotTime: String? = null
        var statuses: List<TopsOrderStatusItem>? = null
        var trackingLink: String? = null

        // All bits start set; bit n is cleared once key n is read, even when its value is a JSON
        // null, and a repeated key just overwrites the local.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderCurrentState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderCurrentState", "order_current_state", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    orderType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderType", "order_type", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    shippingDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    shippingSlotTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    statuses = listOfTopsOrderStatusItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "statuses", "statuses", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    trackingLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trackingLink", "tracking_link", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, so this branch runs only when all six
        // keys were read; the required ones were null-checked on the way, which makes the !! below
        // hold.
        return if (mask0 == 0xffffffc0.toInt()) {
            OrderStatuses(
                orderCurrentState = orderCurrentState!!,
                orderType = orderType!!,
                shippingDate = shippingDate,
                shippingSlotTime = shippingSlotTime,
                statuses = statuses!!,
                trackingLink = trackingLink!!
            )
        } else {
            // Example: with shipping_slot_time and tracking_link missing, the mask ends as
            // 0xffffffe8, leaving bits 3 and 5 set to mark those two parameters as absent for the
            // constructor.
            val localConstructor: Constructor<OrderStatuses>? = this.constructorRef
            val constructorToUpdate: Constructor<OrderStatuses> = localConstructor ?:
            OrderStatuses::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Absent values are passed as their null locals; the set mask bits tell the
            // constructor to replace them, and the final null fills the marker parameter.
            constructorToUpdate.newInstance(orderCurrentState, orderType, shippingDate,
                shippingSlotTime, statuses, trackingLink, mask0, null)
        }
    }

    /**
     * A null value is refused rather than written as JSON null; callers that need null support
     * must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: OrderStatuses?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_current_state")
        stringAdapter.toJson(writer, value_.orderCurrentState)
        writer.name("order_type")
        stringAdapter.toJson(writer, value_.orderType)
        writer.name("shipping_date")
        nullableStringAdapter.toJson(writer, value_.shippingDate)
        writer.name("shipping_slot_time")
        nullableStringAdapter.toJson(writer, value_.shippingSlotTime)
        writer.name("statuses")
        listOfTopsOrderStatusItemAdapter.toJson(writer, value_.statuses)
        writer.name("tracking_link")
        stringAdapter.toJson(writer, value_.trackingLink)
        writer.endObject()
    }

    /**
     * The capacity matches the label length: 21 + 13 + 1 = 35 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OrderStatuses").append(')') }
}
