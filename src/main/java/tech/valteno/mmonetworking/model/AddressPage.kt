/*
 * Holds one page of addresses with its total count and search criteria, readable by Moshi and
 * passable as an Android Parcelable; absent keys take defaults.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AddressPage(
        @Json(name = "total_count") val totalCount: Int = 0,
        @Json(name = "items") val items: List<Address> = emptyList(),
        @Json(name = "search_criteria") val searchCriteria: SearchCriteria = SearchCriteria())
    : Parcelable
