package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single promotion carousel entry.
 *
 * Every field defaults to `""`, so a missing key in the source JSON still produces a usable instance.
 */
@JsonClass(generateAdapter = true)
data class PromotionCarouselModel(
    @Json(name = "strainerId") val strainerId: String = "",
    @Json(name = "timerStartDate") val timerStartDate: String = "",
    @Json(name = "timerEndDate") val timerEndDate: String = "",
    @Json(name = "fromDate") val fromDate: String = "",
    @Json(name = "code") val code: String = "",
    @Json(name = "pageRootPath") val pageRootPath: String = "",
    @Json(name = "prTitle") val prTitle: String = "",
    @Json(name = "prDescription") val prDescription: String = "",
    @Json(name = "toDate") val toDate: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "promotionId") val promotionId: String = "",
    @Json(name = "viewAllPath") val viewAllPath: String = "",
    @Json(name = "rowId") val rowId: String = "",
    @Json(name = "hideViewAll") val hideViewAll: String = "",
    @Json(name = "deepLink") val deepLink: String = "",
    @Json(name = "promotionLabel") val promotionLabel: String = "",
    @Json(name = "productLabelOverlay") val productLabelOverlay: String = "",
)
