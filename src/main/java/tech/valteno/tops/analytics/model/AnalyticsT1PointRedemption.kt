/*
 * Carries point redemption figures; a redemption counts only when its amount exceeds zero.
 */
package tech.valteno.tops.analytics.model

data class AnalyticsT1PointRedemption(
	val t1Rate: Int = 0,
	val t1Amount: Double = 0.0,
	val t1Point: Int = 0,
) {
	val ist1Redeem: Boolean
		get() = t1Amount > 0.0
}
