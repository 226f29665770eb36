/*
 * SearchPage holds one page of search results, Parcelable through @Parcelize. Every property has a
 * default, so any field missing from JSON takes its empty or default value.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SearchPage(
    @Json(name = "total_count") val totalCount: Int = 0,
    @Json(name = "items") val items: List<SearchItem> = listOf(),
    @Json(name = "search_criteria") val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable {

}
