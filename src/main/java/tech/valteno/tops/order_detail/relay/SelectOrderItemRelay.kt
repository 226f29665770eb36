/*
 * Event data class pairing one order item with its checked state.
 */
package tech.valteno.tops.order_detail.relay

import tech.valteno.tops.checkout.model.TopsOrderItem

data class SelectOrderItemRelay(
    val isChecked: Boolean,
    val topsOrderItem: TopsOrderItem
)
