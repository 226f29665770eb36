/*
 * Models one review image entry for a request as an image string and its type, which default to
 * empty; it is Parcelable for Android.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReviewImageRequestItem(
    @Json(name = "image")
    val image: String = "",
    @Json(name = "image_type")
    val imageType: String = ""
): Parcelable
