/*
 * Models one page of attribute results from JSON. Every property has a default, so partial
 * responses still parse, and the class is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AttributePage(
    @Json(name = "total_count")
    val totalCount: Int = 0,
    @Json(name = "items")
    val items: List<AttributeInfo> = emptyList(),
    @Json(name = "search_criteria")
    val searchCriteria: SearchCriteria = SearchCriteria()
): Parcelable
