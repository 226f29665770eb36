/*
 * Puts a brand banner layout into the home view state; null clears it, and a missing state becomes
 * a new one with only this field set.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.HomeViewState
import tech.valteno.tops.home.model.TopsBannerLayout

internal class HomeViewStateBrandBannerSetter(private val viewModel: HomeViewModel) :
    (TopsBannerLayout?) -> Unit {
    override fun invoke(layout: TopsBannerLayout?) {
        viewModel.homeViewStateLiveData.value =
            viewModel.homeViewStateLiveData.value?.copy(topsBrandBanner = layout)
                ?: HomeViewState(topsBrandBanner = layout)
    }
}
