/*
 * Logs a COUPON_CONFIRM event carrying the coupon code and name.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.ConfirmCouponAnalyticEventUseCase

class ConfirmCouponAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : ConfirmCouponAnalyticEventUseCase {

    override fun execute(couponCode: String, couponName: String) {
        // Both strings are passed as given; no rule id or status is attached, unlike the detail
        // and apply events.
        analytics.log(AnalyticEvent(name = EventName.COUPON_CONFIRM, coupon = couponCode, couponName = couponName))
    }
}
