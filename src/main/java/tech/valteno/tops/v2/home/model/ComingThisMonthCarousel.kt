/*
 * Carries a coming-this-month carousel's items, coupons and display settings, read from JSON by
 * Moshi and passed between Android components as a Parcelable.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Moshi's generated adapter keeps the empty defaults for absent JSON keys.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ComingThisMonthCarousel
    (
    @Json(name = "items")
    val items: List<ComingThisMonthItemDataModel> = emptyList(),

    @Json(name = "coupons")
    val coupons: List<CouponCarouselCoupon> = emptyList(),

    @Json(name = "variant")
    val variant: String="",

    @Json(name = "id")
    val id: String = "",

    @Json(name = "title")
    val title: String="",

    @Json(name = "bgColor")
    val bgColor: String="",

    @Json(name = "expiryTime")
    val expiryTime: String="",

    ) : Parcelable
