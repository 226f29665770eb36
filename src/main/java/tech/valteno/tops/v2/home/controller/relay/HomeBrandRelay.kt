/*
 * Describes one carousel brand as promotion data for analytics, with slot, location and name
 * derived from it; it defaults to a view-promotion event, untracked.
 */
package tech.valteno.tops.v2.home.controller.relay

import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.constant.AnalyticTrackingState
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.v2.home.controller.model.BrandCarousel

data class HomeBrandRelay(
    val brand: BrandCarousel,
    val promotionId: String,
    val title: String,
    val index: Int,
    val eventType: EventName = EventName.VIEW_PROMOTION,
    val visibilityState: Int = 1,
    val trackedState: AnalyticTrackingState = AnalyticTrackingState.UNTRACKED,
) {
    /**
     * Creative name is the brand image's CMS URL under the given base.
     */
    fun getCreativeName(imageBaseUrl: String): String {
        return brand.brandImage.buildCMSUrl(imageBaseUrl)
    }

    /**
     * The slot is one-based, so index 0 gives feature_brands_1.
     */
    val creativeSlot: String
        get() = "feature_brands_" + (index + 1)

    val locationId: String
        get() = title

    val promotionName: String
        get() = brand.brandTitle
}
