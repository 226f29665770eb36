/*
 * Writes a banner layout into the view model's app bar state, changing only its topsBanner field
 * and keeping the rest.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.HomeAppbarViewState
import tech.valteno.tops.home.model.TopsBannerLayout

internal class AppBarBannerUpdater(
    private val viewModel: HomeViewModel,
) : (TopsBannerLayout?) -> Unit {

    override fun invoke(layout: TopsBannerLayout?) {
        // With no current state, builds a new one holding just this banner.
        viewModel.appBarViewStateLiveData.value =
            viewModel.appBarViewStateLiveData.value?.copy(topsBanner = layout) ?: HomeAppbarViewState(topsBanner = layout)
    }
}
