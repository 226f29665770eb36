/*
 * Wraps a list of FilterItem, empty by default, for JSON through Moshi and for Parcel transfer.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FilterGroupsItem(
    @Json(name = "filters")
    val filters: List<FilterItem> = listOf()
): Parcelable
