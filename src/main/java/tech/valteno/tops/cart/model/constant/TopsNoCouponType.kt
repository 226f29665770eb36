/*
 * Single-constant enum whose type string matches the constant's own name exactly.
 */
package tech.valteno.tops.cart.model.constant

enum class TopsNoCouponType(val type: String) {
    NO_COUPON("NO_COUPON")
}
