/*
 * Wraps one OrderHistoryItem in a data class, giving it value equality.
 */
package tech.valteno.tops.my_order_history.relay

import tech.valteno.tops.my_order_history.model.OrderHistoryItem

data class MyOrderRelay(val orderHistoryItem: OrderHistoryItem)
