/*
 * Holds the body of a review submission (ratings, author details, text, an optional region and
 * images) under snake_case JSON keys, and can be passed between Android components as a
 * Parcelable.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import tech.valteno.mmonetworking.model.ReviewImageAttributes

/**
 * Every property has a default, so JSON missing any key still yields an object.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ReviewDataRequest(
    @Json(name = "rating_items")
    val ratingItems: List<RatingItemRequest> = emptyList(),
    @Json(name = "nickname")
    val nickname: String = "",
    @Json(name = "detail")
    val detail: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "email")
    val email: String = "",
    @Json(name = "region_id")
    val regionId: Int? = null,
    @Json(name = "images")
    val images: List<ReviewImageAttributes> = emptyList()
): Parcelable
