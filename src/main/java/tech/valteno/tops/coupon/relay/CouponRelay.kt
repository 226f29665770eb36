package tech.valteno.tops.coupon.relay

import androidx.compose.runtime.internal.StabilityInferred
import tech.valteno.tops.base.model.TopsSaleRule

/**
 * Both subclasses carry the same rule; the subclass alone tells in-store use from online use.
 */
@StabilityInferred(parameters = 0)
sealed class CouponRelay(
    val topsSaleRule: TopsSaleRule
) {

    @StabilityInferred(parameters = 1)
    class UseAtStore(
        originTopsSaleRule: TopsSaleRule
    ) : CouponRelay(
        topsSaleRule = originTopsSaleRule
    )

    @StabilityInferred(parameters = 1)
    class UseOnline(
        originTopsSaleRule: TopsSaleRule
    ) : CouponRelay(
        topsSaleRule = originTopsSaleRule
    )
}
