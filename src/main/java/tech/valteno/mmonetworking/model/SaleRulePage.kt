/*
 * Holds one page of sale rules parsed from JSON, with the total count and the search criteria;
 * each field takes its default when its key is absent, and the page is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SaleRulePage(
    @Json(name = "total_count")
    val totalCount: Int = 0,
    @Json(name = "items")
    val items: List<SaleRule> = listOf(),
    @Json(name = "search_criteria")
    val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
