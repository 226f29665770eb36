/*
 * Contract for logging a coupon detail view by code, rule id, name.
 */
package tech.valteno.tops.analytics.usecase

interface CouponDetailAnalyticEventUseCase {
    fun execute(couponCode: String, ruleId: String, couponName: String)
}
