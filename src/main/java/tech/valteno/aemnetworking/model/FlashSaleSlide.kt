/*
 * Holds one flash-sale banner slide as fourteen string fields mapped from JSON keys. Every field
 * defaults to an empty string, so a slide built from JSON that lacks some keys still has non-null
 * text in every field.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlashSaleSlide(
    @Json(name = "fromDate")
    val fromDate: String = "",
    @Json(name = "image")
    val image: String = "",
    @Json(name = "toDate")
    val toDate: String = "",
    @Json(name = "displayDate")
    val displayDate: String = "",
    @Json(name = "dspDateDayName")
    val dspDateDayName: String = "",
    @Json(name = "alt")
    val alt: String = "",
    @Json(name = "link")
    val link: String = "",
    @Json(name = "deepLink")
    val deepLink: String = "",
    @Json(name = "itemstatus")
    val itemStatus: String = "",
    @Json(name = "bannerDescription")
    val description: String = "",
    @Json(name = "label")
    val label: String = "",
    @Json(name = "dspDateDay")
    val dspDateDay: String = "",
    @Json(name = "dspDateMonth")
    val dspDateMonth: String = "",
    val showCoupon : String = ""
)
