/*
 * Writes a banner layout into the view model's home view state, keeping that state's other fields.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.HomeViewState
import tech.valteno.tops.home.model.TopsBannerLayout

internal class HomeViewBannerUpdater(
    private val viewModel: HomeViewModel,
) : (TopsBannerLayout?) -> Unit {

    override fun invoke(layout: TopsBannerLayout?) {
        // With no state yet, creates one holding only this banner.
        viewModel.homeViewStateLiveData.value =
            viewModel.homeViewStateLiveData.value?.copy(topsBanner = layout) ?: HomeViewState(topsBanner = layout)
    }
}
