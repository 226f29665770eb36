/*
 * Event data class for a reorder click, with isClicked defaulting to true.
 */
package tech.valteno.tops.order_detail.relay

data class ReorderItemsRelay(
    val isClicked: Boolean = true
)
