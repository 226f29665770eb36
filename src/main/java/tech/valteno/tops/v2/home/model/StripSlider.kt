/*
 * Describes a strip slider's background color, item list and type, parsed by Moshi and passed
 * between Android components as a Parcelable.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Moshi's generated adapter uses these defaults for any field missing from the JSON.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StripSlider(
    @Json(name = "bgColor")
    val bgColor: String = "",
    @Json(name = "stripSliderItems")
    var stripSliderItems: List<StripSliderItem> = listOf(),
    @Json(name = "stripType")
    val stripType: String = "",
    @Json(name = "id")
    val id: String = ""
) : Parcelable
