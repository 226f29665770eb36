/*
 * Holds one page of CMS block results parsed by a generated Moshi adapter; an absent total_count
 * stays -1, separate from a real zero.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CmsBlockPage(
    @Json(name = "total_count")
    val totalCount: Int = -1,

    @Json(name = "items")
    val items: List<CmsBlock> = emptyList(),

    @Json(name = "search_criteria")
    val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
