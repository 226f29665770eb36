/*
 * Turns a click signal into a MyOrderRelay that carries the order captured at construction, so
 * every emission from one card yields an event for that card's order.
 */
package tech.valteno.tops.my_order_history.controller.model

import io.reactivex.rxjava3.functions.Function

import tech.valteno.tops.my_order_history.model.OrderHistoryItem
import tech.valteno.tops.my_order_history.relay.MyOrderRelay

internal class MyOrderClickMapper(private val orderHistoryItem: OrderHistoryItem) :
    Function<Unit, MyOrderRelay> {
    override fun apply(t: Unit): MyOrderRelay {
        return MyOrderRelay(orderHistoryItem)
    }
}
