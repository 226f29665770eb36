/*
 * Holds one record of ids, display texts, colours, coupon, discount and brand fields as an
 * immutable value that can be read from JSON and passed in an Android Parcel. Every property has a
 * default of 0 or an empty string, so a JSON object with missing keys still yields a complete
 * instance.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PromoBlock2Model(
        @Json(name = "promoBlockId")
        val promoBlockId: Int = 0,

        @Json(name = "title")
        val title: String = "",

        @Json(name = "variant")
        val variant: String = "",

        @Json(name = "subTitle")
        val subTitle: String = "",

        @Json(name = "subHead")
        val subHead: String = "",

        @Json(name = "textColor")
        val textColor: String = "",

        @Json(name = "backgroundColor")
        val backgroundColor: String = "",

        @Json(name = "coupon_id")
        val couponId: String = "",

        @Json(name = "coupon_code")
        val couponCode: String = "",

        @Json(name = "discount_percent")
        val discountPercent: Int = 0,

        @Json(name = "minimum_spend")
        val minimumSpend: Int = 0,

        @Json(name = "brand_logo")
        val brandLogo: String = "",

        @Json(name = "brand_id")
        val brandId: String = "",

        @Json(name = "brand_name")
        val brandName: String = "",

        @Json(name = "tnc_link")
        val tncLink: String = ""
) : Parcelable
