package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Order List Page response
 *
 * Properties:
 * @param totalCount : Total Count
 * @param items : List of items [Order]
 * @param searchCriteria : search criteria of the page [SearchCriteria]
 * */
@JsonClass(generateAdapter = true)
@Parcelize
data class OrderPage(
    @Json(name = "total_count") val totalCount : Int = 0,
    @Json(name = "items") val items : List<Order> = listOf(),
    @Json(name = "search_criteria") val searchCriteria : SearchCriteria = SearchCriteria()
): Parcelable
