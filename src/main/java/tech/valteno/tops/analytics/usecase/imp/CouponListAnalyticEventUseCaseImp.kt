/*
 * Logs a VIEW_COUPON_LIST event whose items are the given sale rules in list order.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.CouponListAnalyticEventUseCase
import tech.valteno.tops.base.model.TopsSaleRule

class CouponListAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : CouponListAnalyticEventUseCase {

    override fun execute(listOfCoupon: List<TopsSaleRule>) {
        // Each item's index is its zero-based position and its promotion id is ruleId as a string;
        // for example, the second rule with ruleId 42 becomes index 1, promotionId "42". An empty
        // list logs an event with no items.
        analytics.log(
            AnalyticEvent(
                name = EventName.VIEW_COUPON_LIST,
                items = listOfCoupon.mapIndexed { index, rule ->
                    AnalyticItem(index = index, promotionId = rule.ruleId.toString(), promotionName = rule.name)
                }
            )
        )
    }
}
