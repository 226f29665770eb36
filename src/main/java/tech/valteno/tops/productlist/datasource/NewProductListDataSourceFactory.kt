/*
 * Builds paging data sources of TopsCoreProduct and republishes each source's status streams as
 * LiveData that outlives any single source. Each create() call builds a NewProductListDataSource
 * from the injected use cases plus the caller-set productListType and disposables, then posts it
 * to productListDataSourceLiveData. Every derived LiveData switchMaps over that holder, so
 * observers follow whichever source is current once refresh() invalidates the old one and the
 * paging library asks for a new one. productListType and disposables must be assigned before
 * create() first runs, or the lateinit access throws.
 */
package tech.valteno.tops.productlist.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CatalogTracking
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.domain.campaign.usecase.LoadCampaignProductFromRuleContextUseCase
import tech.valteno.tops.home.usecase.LoadHomeNewArrivalUseCase
import tech.valteno.tops.home.usecase.LoadRecommendProductUseCase
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.productlist.usecase.LoadAllPromotionProduct
import tech.valteno.tops.productlist.usecase.LoadCategoryNewProductByIdUseCase
import tech.valteno.tops.productlist.usecase.LoadCategoryPopularProductByIdUseCase
import tech.valteno.tops.productlist.usecase.LoadCategoryProductByIdUseCase
import tech.valteno.tops.productlist.usecase.LoadCategoryPromotionProductByIdUseCase
import tech.valteno.tops.productlist.usecase.LoadCategorySearchProductUseCase
import tech.valteno.tops.productlist.usecase.LoadDeepLinkProductUseCase

