/*
 * Carries a review image reply made of two status flags, a message, a path and a key.
 * ReviewImageJsonAdapter reads and writes it as JSON, and it can be passed between Android
 * components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReviewImage(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "error") val error: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "path") val path: String = "",
    @Json(name = "key") val key: String = ""
) : Parcelable
