/*
 * Models a pending delivery order that Moshi parses from JSON and that is Parcelable. Computed
 * properties format the shipping date and slot time and map the status and shipping-type strings
 * to enums. Every string field has a default, so absent JSON keys yield empty values, with a null
 * default for the date.
 */
package tech.valteno.tops.pending_order_status.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import tech.valteno.tops.base.extension.toDisplayFormat
import tech.valteno.tops.my_order_history.model.constant.OrderDeliveryType
import tech.valteno.tops.my_order_history.model.constant.OrderStatusType

@Parcelize
@JsonClass(generateAdapter = true)
data class DeliveryPendingOrder(

        @Json(name = "increment_id")
        val incrementId: String = "",

        @Json(name = "order_id")
        val orderId: String = "",

        @Json(name = "order_status_label")
        val orderStatusLabel: String = "",

        @Json(name = "order_status_value")
        val orderStatusValue: String = "",

        @Json(name = "payment_method_label")
        val paymentMethodLabel: String = "",

        @Json(name = "shipping_date")
        val shippingDate: String? = null,

        @Json(name = "shipping_slot_time")
        val shippingSlotTime: String? = "",

        @Json(name = "shipping_type")
        val shippingType: String = ""

) : Parcelable {

        // Falls back to the raw shipping date when it is not in dd/MM/yyyy form
        val displayShippingDate: String
                get() {
                        // Parses shippingDate as day/month/year, so "05/03/2024" becomes 5 March
                        // and is shown via toDisplayFormat. Parsing runs again on every read,
                        // because nothing is cached.
                        return try {
                                val date = LocalDate.parse(shippingDate, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                                date?.toDisplayFormat ?: ""
                        } catch (e: Exception) {
                                // A null shippingDate makes parse throw, so it also ends here and
                                // becomes an empty string.
                                shippingDate ?: ""
                        }
                }

        /**
         * shippingSlotTime is nullable even though it defaults to empty, so orEmpty turns a JSON
         * null into an empty string.
         */
        val displayShippingSlotTime: String
                get() = shippingSlotTime.orEmpty()

        /**
         * Each read maps the raw slug through fromSlug anew.
         */
        val orderStatusType: OrderStatusType
                get() = OrderStatusType.fromSlug(orderStatusValue)

        val orderDeliveryType : OrderDeliveryType
                get() = OrderDeliveryType.fromSlug(shippingType)
}
