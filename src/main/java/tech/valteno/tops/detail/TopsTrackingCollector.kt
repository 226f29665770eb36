/*
 * Mirrors each tracking state from the main view model into the product detail view model,
 * suspending until cancelled.
 */
package tech.valteno.tops.detail

import kotlinx.coroutines.flow.collectLatest

suspend fun ProductDetailFragment.collectTopsTracking() {
    mMainViewModel.topsTrackingStateFlow.collectLatest { tracking ->
        mProductDetailViewModel.topsTracking = tracking
    }
}
