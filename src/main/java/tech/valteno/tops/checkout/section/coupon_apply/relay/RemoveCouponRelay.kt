/*
 * Data-class message wrapping one TopsCoupon; equality compares that coupon.
 */
package tech.valteno.tops.checkout.section.coupon_apply.relay

import tech.valteno.tops.cart.model.TopsCoupon

data class RemoveCouponRelay(val topsCoupon: TopsCoupon)
