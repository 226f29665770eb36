/*
 * Holds one page of shipment results with its total count and search criteria, read from JSON with
 * defaults for absent keys and passable as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShipmentPage(
    @Json(name = "total_count") val totalCount: Int = 0,
    @Json(name = "items") val items: List<Shipment> = listOf(),
    @Json(name = "search_criteria") val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
