/*
 * Names two header kinds: plain coupon header and exclusive coupon header.
 */
package tech.valteno.tops.checkout.section.coupon_apply.model

enum class CouponHeaderType {
    COUPON_HEADER, EXCLUSIVE_COUPON_HEADER
}
