/*
 * Contract for logging a coupon confirmation by its code and name.
 */
package tech.valteno.tops.analytics.usecase

interface ConfirmCouponAnalyticEventUseCase {
    fun execute(couponCode: String, couponName: String)
}
