/*
 * Converts a delivery pending order into its orderId as a string via toString.
 */
package tech.valteno.tops.home

import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder

internal object DeliveryOrderId: (DeliveryPendingOrder) -> String by {
    it.orderId.toString()
}
