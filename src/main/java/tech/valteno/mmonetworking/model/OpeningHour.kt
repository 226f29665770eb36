/*
 * Holds one opening-hour entry of from, to and day strings, each empty by default, parcelable and
 * mapped to JSON by Moshi.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
@JsonClass(generateAdapter = true)
data class OpeningHour(
    @Json(name = "from") val from: String = "",
    @Json(name = "to") val to: String = "",
    @Json(name = "day") val day: String = ""
) : Parcelable
