/*
 * Holds the text of one coupon in a carousel as an immutable value that Moshi can read from and
 * write to JSON, and that Android can pass between components as a Parcelable. Each JSON key has
 * the same name as its property.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * Every property defaults to an empty string, so an object built from JSON that lacks some keys
 * still constructs; the adapter's bitmask path depends on these defaults.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CouponCarouselCoupon(
    @Json(name = "brandClipText") val brandClipText: String = "",
    @Json(name = "brandName") val brandName: String = "",
    @Json(name = "tnc") val tnc: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "couponlinkText") val couponlinkText: String = "",
    @Json(name = "discountText") val discountText: String = "",
    @Json(name = "couponLink") val couponLink: String = "",
    @Json(name = "couponBGimage") val couponBGimage: String = "",
    @Json(name = "modalTitle") val modalTitle: String = "",
    @Json(name = "tncText") val tncText: String = "",
    @Json(name = "modalDescription") val modalDescription: String = "",
    @Json(name = "modalBrandsExcluded") val modalBrandsExcluded: String = "",
    @Json(name = "modalCouponCodeDesc") val modalCouponCodeDesc: String = ""
) : Parcelable
