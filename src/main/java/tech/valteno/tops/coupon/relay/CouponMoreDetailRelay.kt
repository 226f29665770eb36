/*
 * Wraps the sale rule whose further details are to be shown.
 */
package tech.valteno.tops.coupon.relay

import tech.valteno.tops.base.model.TopsSaleRule

data class CouponMoreDetailRelay(
    val topsSaleRule: TopsSaleRule
)
