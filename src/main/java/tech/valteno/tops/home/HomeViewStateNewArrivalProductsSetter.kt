/*
 * Replaces the new-arrival product list in the home view state, null allowed, copying the existing
 * state or constructing one where every other field keeps its default.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.HomeViewState
import tech.valteno.tops.productlist.model.TopsCoreProduct

internal class HomeViewStateNewArrivalProductsSetter(private val viewModel: HomeViewModel) :
    (List<TopsCoreProduct>?) -> Unit {
    override fun invoke(products: List<TopsCoreProduct>?) {
        viewModel.homeViewStateLiveData.value =
            viewModel.homeViewStateLiveData.value?.copy(topsNewArrivalsCoreProducts = products)
                ?: HomeViewState(topsNewArrivalsCoreProducts = products)
    }
}
