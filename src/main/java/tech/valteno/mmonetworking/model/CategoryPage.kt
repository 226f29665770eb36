/*
 * Holds one page of category results: a total count, a list of CategoryInfo items and the search
 * criteria, each defaulting when absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CategoryPage(
        @Json(name = "total_count") val totalCount: Int = 0,
        @Json(name = "items") val items: List<CategoryInfo> = listOf(),
        @Json(name = "search_criteria") val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
