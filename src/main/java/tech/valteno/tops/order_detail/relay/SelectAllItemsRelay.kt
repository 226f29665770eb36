/*
 * Event data class carrying a single selectAll flag for the order items.
 */
package tech.valteno.tops.order_detail.relay

data class SelectAllItemsRelay(
    val selectAll: Boolean
)
