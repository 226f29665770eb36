/*
 * Parcelable model of one shipment group, mapped to and from snake_case JSON keys by a
 * Moshi-generated adapter. Every property has a default, so an absent key yields zero, an empty
 * string or an empty list.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShipmentGroup(
        @Json(name = "group_id") val groupId: Int = 0,
        @Json(name = "max_lead_time") val maxLeadTime: Int = 0,
        @Json(name = "min_lead_time") val minLeadTime: Int = 0,
        @Json(name = "fulfillment_by") val fulfillmentBy: String = "",
        @Json(name = "sold_by") val soldBy: String = "",
        @Json(name = "group_name") val groupName: String = "",
        @Json(name = "sku_list") val skuList: List<String> = listOf()
) : Parcelable
