/*
 * Defines the two kinds of banner payload for analytics: a general banner that keeps its source
 * relay, and a home hero banner that carries a promotion id and name instead.
 */
package tech.valteno.tops.analytics.model.constant

import tech.valteno.tops.home.relay.BannerRelay

sealed class AnalyticBannerType {

    data class AnalyticsBanner(
        val bannerRelay: BannerRelay,
        val creativeName: String,
        val creativeSlot: String,
        val locationId: String
    ) : AnalyticBannerType()

    data class AnalyticsHomeHeroBanner(
        val promotionId: String,
        val promotionName: String,
        val creativeName: String,
        val creativeSlot: String,
        val locationId: String
    ) : AnalyticBannerType()
}
