package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Read and written by StorePageJsonAdapter; every property has a default, so any JSON key may be absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StorePage(
    @Json(name = "total_count")
    val totalCount: Int = 0,
    @Json(name = "items")
    val items: List<StoreLocation> = emptyList(),
    @Json(name = "filters")
    val filters: List<ProductFilter> = emptyList(),
    @Json(name = "sorting")
    val sorts: List<ProductSort> = emptyList(),
    @Json(name = "search_criteria")
    val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
