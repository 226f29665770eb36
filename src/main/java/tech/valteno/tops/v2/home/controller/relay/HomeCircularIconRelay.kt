/*
 * Describes one circular category tile on the home screen as promotion data for analytics,
 * deriving slot, location and name from the tile and its position; it defaults to a view-promotion
 * event, untracked.
 */
package tech.valteno.tops.v2.home.controller.relay

import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.constant.AnalyticTrackingState
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.v2.home.model.Tiles

data class HomeCircularIconRelay(
    val cdsHomeCircularIcon: Tiles,
    val promotionId: String,
    val componentType: String,
    val carouselType:String,
    val index: Int,
    val eventType: EventName = EventName.VIEW_PROMOTION,
    val visibilityState: Int = 1,
    val trackedState: AnalyticTrackingState = AnalyticTrackingState.UNTRACKED
) {

    fun getCreativeName(imageBaseUrl:String): String {
        return cdsHomeCircularIcon.tileImage.buildCMSUrl(imageBaseUrl
            )
    }

    /**
     * The slot is one-based, so index 2 gives category_nav_3.
     */
    val creativeSlot: String
        get() = "category_nav_" + (index + 1)

    /**
     * Location carries the tile level, so level 1 gives category-navigation|lv1.
     */
    val locationId: String
        get() = "category-navigation|lv" + cdsHomeCircularIcon.tileLevel

    val promotionName: String
        get() = cdsHomeCircularIcon.tileTitle
}
