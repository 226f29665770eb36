/*
 * Writes a category layout into the view model's app bar state, keeping every other field of that
 * state.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.HomeAppbarViewState
import tech.valteno.tops.home.model.TopsCategoryLayout

internal class AppBarCategoryUpdater(
    private val viewModel: HomeViewModel,
) : (TopsCategoryLayout?) -> Unit {

    override fun invoke(layout: TopsCategoryLayout?) {
        // A null argument clears topsCategory; a missing state is replaced by one with only this
        // field set.
        viewModel.appBarViewStateLiveData.value =
            viewModel.appBarViewStateLiveData.value?.copy(topsCategory = layout) ?: HomeAppbarViewState(topsCategory = layout)
    }
}
