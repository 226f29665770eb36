/*
 * Parcelable model of a deep link, a title and a list of PickOfTheWeekModel entries, read from
 * JSON by a generated Moshi adapter; missing fields default to empty.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ListPickOfTheWeekModel(
    @Json(name = "deepLink") val deepLink: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "data") val data: List<PickOfTheWeekModel> = emptyList()
): Parcelable
