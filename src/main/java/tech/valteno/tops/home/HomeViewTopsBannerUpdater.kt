/*
 * Sets the same topsBanner field of the home view state as HomeViewBannerUpdater, so whichever of
 * the two runs last wins.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.HomeViewState
import tech.valteno.tops.home.model.TopsBannerLayout

internal class HomeViewTopsBannerUpdater(
    private val viewModel: HomeViewModel,
) : (TopsBannerLayout?) -> Unit {

    override fun invoke(layout: TopsBannerLayout?) {
        // Copies the current state, or builds a new one if none is set yet.
        viewModel.homeViewStateLiveData.value =
            viewModel.homeViewStateLiveData.value?.copy(topsBanner = layout) ?: HomeViewState(topsBanner = layout)
    }
}
