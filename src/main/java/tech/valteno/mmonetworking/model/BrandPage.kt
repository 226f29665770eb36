package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * A page of brands together with its filters, sorts and search criteria.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BrandPage(
    @Json(name = "total_count") val totalCount: Int = 0,
    @Json(name = "items") val items: List<BrandInfo> = emptyList(),
    @Json(name = "filters") val filters: List<ProductFilter> = emptyList(),
    @Json(name = "sorting") val sorts: List<ProductSort> = emptyList(),
    @Json(name = "search_criteria") val searchCriteria: SearchCriteria = SearchCriteria(),
) : Parcelable
