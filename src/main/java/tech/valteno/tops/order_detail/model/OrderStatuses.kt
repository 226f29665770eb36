/*
 * Parcelable delivery-status snapshot of an order, built either by Moshi from JSON or from network
 * extension attributes. Getters format the shipping date and slot for display and turn the raw
 * state and type strings into enum values.
 */
package tech.valteno.tops.order_detail.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.OrderExtensionAttributes
import tech.valteno.tops.base.extension.toDisplayFormat
import tech.valteno.tops.my_order_history.model.constant.OrderDeliveryType
import tech.valteno.tops.order_detail.model.constant.OrderCurrentStateType

@Parcelize
@JsonClass(generateAdapter = true)
data class OrderStatuses(
    @Json(name = "order_current_state") val orderCurrentState: String = "",
    @Json(name = "order_type") val orderType: String = "",
    @Json(name = "shipping_date") val shippingDate: String? = null,
    @Json(name = "shipping_slot_time") val shippingSlotTime: String? = null,
    @Json(name = "statuses") val statuses: List<TopsOrderStatusItem> = listOf(),
    @Json(name = "tracking_link") val trackingLink: String = "",
) : Parcelable {
    companion object : Mappable<OrderExtensionAttributes, OrderStatuses> {
        /**
         * Copies fields one-for-one and maps each status entry through
         * TopsOrderStatusItem.createFrom, keeping list order.
         */
        override fun createFrom(origin: OrderExtensionAttributes): OrderStatuses = with(origin) {
            OrderStatuses(
                orderCurrentState = orderCurrentState,
                orderType = orderType,
                shippingDate = shippingDate,
                shippingSlotTime = shippingSlotTime,
                statuses = orderStatusItemList.map(TopsOrderStatusItem::createFrom),
                trackingLink = trackingLink
            )
        }
    }

    val displayShippingDate: String
        get() = try {
            // A null shippingDate or one not in dd/MM/yyyy form makes parse throw, which lands in
            // the catch below.
            LocalDate.parse(shippingDate, DateTimeFormatter.ofPattern("dd/MM/yyyy"))?.toDisplayFormat.orEmpty()
        } catch (e: Exception) {
            // Falls back to the raw string, or empty when null, so this getter does not propagate
            // the parse error.
            shippingDate.orEmpty()
        }

    /**
     * The comma is always present, so a null slot yields the date followed by a comma and a space.
     */
    val displayShippingDateTimeSlot: String
        get() = "$displayShippingDate, ${shippingSlotTime.orEmpty()}"

    /**
     * Recomputed from the raw string on every read rather than stored.
     */
    val orderCurrentStateType: OrderCurrentStateType
        get() = OrderCurrentStateType.fromSlug(orderCurrentState)

    val orderDeliveryType: OrderDeliveryType
        get() = OrderDeliveryType.fromSlug(orderType)
}
