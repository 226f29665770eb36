/*
 * Event payload wrapping one pending delivery order for relay consumers.
 */
package tech.valteno.tops.home.relay

import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder

data class DeliveryPendingOrderRelay(
	val deliveryPendingOrder: DeliveryPendingOrder
)
