/*
 * Immutable holder that carries one TopsOrder as a single value.
 */
package tech.valteno.tops.order_history.relay

import tech.valteno.tops.checkout.model.TopsOrder

data class OrderRelay(
    val orderItem: TopsOrder
)
