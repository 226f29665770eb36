/*
 * Holds one campaign entry decoded from JSON by Moshi; every property has a default, so a payload
 * missing any key still yields an object with empty strings and a rowId of 0.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter at compile time; the JSON key showfreeGift maps to
 * showFreeGift, the two timer fields use their property names as keys, and an explicit JSON null
 * for these non-null types fails parsing rather than taking the default.
 */
@JsonClass(generateAdapter = true)
data class CampaignModel(
    @Json(name = "campaignBannerImage") val campaignBannerImage: String = "",
    @Json(name = "freeGiftProductName") val freeGiftProductName: String = "",
    @Json(name = "freeGiftProductPrice") val freeGiftProductPrice: String = "",
    @Json(name = "showfreeGift") val showFreeGift: String = "",
    @Json(name = "freeGiftImage") val freeGiftImage: String = "",
    @Json(name = "fromDate") val fromDate: String = "",
    @Json(name = "toDate") val toDate: String = "",
    @Json(name = "code") val code: String = "",
    @Json(name = "logoImage") val logoImage: String = "",
    @Json(name = "deepLink") val deepLink: String = "",
    @Json(name = "slideTitle") val slideTitle: String = "",
    @Json(name = "slideAlt") val slideAlt: String = "",
    @Json(name = "slideDescription") val slideDescription: String = "",
    @Json(name = "modalDescription") val modalDescription: String = "",
    @Json(name = "enableTnC") val enableTnC: String = "",
    @Json(name = "slideLink") val slideLink: String = "",
    @Json(name = "promotionId") val promotionId: String = "",
    @Json(name = "rowId") val rowId: Int = 0,
    val timerStartDate: String = "",
    val timerEndDate: String = ""
)
