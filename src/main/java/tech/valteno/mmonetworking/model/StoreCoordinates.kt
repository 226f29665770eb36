/*
 * Parcelable latitude and longitude pair that Moshi maps by JSON keys of the same names; each
 * defaults to 0.0 when absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StoreCoordinates(
    @Json(name = "latitude")
    val latitude: Double = 0.0,
    @Json(name = "longitude")
    val longitude: Double = 0.0
) : Parcelable {
}
