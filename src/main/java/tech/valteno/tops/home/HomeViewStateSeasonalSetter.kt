/*
 * Stores the seasonal section in the home view state, copying the current state or, when the
 * LiveData is empty, creating one with only this section.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.HomeViewState
import tech.valteno.tops.home.model.Seasonal

internal class HomeViewStateSeasonalSetter(private val viewModel: HomeViewModel) :
    (Seasonal) -> Unit {
    override fun invoke(seasonal: Seasonal) {
        viewModel.homeViewStateLiveData.value =
            viewModel.homeViewStateLiveData.value?.copy(topsSeasonalSection = seasonal)
                ?: HomeViewState(topsSeasonalSection = seasonal)
    }
}
