/*
 * Holds a decoded order history response: the order list, the search criteria and the total count.
 * Missing JSON fields take empty defaults, and the class can be parcelled between Android
 * components.
 */
package tech.valteno.tops.my_order_history.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderHistory(
    @Json(name = "orders") val orders: List<OrderHistoryItem> = emptyList(),
    @Json(name = "search_criteria") val searchCriteria: OrderHistorySearchCriteria = OrderHistorySearchCriteria(),
    @Json(name = "total_orders") val totalOrders: Int = 0
) : Parcelable
