/*
 * Writes a pending order list into the view model's app bar state, keeping the state's other
 * fields as they are.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.HomeAppbarViewState
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder

internal class AppBarPendingOrdersUpdater(
    private val viewModel: HomeViewModel
) : (List<DeliveryPendingOrder>?) -> Unit {

    override fun invoke(pendingOrders: List<DeliveryPendingOrder>?) {
        // Passing null clears the list; with no state yet, a new state holds only this list.
        viewModel.appBarViewStateLiveData.value =
            viewModel.appBarViewStateLiveData.value?.copy(deliveryPendingOrders = pendingOrders) ?: HomeAppbarViewState(deliveryPendingOrders = pendingOrders)
    }
}
