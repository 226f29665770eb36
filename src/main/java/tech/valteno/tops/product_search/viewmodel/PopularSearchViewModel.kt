/*
 * Loads popular-search products, converts them with the catalog compute use case, and exposes the
 * result as a state flow. The call on getPopularProducts runs on the IO dispatcher; errors are
 * logged, never rethrown.
 */
package tech.valteno.tops.product_search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.product_search.usecase.LoadPopularSearchUseCase
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.ComputeTopsCatalogProductUseCase
import timber.log.Timber

class PopularSearchViewModel @Inject constructor(
    private val popularSearchUseCase: LoadPopularSearchUseCase,
    private val computeTopsCatalogProductUseCase: ComputeTopsCatalogProductUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * Starts empty, so collectors see an empty list until the first successful load, and keep the
     * last good list after a failure.
     */
    private val mutableProducts = MutableStateFlow<List<TopsCoreProduct>>(emptyList())
    val listOfCatalogProductStateFlow: StateFlow<List<TopsCoreProduct>> = mutableProducts.asStateFlow()

    fun getPopularProducts() {
        // Each call launches a new coroutine, so overlapping calls can finish in any order, and
        // the last one to publish wins.
        viewModelScope.launch(coroutineDispatcherProvider.io()) {
            try {
                val products = popularSearchUseCase.execute()
                val compute = computeTopsCatalogProductUseCase.execute(products)
                // Failures inside the returned stream reach logError, not the catch block below,
                // which only sees exceptions thrown while building it.
                compute.subscribeBy(
                    onError = ::logError,
                    onSuccess = ::publishProducts
                )
            } catch (e: Exception) {
                Timber.e(e, "popular ${e.localizedMessage}")
            }
        }
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    /**
     * MutableStateFlow accepts value writes from any thread, so publishing from the stream's
     * callback thread is allowed.
     */
    private fun publishProducts(products: List<TopsCoreProduct>) {
        mutableProducts.value = products
    }
}
