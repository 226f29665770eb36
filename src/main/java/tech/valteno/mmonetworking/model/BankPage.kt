/*
 * Holds one page of Bank results with their total count and search criteria; absent JSON keys fall
 * back to zero, an empty list or a default SearchCriteria.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BankPage(
    @Json(name = "total_count") val totalCount: Int = 0,
    @Json(name = "items") val items: List<Bank> = listOf(),
    @Json(name = "search_criteria") val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
