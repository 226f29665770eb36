/*
 * Models a JSON page of review images as an error flag and an item list, which default to false
 * and empty; it is Parcelable for Android.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReviewImagePage(
    @Json(name = "error")
    val error: Boolean = false,
    @Json(name = "items")
    val items: List<ReviewImage> = listOf()
): Parcelable
