/*
 * Contract for logging the list of sale-rule coupons shown to the user.
 */
package tech.valteno.tops.analytics.usecase

import tech.valteno.tops.base.model.TopsSaleRule

interface CouponListAnalyticEventUseCase {
    fun execute(listOfCoupon: List<TopsSaleRule>)
}
