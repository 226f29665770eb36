/*
 * Pushes the given product list into the home view state with the same copy-or-create step, so
 * fields it does not touch keep their current or default values.
 */
package tech.valteno.tops.home

import tech.valteno.tops.home.model.HomeViewState
import tech.valteno.tops.productlist.model.TopsCoreProduct

internal class HomeViewStateRecommendedProductsSetter(private val viewModel: HomeViewModel) :
    (List<TopsCoreProduct>?) -> Unit {
    override fun invoke(products: List<TopsCoreProduct>?) {
        viewModel.homeViewStateLiveData.value =
            viewModel.homeViewStateLiveData.value?.copy(topsPersonalizedCoreProducts = products)
                ?: HomeViewState(topsPersonalizedCoreProducts = products)
    }
}
