/*
 * Says whether a coupon's sale rule is to be used in store or online; each case hands the rule up
 * unchanged.
 */
package tech.valteno.tops.coupon.relay

import tech.valteno.tops.base.model.TopsSaleRule

sealed class CouponRelay(
    val topsSaleRule: TopsSaleRule
) {

    class UseAtStore(
        originTopsSaleRule: TopsSaleRule
    ) : CouponRelay(
        topsSaleRule = originTopsSaleRule
    )

    class UseOnline(
        originTopsSaleRule: TopsSaleRule
    ) : CouponRelay(
        topsSaleRule = originTopsSaleRule
    )
}
