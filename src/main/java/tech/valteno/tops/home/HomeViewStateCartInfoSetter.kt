/*
 * Swaps the cart info into the current home view state by copy, or creates a new state holding
 * just the cart info when the LiveData is still empty.
 */
package tech.valteno.tops.home

import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.home.model.HomeViewState

internal class HomeViewStateCartInfoSetter(
    private val viewModel: HomeViewModel
) : (TopsCartCurrentInfo) -> Unit {
    override fun invoke(cartInfo: TopsCartCurrentInfo) {
        viewModel.homeViewStateLiveData.value =
            viewModel.homeViewStateLiveData.value?.copy(topsCurrentItemInfoList = cartInfo)
                ?: HomeViewState(topsCurrentItemInfoList = cartInfo)
    }
}
