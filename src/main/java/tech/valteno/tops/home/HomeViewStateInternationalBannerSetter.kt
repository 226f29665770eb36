/*
 * Writes the international banner layout, or null, into the home view state; other fields carry
 * over from the current state, or take defaults when none exists yet.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.HomeViewState
import tech.valteno.tops.home.model.TopsBannerLayout

internal class HomeViewStateInternationalBannerSetter(private val viewModel: HomeViewModel) :
    (TopsBannerLayout?) -> Unit {
    override fun invoke(layout: TopsBannerLayout?) {
        viewModel.homeViewStateLiveData.value =
            viewModel.homeViewStateLiveData.value?.copy(topsInternationalBanner = layout)
                ?: HomeViewState(topsInternationalBanner = layout)
    }
}
