/*
 * Logs one select-promotion analytics event when a banner is chosen. The banner's tracking data
 * becomes a single analytics item, and the featured product is the event's content group.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.constant.AnalyticBannerType
import tech.valteno.tops.analytics.usecase.SelectPromotionAnalyticEventUseCase

class SelectPromotionAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : SelectPromotionAnalyticEventUseCase {

    override fun execute(featuredProduct: String, analyticBannerType: AnalyticBannerType) {
        // The when covers both banner kinds. Only the home hero banner passes a promotion id and
        // name, so a plain banner's item is built without them.
        val item = when (analyticBannerType) {
            is AnalyticBannerType.AnalyticsBanner -> AnalyticItem(
                creativeName = analyticBannerType.creativeName,
                creativeSlot = analyticBannerType.creativeSlot,
                locationId = analyticBannerType.locationId
            )
            is AnalyticBannerType.AnalyticsHomeHeroBanner -> AnalyticItem(
                promotionId = analyticBannerType.promotionId,
                promotionName = analyticBannerType.promotionName,
                creativeName = analyticBannerType.creativeName,
                creativeSlot = analyticBannerType.creativeSlot,
                locationId = analyticBannerType.locationId
            )
        }
        // The item is sent as a list of one.
        analytics.log(AnalyticEvent(name = EventName.SELECT_PROMOTION, contentGroup = featuredProduct, items = listOf(item)))
    }
}
