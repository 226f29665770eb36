/*
 * Contract for logging a T1 point redemption from its analytics model.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.analytics.model.AnalyticsT1PointRedemption

interface T1RedeemAnalyticsEventUseCase {
    fun execute(analyticsT1PointRedemption: AnalyticsT1PointRedemption)
}
