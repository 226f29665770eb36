/*
 * Logs each coupon apply attempt to the shared Analytics object as a COUPON_APPLY event.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.usecase.ApplyCouponAnalyticEventUseCase

class ApplyCouponAnalyticEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : ApplyCouponAnalyticEventUseCase {

    override fun execute(couponCode: String, couponName: String, isCouponApplySuccess: Boolean, errorMessage: String) {
        // Status is "success" or "fail"; the error message is sent as the fail reason only on
        // failure and is null otherwise, so a success with leftover error text logs no reason.
        analytics.log(
            AnalyticEvent(
                name = EventName.COUPON_APPLY,
                coupon = couponCode,
                couponName = couponName,
                status = if (isCouponApplySuccess) "success" else "fail",
                failReason = errorMessage.takeUnless { isCouponApplySuccess }
            )
        )
    }
}
