/*
 * Logs a VIEW_COUPON_DETAIL event for one coupon the user opened.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.CouponDetailAnalyticEventUseCase

class CouponDetailAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : CouponDetailAnalyticEventUseCase {

    override fun execute(couponCode: String, ruleId: String, couponName: String) {
        // The rule id is sent as a string, like the promotionId string the coupon list event
        // builds from each rule's ruleId.
        analytics.log(
            AnalyticEvent(name = EventName.VIEW_COUPON_DETAIL, coupon = couponCode, ruleId = ruleId, couponName = couponName)
        )
    }
}
