/*
 * Writes a non-null show-all value into the home view state's topsPicksShowAll field, leaving the
 * other fields unchanged.
 */
package tech.valteno.tops.home

import tech.valteno.tops.base.model.TopsPicksShowALL
import tech.valteno.tops.home.model.HomeViewState

internal class HomeViewTopsPicksShowAllUpdater(
    private val viewModel: HomeViewModel,
) : (TopsPicksShowALL) -> Unit {

    override fun invoke(showAll: TopsPicksShowALL) {
        // An unset state is replaced by one holding only this value.
        viewModel.homeViewStateLiveData.value =
            viewModel.homeViewStateLiveData.value?.copy(topsPicksShowAll = showAll) ?: HomeViewState(topsPicksShowAll = showAll)
    }
}
