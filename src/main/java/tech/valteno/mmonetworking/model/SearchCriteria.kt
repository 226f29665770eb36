/*
 * Describes a search's filter groups and paging, parsed from JSON with a default for each absent
 * key, and Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SearchCriteria(
    @Json(name = "filter_groups")
    val filterGroups: List<FilterGroupsItem> = listOf(),
    @Json(name = "current_page")
    val currentPage: Int = 0,
    @Json(name = "page_size")
    val pageSize: Int = 0
) : Parcelable {
    /**
     * Counts the items covered up to and including the current page, so page 3 with size 20 gives
     * 60.
     */
    val totalItemLoaded: Int
        get() = currentPage * pageSize
}
