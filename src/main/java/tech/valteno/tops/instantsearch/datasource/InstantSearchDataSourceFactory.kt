/*
 * Builds paged product-search data sources and exposes their page data, loading, error, empty and
 * tracking state as LiveData that follows whichever source was created last. Each create call
 * builds a new InstantSearchDataSource from the lateinit fields and posts it to a holder. Every
 * derived LiveData switchMaps off that holder, so observers move to the newest source's streams.
 * productParam and disposables must be assigned before the first create call. refresh invalidates
 * the current source so that a replacement can be requested through create.
 */
package tech.valteno.tops.instantsearch.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CatalogTracking
import tech.valteno.tops.analytics.usecase.SearchAnalyticEventUseCase
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.productlist.usecase.LoadCategorySearchProductUseCase

/**
 * The injected use cases and schedulers are handed unchanged to every source that create builds;
 * the factory does no loading itself.
 */
class InstantSearchDataSourceFactory @Inject constructor(
    private val loadCategorySearchProductUseCase: LoadCategorySearchProductUseCase,
    private val searchAnalyticEventUseCase: SearchAnalyticEventUseCase,
    private val schedulersFacade: SchedulersFacade
) : DataSource.Factory<Int, TopsCoreProduct>() {

    /**
     * It's should binds after init
     */
    lateinit var productParam: NewProductListType.Search
    /**
     * The same composite instance is passed to every source create builds, so clearing it is left
     * to whoever assigned it.
     */
    lateinit var disposables: CompositeDisposable
    lateinit var selectedFilters: List<TopsProductFilter>
    lateinit var selectedSorts: List<TopsProductSort>

    /**
     * Every derived LiveData below brinoLin off this holder. When a new source is posted,
     * observers detach from the old source's LiveData, so an invalidated source can no longer emit
     * into them.
     */
    private val instantSearchDataSourceLiveDataHolder: MutableLiveData<InstantSearchDataSource> by lazy {
        // The holder starts with no value, so no derived LiveData emits anything until the first
        // create posts a source.
        createDataSourceLiveData()
    }

    /**
     * This is the mutable holder itself, so setting a value here also redirects every derived
     * stream.
     */
    val instantSearchDataSourceLiveData: MutableLiveData<InstantSearchDataSource>
        get() = instantSearchDataSourceLiveDataHolder

    /**
     * Each derived stream is built lazily and only once, so all observers of one property share a
     * single switchMap chain.
     */
    private val emptyFlagLiveData: LiveData<Boolean> by lazy { this.switchToEmptyFlag() }
    private val updatedProductPageLiveData: LiveData<TopsCatalogProductPage> by lazy { this.switchToLatestProductPage() }
    private val errorFlagLiveData: LiveData<Boolean> by lazy { this.switchToErrorFlag() }
    private val loadingFlagLiveData: LiveData<Boolean> by lazy { this.switchToLoadingFlag() }
    private val sortAndFilterLiveData: LiveData<TopsCatalogProductPage> by lazy { this.switchToSortAndFilter() }

    private val filterListLiveData: LiveData<List<TopsProductFilter>> by lazy { this.switchToFilterList() }
    val filterLiveData: LiveData<List<TopsProductFilter>> get() = filterListLiveData

    private val sortListLiveData: LiveData<List<TopsProductSort>> by lazy { this.switchToSortList() }
    val sortLiveData: LiveData<List<TopsProductSort>> get() = sortListLiveData

    /**
     * Emits the raw totalCount of each page from the current source, the same value that isEmpty
     * compares with zero.
     */
    val totalCountLiveData: LiveData<Int> by lazy { this.switchToTotalCount() }
    private val querySuggestionListLiveData: LiveData<List<String>> by lazy { this.switchToQuerySuggestions() }

    val querySuggestionsLiveData: LiveData<List<String>> get() = querySuggestionListLiveData
    val sortAndFilter: LiveData<TopsCatalogProductPage> get() = sortAndFilterLiveData

    val catalogTrackingLiveData: LiveData<CatalogTracking> by lazy { this.switchToCatalogTracking() }


    val trackingSearchItemsLiveData: LiveData<List<TopsCoreProduct>> by lazy { this.switchToTrackingSearchItems() }
    /**
     * Unlike most streams here, this forwards the source's own initial-load LiveData instead of
     * mapping latestProductPageLiveData.
     */
    private val trackingInitialLoadLiveData: LiveData<Pair<CatalogTracking, Int>> by lazy { this.switchToInitialLoad() }

    val trackingCatalogInitialLoadLiveData: LiveData<Pair<CatalogTracking, Int>>
        get() = trackingInitialLoadLiveData

    val updatedTopsProductPageLiveData: LiveData<TopsCatalogProductPage> get() = updatedProductPageLiveData

    val isEmpty: LiveData<Boolean> get() = emptyFlagLiveData

    val isError: LiveData<Boolean> get() = errorFlagLiveData

    val isLoading: LiveData<Boolean> get() = loadingFlagLiveData


    /**
     * Reading productParam or disposables here throws UninitializedPropertyAccessException if
     * either was never assigned.
     */
    override fun create(): DataSource<Int, TopsCoreProduct> {
        return InstantSearchDataSource(
            productParam,
            loadCategorySearchProductUseCase,
            searchAnalyticEventUseCase,
            disposables,
            schedulersFacade
        ).also {
            // postValue can be called from any thread but delivers later on the main thread.
            // Observers therefore switch sources after create returns, and if two posts happen
            // before delivery, only the last is seen.
            instantSearchDataSourceLiveData.postValue(it)
        }
    }


    companion object {
        /**
         * These are private extensions in the companion so that they can reach the private holder;
         * they are only called from the lazy initializers above.
         */
        private fun InstantSearchDataSourceFactory.createDataSourceLiveData(): MutableLiveData<InstantSearchDataSource> =
            MutableLiveData()

        /**
         * Re-subscribes to each new source's page stream and emits the catalogTracking of every
         * page that source publishes.
         */
        private fun InstantSearchDataSourceFactory.switchToCatalogTracking(): LiveData<CatalogTracking> =
            instantSearchDataSourceLiveDataHolder.switchMap { productSearchDataSource ->
                productSearchDataSource.latestProductPageLiveData.map { productPage ->
                    productPage.catalogTracking
                }

            }

        private fun InstantSearchDataSourceFactory.switchToFilterList(): LiveData<List<TopsProductFilter>> =
            instantSearchDataSourceLiveDataHolder.switchMap { productSearchDataSource ->
                productSearchDataSource.latestProductPageLiveData.map { productPage ->
                    productPage.filter
                }

            }

        /**
         * Emits true only when totalCount is exactly 0: a page with totalCount 0 gives true, and
         * one with totalCount 3 gives false.
         */
        private fun InstantSearchDataSourceFactory.switchToEmptyFlag(): LiveData<Boolean> =
            instantSearchDataSourceLiveDataHolder.switchMap { productSearchDataSource ->
                productSearchDataSource.latestProductPageLiveData.map { productPage ->
                    productPage.totalCount == 0
                }
            }

        /**
         * Passes the source's error LiveData through unchanged, so the flag resets to whatever the
         * new source reports after a switch.
         */
        private fun InstantSearchDataSourceFactory.switchToErrorFlag(): LiveData<Boolean> {

            return instantSearchDataSourceLiveDataHolder.switchMap { productSearchDataSource ->
                productSearchDataSource.isErrorLiveData
            }

        }

        private fun InstantSearchDataSourceFactory.switchToLoadingFlag(): LiveData<Boolean> {

            return instantSearchDataSourceLiveDataHolder.switchMap { productSearchDataSource ->
                productSearchDataSource.isLoadingLiveData
            }

        }

        private fun InstantSearchDataSourceFactory.switchToQuerySuggestions(): LiveData<List<String>> =
            instantSearchDataSourceLiveDataHolder.switchMap { productSearchDataSource ->
                productSearchDataSource.latestProductPageLiveData.map { productPage ->
                    productPage.querySuggestion
                }
            }

        /**
         * Follows the source's separate sortAndFilterLiveData rather than
         * latestProductPageLiveData, so it can emit at different times from the filter and sort
         * lists.
         */
        private fun InstantSearchDataSourceFactory.switchToSortAndFilter(): LiveData<TopsCatalogProductPage> {
            return instantSearchDataSourceLiveDataHolder.switchMap { productSearchDataSource ->
                productSearchDataSource.sortAndFilterLiveData
            }
        }

        private fun InstantSearchDataSourceFactory.switchToSortList(): LiveData<List<TopsProductSort>> =
            instantSearchDataSourceLiveDataHolder.switchMap { productSearchDataSource ->
                productSearchDataSource.latestProductPageLiveData.map { productPage ->
                    productPage.sort
                }
            }

        private fun InstantSearchDataSourceFactory.switchToTotalCount(): LiveData<Int> =
            instantSearchDataSourceLiveDataHolder.switchMap { productSearchDataSource ->
                productSearchDataSource.latestProductPageLiveData.map { productPage ->
                    productPage.totalCount
                }
            }

        /**
         * The return type is inferred from the source's initialLoadLiveData and must stay a Pair
         * of CatalogTracking and Int to match the declared property.
         */
        private fun InstantSearchDataSourceFactory.switchToInitialLoad() =
            instantSearchDataSourceLiveDataHolder.switchMap { productSearchDataSource ->
                productSearchDataSource.initialLoadLiveData
            }


        private fun InstantSearchDataSourceFactory.switchToTrackingSearchItems(): LiveData<List<TopsCoreProduct>> {

            return instantSearchDataSourceLiveDataHolder.switchMap { productSearchDataSource ->
                productSearchDataSource.latestProductPageLiveData.map { productPage ->
                    productPage.items
                }
            }
        }

        /**
         * Forwards every page the current source publishes, unmapped.
         */
        private fun InstantSearchDataSourceFactory.switchToLatestProductPage(): LiveData<TopsCatalogProductPage> =
            instantSearchDataSourceLiveDataHolder.switchMap { productSearchDataSource ->
                productSearchDataSource.latestProductPageLiveData
            }

    }


    /**
     * Reads value rather than a pending post, so right after create it may still invalidate the
     * previous source. Before any source exists the value is null and nothing happens.
     */
    fun refresh() {
        instantSearchDataSourceLiveData.value?.invalidate()
    }
}
