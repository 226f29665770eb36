/*
 * Holds one page of product results: the total count, the items, the available filters and sort
 * options, and the search criteria. A Moshi-generated adapter reads it from JSON, and it can be
 * passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductPage(
        @Json(name = "total_count")
        val totalCount: Int = 0,
        @Json(name = "items")
        val items: List<Product> = emptyList<Product>(),
        @Json(name = "filters")
        val filters: List<ProductFilter> = emptyList<ProductFilter>(),
        @Json(name = "sorting")
        val sorts: List<ProductSort> = emptyList<ProductSort>(),
        @Json(name = "search_criteria")
        val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
