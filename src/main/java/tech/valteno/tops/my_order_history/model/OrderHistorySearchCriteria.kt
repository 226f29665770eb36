/*
 * Holds paging values, current page and page size, each defaulting to zero when absent from JSON,
 * and is Parcelable for Android passing.
 */
package tech.valteno.tops.my_order_history.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OrderHistorySearchCriteria(
    @Json(name = "current_page")
    val currentPage: Int = 0,
    @Json(name = "page_size")
    val pageSize: Int = 0
) : Parcelable
