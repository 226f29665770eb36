/*
 * Immutable holder that carries one Tracking record as a single value.
 */
package tech.valteno.tops.order_history.relay

import tech.valteno.mmonetworking.model.Tracking

data class TrackingInfoRelay(
    val trackingInfo: Tracking
)
