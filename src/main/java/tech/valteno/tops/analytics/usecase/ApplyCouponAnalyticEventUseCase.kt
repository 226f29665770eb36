/*
 * Contract for logging a coupon apply attempt, its outcome and error.
 */
package tech.valteno.tops.analytics.usecase

interface ApplyCouponAnalyticEventUseCase {
    fun execute(couponCode: String, couponName: String, isCouponApplySuccess: Boolean, errorMessage: String)
}
