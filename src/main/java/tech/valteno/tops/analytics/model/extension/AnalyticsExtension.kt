/*
 * Converts banner relays into the analytics payloads of AnalyticBannerType, resolving image paths
 * against a base URL that the caller supplies.
 */
package tech.valteno.tops.analytics.model.extension

import tech.valteno.tops.analytics.model.constant.AnalyticBannerType
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.home.relay.BannerRelay
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay

/**
 * Adds one to position, so position 0 gives "banner_1"; the relay itself is also kept on the
 * payload.
 */
fun BannerRelay.toAnalyticsBanner(imageBaseUrl: String): AnalyticBannerType.AnalyticsBanner {
    return AnalyticBannerType.AnalyticsBanner(
        bannerRelay = this,
        creativeName = this.topsBanner.imgUrl.buildCMSUrl(imageBaseUrl),
        creativeSlot = "banner_${this.position + 1}",
        locationId = this.sectionName
    )
}

/**
 * Copies the promotion, slot and location fields directly from the relay; only the creative name
 * depends on imageBaseUrl.
 */
fun HomeHeroBannerRelay.toAnalyticsHomeHeroBanner(imageBaseUrl: String): AnalyticBannerType.AnalyticsHomeHeroBanner {
    return AnalyticBannerType.AnalyticsHomeHeroBanner(
        promotionId = this.promotionId,
        promotionName = this.promotionName,
        creativeName = this.getCreativeName(imageBaseUrl),
        creativeSlot = this.creativeSlot,
        locationId = this.locationId
    )
}
