/*
 * Holds one page of catalog search results, passable as a Parcelable and decoded by a
 * Moshi-generated adapter. Every property has a default, so a response missing any key still
 * yields a page with zero, empty or default values.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.catalog.CatalogProduct

/**
 * Some JSON keys differ from the property names: products fills items, sorting fills sorts, and
 * filter_suggestions fills filterSuggestion.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogSearchPage(
        @Json(name = "total_count") val totalCount: Int = 0,
        @Json(name = "products") val items: List<CatalogProduct> = emptyList(),
        @Json(name = "filters") val filters: List<CatalogSearchFilter> = emptyList(),
        @Json(name = "sorting") val sorts: List<CatalogSearchSort> = emptyList(),
        @Json(name = "query_suggestions") val querySuggestions: List<String> = emptyList(),
        @Json(name = "tracking") val tracking: CatalogTracking = CatalogTracking(),
        @Json(name = "trending_searches") val trendingSearches: List<String> = emptyList(),
        @Json(name = "filter_suggestions") val filterSuggestion: List<FilterSuggestion> = emptyList()
) : Parcelable
