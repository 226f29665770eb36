/*
 * Holds a customer id and pending delivery orders, defaulting to 0 and an empty list, mapped from
 * snake_case JSON keys and Parcelable.
 */
package tech.valteno.tops.pending_order_status.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PendingOrderStatus(
    @Json(name = "customer_id")
    val customerId: Int =0,
    @Json(name = "delivery_pending_orders")
    val deliveryPendingOrders: List<DeliveryPendingOrder> = emptyList()
):Parcelable
