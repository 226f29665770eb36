/*
 * Describes one in-season entry with an id, image, title, subtitle and date. Moshi reads it from a
 * JSON object through InSeasonDataModelJsonAdapter, and any key missing from the JSON keeps its
 * default here. Being Parcelable, an entry can also be written to a Parcel.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InSeasonDataModel(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "image")
    val image: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "subTitle")
    val subTitle: String = "",
    @Json(name = "date")
    val date: String = ""
): Parcelable
