/*
 * Loads trending search terms on the IO dispatcher and exposes them as a state flow, which keeps
 * its previous value when loading throws.
 */
package tech.valteno.tops.product_search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.product_search.usecase.LoadTrendingSearchUseCase
import timber.log.Timber

class TrendingSearchViewModel @Inject constructor(
    private val loadTrendingSearchUseCase: LoadTrendingSearchUseCase,
    private val coroutineDispatcher: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * Stays an empty list until the first successful load.
     */
    private val mutableTrendingSearches = MutableStateFlow<List<String>>(emptyList())
    val trendingSearchStateFlow: StateFlow<List<String>> = mutableTrendingSearches.asStateFlow()

    fun getTrendingSearch() {
        viewModelScope.launch(coroutineDispatcher.io()) {
            try {
                // The value is replaced only after execute returns, so a thrown exception leaves
                // the old list in place.
                mutableTrendingSearches.value = loadTrendingSearchUseCase.execute()
            } catch (e: Exception) {
                Timber.e(e, "trending ${e.localizedMessage}")
            }
        }
    }
}
