package tech.valteno.tops.coupon.relay

import androidx.compose.runtime.internal.StabilityInferred
import tech.valteno.tops.base.model.TopsSaleRule

/**
 * Carries the sale rule that a coupon detail screen shows.
 */
@StabilityInferred(parameters = 0)
data class CouponMoreDetailRelay(
    val topsSaleRule: TopsSaleRule
)
