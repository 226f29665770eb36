/*
 * Holds one promotion block's text, image, code, link, modal and date fields, read from JSON
 * through a Moshi-generated adapter and passed between Android components as a Parcelable. Every
 * JSON-mapped field is a String, including the "enabletandc" flag and both promo dates.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import tech.valteno.tops.base.model.constant.TopsPromoCouponType

/**
 * Parcelize generates the Parcel writing and reading for every constructor property, so each field
 * added to the constructor is carried in the Parcel too.
 */
@Parcelize
@JsonClass(
    generateAdapter = true
)
/**
 * A key missing from the JSON takes its empty-string default, but promotionIcon and
 * promoCouponType have no default, so the generated adapter throws when either key is missing.
 */
data class PromoBlockModel(
    @Json(
        name = "promotionLabel"
    )
    val promotionLabel: String = "",

    @Json(
        name = "promotionDescription"
    )
    val promotionDescription: String = "",

    @Json(
        name = "promotionImage"
    )
    val promotionImage: String = "",

    @Json(
        name = "subHead"
    )
    val subHead: String = "",

    @Json(
        name = "configurationType"
    )
    val configurationType: String = "",

    @Json(
        name = "promotionCode"
    )
    val promotionCode: String = "",

    @Json(
        name = "promotionRedirectLink"
    )
    val promotionRedirectLink: String = "",

    @Json(
        name = "modalDescription"
    )
    val modalDescription: String = "",

    @Json(
        name = "modalProductsExcluded"
    )
    val modalProductsExcluded: String = "",

    @Json(
        name = "modalCouponCodeDesc"
    )
    val modalCouponCodeDesc: String = "",

    @Json(
        name = "modalBrandsExcluded"
    )
    val modalBrandsExcluded: String = "",

    @Json(
        name = "modalTitle"
    )
    val modalTitle: String = "",

    @Json(
        name = "enabletandc"
    )
    val enableTAndC: String = "",

    @Json(
        name = "deepLink"
    )
    val deepLink: String = "",

    @Json(
        name = "startPromoDate"
    )
    val startPromoDate: String = "",


    @Json(
        name = "endPromoDate"
    )
    val endPromoDate: String = "",

    val promotionIcon: String,
    val promoCouponType: TopsPromoCouponType
): Parcelable
