/*
 * Holds one campaign carousel read from JSON; every property defaults to empty, so absent keys
 * need not fail, and several properties use differently named JSON keys.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignCarouselModel(
    @Json(name = "strainerId") val strainerId: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "deepLink") val deepLink: String = "",
    @Json(name = "campTitle") val campTitle: String = "",
    @Json(name = "campDescription") val description: String = "",
    @Json(name = "hideViewAll") val hideAllView: String = "",
    @Json(name = "campaigns") val campaignList: List<CampaignModel> = emptyList(),
)
