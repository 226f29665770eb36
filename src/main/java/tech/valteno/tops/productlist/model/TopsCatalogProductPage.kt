/*
 * Holds one page of catalog results, passed between Android components as a Parcelable and read
 * from JSON by a Moshi adapter. It derives paging state and a query string from its search
 * criteria.
 */
package tech.valteno.tops.productlist.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.CatalogTracking
import tech.valteno.mmonetworking.model.FilterItem
import tech.valteno.mmonetworking.model.SearchCriteria

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsCatalogProductPage(
        val totalCount: Int = 0,
        val items: List<TopsCoreProduct> = emptyList(),
        val filter: List<TopsProductFilter> = emptyList(),
        val sort: List<TopsProductSort> = emptyList(),
        val searchCriteria: SearchCriteria = SearchCriteria(),
        val querySuggestion: List<String> = emptyList(),
        val catalogTracking: CatalogTracking = CatalogTracking()
) : Parcelable {

    /**
     * True while the reported total exceeds the items loaded so far. For example, totalCount 45
     * with 40 loaded gives true.
     */
    val hasMorePage: Boolean get() = totalCount > searchCriteria.totalItemLoaded

    val nextPage: Int get() = searchCriteria.currentPage + 1

    fun getQueryParameters(): String {
        val filterItems = searchCriteria.filterGroups.run {
            mutableListOf<FilterItem>().apply {
                this@run.forEach {
                    addAll(it.filters)
                }
            }
        }

        // Joins the flattened filters of every group, so two filters give "?a=1&b=2". No filters
        // give just "?", because joinToString always adds the prefix.
        return filterItems.joinToString("&", "?") { "${it.field}=${it.value}" }
    }
}
