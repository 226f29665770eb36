/*
 * Logs one view-promotion event for a batch of banners shown together, with one analytics item per
 * banner in list order.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.ViewPromotionAnalyticEventUseCase
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.home.relay.AnalyticBanner

class ViewPromotionAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics,
    private val remoteConfigProvider: RemoteConfigProvider
) : ViewPromotionAnalyticEventUseCase {

    override fun execute(items: List<AnalyticBanner>) {
        // An empty list logs nothing, which also keeps first() below from throwing.
        if (items.isEmpty()) return
        // The content group comes from the first banner only, so every banner in the batch shares
        // it. Each banner's position fills both the creative slot, as text, and the index.
        analytics.log(
            AnalyticEvent(
                name = EventName.VIEW_PROMOTION,
                contentGroup = items.first().contentGroup,
                items = items.map { banner ->
                    AnalyticItem(
                        promotionName = banner.topsBanner.name,
                        creativeName = banner.sectionName,
                        creativeSlot = banner.position.toString(),
                        index = banner.position
                    )
                }
            )
        )
    }
}