class NewProductListDataSourceFactory @Inject constructor(
    private val loadCategorySearchProductUseCase: LoadCategorySearchProductUseCase,
    private val loadRecommendProductUseCase: LoadRecommendProductUseCase,
    private val loadAllPromotionProduct: LoadAllPromotionProduct,
    private val loadHomeNewArrivalUseCase: LoadHomeNewArrivalUseCase,
    private val loadDeepLinkProductUseCase: LoadDeepLinkProductUseCase,
    private val loadCategoryNewProductByIdUseCase: LoadCategoryNewProductByIdUseCase,
    private val loadCategoryPromotionProductByIdUseCase: LoadCategoryPromotionProductByIdUseCase,
    private val loadCategoryPopularProductByIdUseCase: LoadCategoryPopularProductByIdUseCase,
    private val loadCategoryProductByIdUseCase: LoadCategoryProductByIdUseCase,
    private val loadCampaignProductFromRuleContextUseCase: LoadCampaignProductFromRuleContextUseCase,
    private val schedulersFacade: SchedulersFacade
) : DataSource.Factory<Int, TopsCoreProduct>() {
    lateinit var productListType: NewProductListType
    lateinit var disposables: CompositeDisposable
    lateinit var selectedFilters: List<TopsProductFilter>
    lateinit var selectedSorts: List<TopsProductSort>

    /**
     * Holds the most recently created source; posting a new one makes every switchMap below stop
     * following the old source's streams and start on the new one's.
     */
    val productListDataSourceLiveData: MutableLiveData<NewProductListDataSource> by lazy {
        MutableLiveData()
    }

    // Only the first page (0 or 1) can report an empty result.
    private val emptyLiveData: LiveData<Boolean> by lazy {
        productListDataSourceLiveData.switchMap { source: NewProductListDataSource ->
            source.latestProductPageLiveData.map { topsCatalogProductPage: TopsCatalogProductPage ->
                topsCatalogProductPage.let {
                    // For example, page 1 with no items gives true, while page 3 with no items
                    // gives false, so an empty trailing page never marks the whole list empty.
                    when (it.searchCriteria.currentPage) {
                        0, 1 -> topsCatalogProductPage.items.isEmpty()
                        else -> false
                    }
                }
            }
        }
    }

    /**
     * Mirrors the current source's error flag, so a new source after refresh() brings its own
     * error state instead of keeping the old one.
     */
    private val errorLiveData: LiveData<Boolean> by lazy {
        productListDataSourceLiveData.switchMap { source: NewProductListDataSource ->
            source.isErrorLiveData
        }
    }

    private val loadingLiveData: LiveData<Boolean> by lazy {
        productListDataSourceLiveData.switchMap { source: NewProductListDataSource ->
            source.isLoadingLiveData
        }
    }

    /**
     * Emits each page the current source loads, one value per loaded page, for tracking use.
     */
    val trackingProductLiveData: LiveData<TopsCatalogProductPage> by lazy {
        productListDataSourceLiveData.switchMap { source: NewProductListDataSource ->
            source.latestProductPageLiveData.map { topsCatalogProductPage -> topsCatalogProductPage!! }
        }
    }

    private val sortAndFilterLiveData: LiveData<TopsCatalogProductPage> by lazy {
        productListDataSourceLiveData.switchMap { source: NewProductListDataSource ->
            source.sortAndFilterLiveData
        }
    }

    /**
     * Takes totalCount from the latest loaded page alone, so it is replaced on each page rather
     * than summed across pages.
     */
    val totalCountLiveData: LiveData<Int> by lazy {
        productListDataSourceLiveData.switchMap { source: NewProductListDataSource ->
            source.latestProductPageLiveData.map {
                it.totalCount
            }
        }
    }

    val updatedTopsProductPageLiveData: LiveData<TopsCatalogProductPage> by lazy {
        productListDataSourceLiveData.switchMap { source: NewProductListDataSource ->
            source.latestProductPageLiveData
        }
    }

    /**
     * Emits the sort options carried by each newly loaded page.
     */
    val sortLiveData: LiveData<List<TopsProductSort>> by lazy {
        productListDataSourceLiveData.switchMap { source: NewProductListDataSource ->
            source.latestProductPageLiveData.map { it.sort }
        }
    }

    /**
     * Relays the source's initial-load tracking pair; a new source after refresh() can emit it
     * again.
     */
    val trackingCatalogInitialLoadLiveData: LiveData<Pair<CatalogTracking, Int>> by lazy {
        productListDataSourceLiveData.switchMap { source: NewProductListDataSource ->
            source.initialLoadLiveData
        }
    }

    /**
     * Called by the paging library for the first load and again after each invalidation, so each
     * call returns a fresh source sharing the same disposables.
     */
    override fun create(): DataSource<Int, TopsCoreProduct> {
        val source = NewProductListDataSource(
            productListType,
            loadRecommendProductUseCase,
            loadAllPromotionProduct,
            loadHomeNewArrivalUseCase,
            loadCategorySearchProductUseCase,
            loadCategoryNewProductByIdUseCase,
            loadDeepLinkProductUseCase,
            loadCategoryPromotionProductByIdUseCase,
            loadCategoryPopularProductByIdUseCase,
            loadCategoryProductByIdUseCase,
            loadCampaignProductFromRuleContextUseCase,
            disposables,
            schedulersFacade
        )
        // postValue lets create() run off the main thread; the value reaches observers later on
        // the main thread, and if two sources are posted before that, only the last is delivered.
        productListDataSourceLiveData.postValue(source)
        return source
    }

    /**
     * Read-only view of the private lazy stream, so callers cannot replace it.
     */
    val sortAndFilter: LiveData<TopsCatalogProductPage>
        get() = sortAndFilterLiveData

    val isEmpty: LiveData<Boolean>
        get() = emptyLiveData

    val isError: LiveData<Boolean>
        get() = errorLiveData

    val isLoading: LiveData<Boolean>
        get() = loadingLiveData

    /**
     * Invalidating the current source makes the paging library call create() again; if no source
     * has been delivered to the holder yet, value is null and nothing happens.
     */
    fun refresh() {
        productListDataSourceLiveData.value?.invalidate()
    }
}
