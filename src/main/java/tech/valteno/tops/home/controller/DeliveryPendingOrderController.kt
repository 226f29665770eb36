/*
 * Turns a list of pending delivery orders into one Epoxy model per order, each wired to the relay
 * given to the constructor.
 */
package tech.valteno.tops.home.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.home.controller.model.DeliveryPendingOrderModel_
import tech.valteno.tops.home.relay.DeliveryPendingOrderRelay
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder

class DeliveryPendingOrderController(private val deliveryPendingOrderRelay: Relay<DeliveryPendingOrderRelay>) :
    TypedEpoxyController<List<DeliveryPendingOrder>>() {
    override fun buildModels(data: List<DeliveryPendingOrder>?) {
        // A null list adds no models.
        data?.let {
            for (order in it) {
                // The orderId is the model id, so Epoxy matches models across rebuilds by order,
                // and each order in the list needs a distinct orderId.
                add(
                    DeliveryPendingOrderModel_().id(order.orderId).deliveryPendingOrder(order)
                        .deliveryPendingOrderRelay(deliveryPendingOrderRelay)
                )
            }
        }
    }

    companion object {
        private val TAG = DeliveryPendingOrderController::class.java.simpleName
    }
}
