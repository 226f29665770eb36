/*
 * Parcelable Moshi model holding brand-day text and its colour. Both fields default to an empty
 * string when their key is missing.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BrandDayLogo2Model(
    @Json(name = "brandDayText") val brandDayText: String = "",
    @Json(name = "brandDayTextColor") val brandDayTextColor: String = ""
):Parcelable
