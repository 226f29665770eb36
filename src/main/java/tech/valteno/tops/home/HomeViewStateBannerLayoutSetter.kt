/*
 * Stores a banner layout, or null to clear it, as the home view state's topsBanner, copying the
 * current state or building a fresh one when the LiveData holds none.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.HomeViewState
import tech.valteno.tops.home.model.TopsBannerLayout

internal class HomeViewStateBannerLayoutSetter(private val viewModel: HomeViewModel) :
    (TopsBannerLayout?) -> Unit {
    override fun invoke(layout: TopsBannerLayout?) {
        viewModel.homeViewStateLiveData.value =
            viewModel.homeViewStateLiveData.value?.copy(topsBanner = layout)
                ?: HomeViewState(topsBanner = layout)
    }
}
