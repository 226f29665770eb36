/*
 * Pairs each coupon outcome with a lowercase slug, "success" or "fail".
 */
package tech.valteno.tops.analytics.model.constant

enum class CouponStatus(val slug: String) {
    SUCCESS("success"),
    FAIL("fail")
}
