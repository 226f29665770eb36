/*
 * Carries a flash-sale calendar carousel block, parsed from JSON by Moshi and passable between
 * Android components as a Parcelable.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Each property has a default, so missing JSON keys still yield an instance.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FlashSaleCalenderCarousel(

    @Json(name = "items")
    val items: List<ComingThisMonthItemDataModel> = emptyList(),

    @Json(name = "coupons")
    val coupons: List<CouponCarouselCoupon> = emptyList(),

    @Json(name = "variant")
    val variant: String = "",

    @Json(name = "id")
    val id: String = "",

    @Json(name = "title")
    val title: String = "",

    @Json(name = "bgColor")
    val bgColor: String = "",

    @Json(name = "subTitle")
    val subTitle: String = ""

) : Parcelable
