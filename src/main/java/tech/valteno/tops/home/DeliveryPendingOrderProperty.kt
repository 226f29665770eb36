/*
 * Reads the deliveryPendingOrder from a relay; a null value is returned as null, with no fallback.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.relay.DeliveryPendingOrderRelay
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder

internal object DeliveryPendingOrderProperty: (DeliveryPendingOrderRelay) -> DeliveryPendingOrder? by DeliveryPendingOrderRelay::deliveryPendingOrder
