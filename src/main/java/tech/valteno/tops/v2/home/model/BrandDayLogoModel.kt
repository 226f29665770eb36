/*
 * Holds a brand-day label text and its color, both defaulting to empty strings, parcelable and
 * serialized by a generated Moshi adapter.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BrandDayLogoModel(
    @Json(name = "brandDayText")
    val brandDayText: String = "",

    @Json(name = "brandDayTextColor")
    val brandDayTextColor: String = ""
) : Parcelable
