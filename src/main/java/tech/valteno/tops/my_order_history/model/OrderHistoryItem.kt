/*
 * Models one order from the history response, as decoded by Moshi and parcelled on Android. The
 * raw JSON strings are stored unchanged. Computed getters turn them into display text and typed
 * enum values each time they are read, so nothing derived is cached or parcelled. isPastOrder
 * builds on orderStatusType, which in turn depends on the raw orderStatusValue.
 */
package tech.valteno.tops.my_order_history.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import tech.valteno.tops.base.extension.toDisplayFormat
import tech.valteno.tops.my_order_history.model.constant.OrderDeliveryType
import tech.valteno.tops.my_order_history.model.constant.OrderStatusType

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderHistoryItem(
    @Json(name = "customer_id") val customerId: String = "",
    @Json(name = "delivery_address") val deliveryAddress: String = "",
    @Json(name = "grand_total") val grandTotal: Double = 0.0,
    @Json(name = "increment_id") val incrementId: String = "",
    @Json(name = "order_id") val orderId: String = "",
    @Json(name = "order_status_label") val orderStatusLabel: String = "",
    @Json(name = "payment_method_label") val paymentMethodLabel: String = "",
    @Json(name = "order_status_value") val orderStatusValue: String = "",
    @Json(name = "shipping_date") val shippingDate: String? = null,
    @Json(name = "shipping_slot_time") val shippingSlotTime: String? = null,
    @Json(name = "shipping_type") val shippingType: String = "",
    @Json(name = "tracking_link") val trackingLink: String = "",
    @Json(name = "is_virtual") val isVirtual: Boolean = false
) : Parcelable {
    // Falls back to the raw shipping date when it cannot be parsed as dd/MM/yyyy
    val displayShippingDate: String
        get() = try {
            // The text must match the day/month/four-digit-year pattern exactly. Text with a
            // year-first layout throws here and is returned as-is by the catch.
            LocalDate.parse(shippingDate, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                ?.toDisplayFormat
                ?: ""
        } catch (e: Exception) {
            // A null shippingDate also ends up here and becomes an empty string, so the getter
            // never returns null.
            shippingDate ?: ""
        }

    val displayShippingSlotTime: String
        get() = shippingSlotTime.orEmpty()

    val orderDeliveryType: OrderDeliveryType
        get() = OrderDeliveryType.fromSlug(shippingType)

    val orderStatusType: OrderStatusType
        get() = OrderStatusType.fromSlug(orderStatusValue)

    /**
     * Only these three statuses count as past. Any other status, including whatever fromSlug
     * yields for an unrecognised value, makes the order current.
     */
    val isPastOrder: Boolean
        get() = orderStatusType == OrderStatusType.ORDER_CANCELED
                || orderStatusType == OrderStatusType.DELIVERY_SUCCESSFUL
                || orderStatusType == OrderStatusType.ORDER_CLOSED
}
