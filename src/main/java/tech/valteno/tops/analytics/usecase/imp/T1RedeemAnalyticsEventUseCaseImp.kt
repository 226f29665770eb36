/*
 * Logs the T1 point redemption chosen at payment as an add-payment-info analytics event.
 */
package tech.valteno.tops.analytics.usecase.imp

import javax.inject.Inject
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.AnalyticsT1PointRedemption
import tech.valteno.tops.analytics.usecase.T1RedeemAnalyticsEventUseCase

class T1RedeemAnalyticsEventUseCaseImp @Inject constructor(
    private val analytics: Analytics
) : T1RedeemAnalyticsEventUseCase {

    override fun execute(analyticsT1PointRedemption: AnalyticsT1PointRedemption) {
        // The redeem flag, amount and points are passed as they are. Only the rate is turned into
        // text, so the event gets whatever that type's toString returns.
        analytics.log(
            AnalyticEvent(
                name = EventName.ADD_PAYMENT_INFO,
                t1Redeem = analyticsT1PointRedemption.ist1Redeem,
                t1Amount = analyticsT1PointRedemption.t1Amount,
                t1Points = analyticsT1PointRedemption.t1Point,
                t1Rate = analyticsT1PointRedemption.t1Rate.toString()
            )
        )
    }
}
