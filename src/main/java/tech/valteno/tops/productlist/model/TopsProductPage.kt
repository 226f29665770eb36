/*
 * Holds one page of product search results parsed from JSON, with its filter and sort options, and
 * derives paging state and a query string from the embedded search criteria.
 */
package tech.valteno.tops.productlist.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.FilterItem
import tech.valteno.mmonetworking.model.SearchCriteria

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsProductPage(
    @Json(name = "total_count") val totalCount: Int = 0,
    @Json(name = "items") val items: List<TopsProduct> = emptyList(),
    @Json(name = "filters") val filter: List<TopsProductFilter> = emptyList(),
    @Json(name = "sorting") val sort: List<TopsProductSort> = emptyList(),
    @Json(name = "search_criteria") val searchCriteria: SearchCriteria = SearchCriteria()
): Parcelable {
    fun getHasMorePage(): Boolean {
        // More pages exist while the total exceeds the items loaded so far, e.g. total 45 with 40
        // loaded gives true.
        return totalCount > searchCriteria.totalItemLoaded
    }

    fun getNextPage(): Int = searchCriteria.currentPage + 1

    fun getQueryParameters(): String {
        val filters = mutableListOf<FilterItem>()
        searchCriteria.filterGroups.forEach { group ->
            filters.addAll(group.filters)
        }
        // Flattens every group's filters into "?field=value&field=value", inserting values as they
        // are; with no filters the result is just "?".
        return filters.joinToString("&", "?", "") { "${it.field}=${it.value}" }
    }
}
