/*
 * Writes delivery bar info into the view model's app bar state as a callable object, leaving the
 * state's other fields unchanged.
 */
package tech.valteno.tops.home

import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.home.model.HomeAppbarViewState

internal class AppBarDeliveryBarUpdater(
    private val viewModel: HomeViewModel,
) : (TopsDeliveryBarInfo?) -> Unit {

    override fun invoke(deliveryBarInfo: TopsDeliveryBarInfo?) {
        // A null argument clears the field; with no current state, a new one holds only this info.
        viewModel.appBarViewStateLiveData.value =
            viewModel.appBarViewStateLiveData.value?.copy(topsDeliveryBarInfo = deliveryBarInfo) ?: HomeAppbarViewState(topsDeliveryBarInfo = deliveryBarInfo)
    }
}
