/*
 * Contract for logging a promotion selection by featured product and banner type.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.analytics.model.constant.AnalyticBannerType

interface SelectPromotionAnalyticEventUseCase {
    fun execute(featuredProduct: String, analyticBannerType: AnalyticBannerType)
}
