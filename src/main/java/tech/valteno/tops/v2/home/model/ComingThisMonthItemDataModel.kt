/*
 * Declares the item model with seven string properties that
 * ComingThisMonthItemDataModelJsonAdapter reads and writes; @Parcelize lets it travel in an
 * Android Parcel.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so the adapter can build an item from any subset of keys.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ComingThisMonthItemDataModel(
    @Json(name = "day") val day: String = "",
    @Json(name = "weekDay") val weekDay: String = "",
    @Json(name = "image") val image: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "chevron") val chevron: String = "",
    @Json(name = "couponLink") val couponLink: String = ""
) : Parcelable
