package tech.valteno.tops.v2.home.controller.relay

import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.constant.AnalyticTrackingState
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.v2.home.model.TopsHeroBanner

/**
 * Relay implementation of authoring side-effect parameters for hero-banner tracking.
 *
 * @param [banner] Hero-Banner offer model.
 * @param [componentId] Live-CMS component identifier.
 * @param [locationId] Live-CMS section or component locationId.
 * @param [index] Item index.
 * @param [eventType] Promotion event type, [EventName.VIEW_PROMOTION] by default.
 * @param [visibilityState] Visibility state, 1 by default.
 * @param [trackedState] Tracking and impression state.
*/
data class HomeHeroBannerRelay(
    val banner: TopsHeroBanner,
    val componentId: String,
    val locationId: String,
    val index: Int,
    val eventType: EventName = EventName.VIEW_PROMOTION,
    val visibilityState: Int = 1,
    val trackedState: AnalyticTrackingState = AnalyticTrackingState.UNTRACKED
) {

    /**
     * Gets composed identification identifier of impression tracker.
     */
    val promotionId: String
        get() = "$componentId|${index + 1}"

    /**
     * Gets slot identifier of impression tracker.
     */
    val creativeSlot: String
        get() = "banner_${index + 1}"

    /**
     * Gets promotion name of impression tracker, limited to 90 characters.
     */
    val promotionName: String
        get() = "${banner.badge}|${banner.label}|${banner.description}"
            .take(90)

    /**
     * Gets creative name of impression tracker, needs to pass Live-CMS productImageBaseUrl as parameter.
     */
    fun getCreativeName(imageBaseUrl: String): String {
        // The result is non-null, so every banner reports a creative name built from its slide
        // image and the caller's base URL.
        return banner.slideImage.buildCMSUrl(imageBaseUrl)
    }
}
