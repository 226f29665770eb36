/*
 * Holds the display data for one hero banner: ids, texts, image and logo references, a text
 * colour, a link and a list of promo blocks. It can be read from JSON by the key in each @Json and
 * passed between Android components as a Parcelable.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so the class can be built with no arguments. The JSON adapter
 * repeats these defaults for missing keys.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TopsHeroBanner2(
    @Json(name = "bannerId")
    val bannerId: Int = 0,
    @Json(name = "title")
    val title: String = "Product 1",
    @Json(name = "bannerDescription")
    val bannerDescription: String = "Sub Title 1",
    @Json(name = "subTitle")
    val subTitle: String = "Sub Title 1",
    @Json(name = "brandImage")
    val brandImage: String = "",
    @Json(name = "brandDayLogo")
    val brandDayLogo: BrandDayLogo2Model = BrandDayLogo2Model(),
    @Json(name = "brandLogo")
    val brandLogo: String = "",
    @Json(name = "doubleDigitDay")
    val doubleDigitDay: String = "7.5",
    @Json(name = "ctaText")
    val ctaText: String = "",
    @Json(name = "textColor")
    val textColor: String = "#FFFFFF",
    @Json(name = "shopNowUrl")
    val shopNowUrl: String = "showNowLinkUrl",
    @Json(name = "promoBlock")
    val promoBlock: List<PromoBlock2Model> = listOf()
) : Parcelable
