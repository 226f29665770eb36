/*
 * Takes each popular-product list from a flow and copies it into the fragment's tracking list and
 * both controllers. On every emission it also copies the phase-2 flag from the view model into the
 * main controller.
 */
package tech.valteno.tops.instantsearch.fragment

import kotlinx.coroutines.flow.FlowCollector
import tech.valteno.tops.productlist.model.TopsCoreProduct

internal class PopularProductCollector(
    private val fragment: InstantSearchPageFragment,
) : FlowCollector<List<TopsCoreProduct>> {
    override suspend fun emit(value: List<TopsCoreProduct>) {
        //store to trackingProducts
        fragment.trackingProducts.clear()
        fragment.trackingProducts.addAll(value)
        fragment.mSearchFeatureController.listPopularProduct = value
        fragment.mController.isFlagAlgoliaPhase2 = fragment.instantSearchViewModel.isFlagAlgoliaPhase2
        fragment.mController.listPopularProduct = value
    }
}
