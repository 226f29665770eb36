/*
 * Sets the personalized product list on the home view state by copying the current value; when no
 * state exists yet, a new one holds only this list.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.HomeViewState
import tech.valteno.tops.productlist.model.TopsCoreProduct

internal class HomeViewStatePersonalizedProductsSetter(private val viewModel: HomeViewModel) :
    (List<TopsCoreProduct>?) -> Unit {
    override fun invoke(products: List<TopsCoreProduct>?) {
        viewModel.homeViewStateLiveData.value =
            viewModel.homeViewStateLiveData.value?.copy(topsPersonalizedCoreProducts = products)
                ?: HomeViewState(topsPersonalizedCoreProducts = products)
    }
}
