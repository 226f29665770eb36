/*
 * Maps coupon-type strings to constants through a lookup map built once from values().
 */
package tech.valteno.tops.checkout.section.coupon_apply.model

enum class TopsT1CouponType(val couponType: String) {
    FIX("fix"),
    UNKNOWN("unknown");

    companion object {
        private val couponTypes = values().associateBy(TopsT1CouponType::couponType)
        fun getCouponType(couponType: String): TopsT1CouponType {
            // Matching is exact, so "FIX" or any unlisted string yields UNKNOWN.
            return couponTypes[couponType] ?: UNKNOWN
        }
    }
}
