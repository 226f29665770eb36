/*
 * Contract for logging the promotion banners the user has viewed.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.home.relay.AnalyticBanner

interface ViewPromotionAnalyticEventUseCase {
    fun execute(items: List<AnalyticBanner>)
}
