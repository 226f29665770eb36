/*
 * Holds twelve string properties decoded by Moshi. Every property defaults to an empty string, so
 * a key missing from the JSON yields "" rather than an error. @Json maps each key, with
 * prDescription read into description, while sortCountryFilters uses its own property name as its
 * key.
 */
package tech.valteno.aemnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopByCountryOriginCarouselModel(
    @Json(name = "componentId") val componentId: String = "",
    @Json(name = "pageRootPath") val pageRootPath: String = "",
    @Json(name = "id") val id: String = "",
    @Json(name = "viewAllPath") val viewAllPath: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "hideViewAll") val hideViewAll: String = "",
    @Json(name = "recommendationId") val recommendationId: String = "",
    @Json(name = "deepLink") val deepLink: String = "",
    @Json(name = "prDescription") val description: String = "",
    @Json(name = "promotionLabel") val promotionLabel: String = "",
    @Json(name = "productLabelOverlay") val productLabelOverlay: String = "",
    val sortCountryFilters: String = "",
)
