/*
 * Maps order status text to a type carrying an icon and color resource. Delivery failure,
 * cancellation and payment failure share one icon and color. fromSlug matches by substring and
 * ignores case, so a status only has to contain a slug.
 */
package tech.valteno.tops.my_order_history.model.constant

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import tech.valteno.tops.R

enum class OrderStatusType(
    val slug: String,
    @DrawableRes val image: Int,
    @ColorInt val color: Int
) {
    ORDER_RECEIVED("order_received", R.drawable.ic_order_received, R.color.colorOrderStatus),

    //Order Preparing
    ORDER_PREPARING("order_preparing", R.drawable.ic_order_preparing, R.color.colorOrderStatus),
    OUT_FOR_DELIVERY(
        "out_for_delivery",
        R.drawable.ic_order_out_for_delivery_standard,
        R.color.colorOrderStatus
    ),

    DELIVERY_SUCCESSFUL(
        "delivery_successful",
        R.drawable.ic_order_successful,
        R.color.colorOrderStatusSuccessful
    ),
    DELIVERY_FAILED("delivery_failed", R.drawable.ic_order_failed, R.color.colorOrderStatusFailed),
    ORDER_CANCELED("order_canceled", R.drawable.ic_order_failed, R.color.colorOrderStatusFailed),
    PAYMENT_FAILED("payment_failed", R.drawable.ic_order_failed, R.color.colorOrderStatusFailed),

    RESCHEDULE_DELIVERY(
        "reschedule_delivery",
        R.drawable.ic_order_reschedule_delivery,
        R.color.colorOrderStatus
    ),

    ORDER_CLOSED("closed", R.drawable.ic_order_closed, R.color.colorOrderStatusClosed),

    UNKNOWN("", 0, 0),
    ;

    companion object {
        fun fromSlug(slug: String): OrderStatusType {
            // The first entry in declaration order whose slug the input contains wins, so
            // "Order_Canceled_By_User" gives ORDER_CANCELED. UNKNOWN's empty slug is contained in
            // every string, so any input no earlier entry matches ends up as UNKNOWN.
            return values().find { slug.contains(it.slug, true) } ?: UNKNOWN
        }
    }
}
