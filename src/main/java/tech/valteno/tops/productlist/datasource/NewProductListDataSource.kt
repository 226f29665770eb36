/*
 * Feeds a Paging 2 product list from one of several backend use cases, chosen by the
 * NewProductListType variant given at construction. loadInitial fetches server page 1 at the
 * requested size and derives the page size that loadRange later uses to turn list positions into
 * server page numbers, so loadInitial must run first. Each request runs on the io scheduler,
 * delivers on the ui scheduler, and is added to the shared CompositeDisposable, so its owner can
 * cancel pending loads. Results go to the paging callbacks and to LiveData fields for loading,
 * error state, tracking with total count, and the latest page.
 */
package tech.valteno.tops.productlist.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.properties.Delegates
import tech.valteno.mmonetworking.model.CatalogTracking
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.domain.campaign.usecase.LoadCampaignProductFromRuleContextUseCase
import tech.valteno.tops.home.usecase.LoadHomeNewArrivalUseCase
import tech.valteno.tops.home.usecase.LoadRecommendProductUseCase
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.productlist.usecase.LoadAllPromotionProduct
import tech.valteno.tops.productlist.usecase.LoadCategoryNewProductByIdUseCase
import tech.valteno.tops.productlist.usecase.LoadCategoryPopularProductByIdUseCase
import tech.valteno.tops.productlist.usecase.LoadCategoryProductByIdUseCase
import tech.valteno.tops.productlist.usecase.LoadCategoryPromotionProductByIdUseCase
import tech.valteno.tops.productlist.usecase.LoadCategorySearchProductUseCase
import tech.valteno.tops.productlist.usecase.LoadDeepLinkProductUseCase
import timber.log.Timber

/**
 * The same productListType drives both loadInitial and loadRange, so every page of one list comes
 * from the same use case with the same sorts, filters and identifiers.
 */
class NewProductListDataSource(
    private val productListType: NewProductListType,
    private val recommendProductUseCase: LoadRecommendProductUseCase,
    private val allPromotionProductUseCase: LoadAllPromotionProduct,
    private val newArrivalsUseCase: LoadHomeNewArrivalUseCase,
    private val categorySearchProductUseCase: LoadCategorySearchProductUseCase,
    private val categoryNewProductUseCase: LoadCategoryNewProductByIdUseCase,
    private val deepLinkProductUseCase: LoadDeepLinkProductUseCase,
    private val categoryPromotionProductUseCase: LoadCategoryPromotionProductByIdUseCase,
    private val categoryPopularProductUseCase: LoadCategoryPopularProductByIdUseCase,
    private val categoryProductUseCase: LoadCategoryProductByIdUseCase,
    private val campaignProductUseCase: LoadCampaignProductFromRuleContextUseCase,
    private val disposables: CompositeDisposable,
    private val schedulersFacade: SchedulersFacade
) : PositionalDataSource<TopsCoreProduct>() {

    companion object {
        private val TAG = NewProductListDataSource::class.java.simpleName
    }

    /**
     * Kept private and mutable, and exposed read-only through initialLoadLiveData; it is written
     * only after a successful initial load, with the page's catalog tracking paired with its total
     * count.
     */
    private val catalogTrackingLiveData = MutableLiveData<Pair<CatalogTracking, Int>>()
    val initialLoadLiveData: LiveData<Pair<CatalogTracking, Int>> = catalogTrackingLiveData

    /**
     * Created on first access; updated after the initial load and after every range load that
     * returns at least one item, so observers see the most recent page the server sent.
     */
    val latestProductPageLiveData: MutableLiveData<TopsCatalogProductPage> by lazy { MutableLiveData() }
    /**
     * Set only by a successful initial load, so it holds the first page of the current sort and
     * filter state, never a later range page.
     */
    val sortAndFilterLiveData: MutableLiveData<TopsCatalogProductPage> by lazy { MutableLiveData() }

    /**
     * Throws if read before it is assigned, so loadRange depends on loadInitial having run.
     * Integer division by 3: a requested load size of 60 gives 20, and one of 50 gives 16.
     */
    var normalPageSize by Delegates.notNull<Int>()
    val isLoadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val isErrorLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<TopsCoreProduct>
    ) {
        // This treats the initial request as three normal pages; with an initial request of 60,
        // later ranges are fetched 20 at a time.
        normalPageSize = params.requestedLoadSize / 3
        val page = 1

        // Each branch only builds a Single; nothing is sent to the server until subscribeBy below
        // subscribes it.
        val disposable = when (productListType) {
            is NewProductListType.Search -> {
                fetchInitialSearchPage(productListType, params)
            }
            is NewProductListType.CategoryByDeepLink -> {
                fetchInitialDeepLinkPage(productListType, params)
            }
            is NewProductListType.Category -> {
                categoryProductUseCase.execute(
                    params.requestedLoadSize, page, productListType.categoryId,
                    productListType.childCategoryId, productListType.listOfTopsProductSorts,
                    productListType.listOfTopsProductFilter
                )
            }
            is NewProductListType.CategoryPopular -> {
                // These three category variants read no fields from productListType, so only the
                // size and page number change between requests.
                categoryPopularProductUseCase.execute(params.requestedLoadSize, page, 0)
            }
            is NewProductListType.CategoryPromotion -> {
                categoryPromotionProductUseCase.execute(params.requestedLoadSize, page, 0)

            }
            is NewProductListType.CategoryNewProduct -> {
                categoryNewProductUseCase.execute(params.requestedLoadSize, page, 0)

            }
            is NewProductListType.Recommended -> {
                recommendProductUseCase.execute(
                    productListType.sku, params.requestedLoadSize, page,
                    productListType.listOfTopsProductSorts, productListType.listOfTopsProductFilter
                )
            }
            is NewProductListType.NewArrivals -> {
                newArrivalsUseCase.execute(
                    params.requestedLoadSize, page,
                    productListType.listOfTopsProductSorts, productListType.listOfTopsProductFilter
                )
            }
            is NewProductListType.DeepLink -> {
                deepLinkProductUseCase.execute(
                    params.requestedLoadSize, page, productListType.deepLinkUri,
                    productListType.listOfTopsProductSorts, productListType.listOfTopsProductFilter
                )
            }
            is NewProductListType.AllPromotion -> {
                allPromotionProductUseCase.execute(
                    params.requestedLoadSize, page, productListType.promotion,
                    productListType.listOfTopsProductSorts, productListType.listOfTopsProductFilter
                )
            }
            is NewProductListType.RuleContext -> campaignProductUseCase.execute(
                params.requestedLoadSize, page, productListType.ruleContext,
                productListType.listOfTopsProductSorts, productListType.listOfTopsProductFilter
            )
            is NewProductListType.Empty -> Single.just(TopsCatalogProductPage())
        }
            .doOnError {
                // Logging only; the error still flows on to onError in subscribeBy, which raises
                // the error flag.
                Timber.e(it)
            }
            .doOnSubscribe {
                // postValue is used because these side effects can run off the main thread;
                // doOnEvent below fires on both success and error, so the loading flag is always
                // cleared once the request ends.
                isLoadingLiveData.postValue(true)
            }
            .doOnEvent { _, _ ->
                isLoadingLiveData.postValue(false)
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    onInitialLoadError(it)
                },
                onSuccess = {
                    onInitialLoadSuccess(callback, it)
                }
            )

        // Ownership of the subscription passes to the shared CompositeDisposable; clearing it
        // stops pending loads, and their callbacks then never run.
        disposables += disposable
    }

    /**
     * Handles CategoryByDeepLink with the same deep-link use case as the DeepLink variant, fixed
     * at page 1 to match loadInitial.
     */
    private fun fetchInitialDeepLinkPage(
        productListType: NewProductListType.CategoryByDeepLink,
        params: PositionalDataSource.LoadInitialParams
    ): Single<TopsCatalogProductPage> {
        return deepLinkProductUseCase.execute(
            params.requestedLoadSize,
            1,
            productListType.deepLinkUri,
            productListType.listOfTopsProductSorts,
            productListType.listOfTopsProductFilter
        )
    }

    /**
     * Sends both the deep-link URI and the query text of the Search variant, fixed at page 1 like
     * every other initial request.
     */
    private fun fetchInitialSearchPage(
        productListType: NewProductListType.Search,
        params: PositionalDataSource.LoadInitialParams
    ): Single<TopsCatalogProductPage> {
        return categorySearchProductUseCase.execute(
            params.requestedLoadSize, 1, productListType.deepLinkUri,
            productListType.query, productListType.listOfTopsProductSorts,
            productListType.listOfTopsProductFilter
        )
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<TopsCoreProduct>
    ) {
        // Turns a list position into a 1-based server page at normalPageSize items per page. With
        // normalPageSize 20 and an initial load of 60 items, startPosition 60 gives ceil(60/20)+1
        // = 4, and server page 4 of size 20 holds items 60 to 79.
        val page = Math.ceil(params.startPosition / normalPageSize.toDouble()).toInt() + 1
        // Range loads always ask for normalPageSize items, not params.loadSize; LoadRangeMapper
        // then trims any surplus down to loadSize.
        val pageSize = normalPageSize

        val disposable =
            when (productListType) {
                is NewProductListType.Search -> fetchSearchPage(productListType, pageSize, page)
                is NewProductListType.CategoryByDeepLink -> fetchDeepLinkPage(
                    productListType,
                    pageSize, page
                )
                is NewProductListType.Category -> categoryProductUseCase.execute(
                    pageSize, page, productListType.categoryId,
                    productListType.childCategoryId, productListType.listOfTopsProductSorts,
                    productListType.listOfTopsProductFilter
                )
                is NewProductListType.CategoryPopular -> categoryPopularProductUseCase.execute(
                    pageSize,
                    page,
                    0
                )
                is NewProductListType.CategoryPromotion -> categoryPromotionProductUseCase.execute(
                    pageSize, page, 0
                )
                is NewProductListType.CategoryNewProduct -> categoryNewProductUseCase.execute(
                    pageSize,
                    page,
                    0
                )
                is NewProductListType.Recommended -> recommendProductUseCase.execute(
                    productListType.sku, pageSize, page,
                    productListType.listOfTopsProductSorts,
                    productListType.listOfTopsProductFilter
                )
                is NewProductListType.NewArrivals -> newArrivalsUseCase.execute(
                    pageSize, page,
                    productListType.listOfTopsProductSorts, productListType.listOfTopsProductFilter
                )
                is NewProductListType.DeepLink -> deepLinkProductUseCase.execute(
                    pageSize, page, productListType.deepLinkUri,
                    productListType.listOfTopsProductSorts, productListType.listOfTopsProductFilter
                )
                is NewProductListType.AllPromotion -> allPromotionProductUseCase.execute(
                    pageSize, page, productListType.promotion,
                    productListType.listOfTopsProductSorts, productListType.listOfTopsProductFilter
                )
                is NewProductListType.RuleContext -> campaignProductUseCase.execute(
                    pageSize, page,
                    productListType.ruleContext, productListType.listOfTopsProductSorts,
                    productListType.listOfTopsProductFilter
                )
                is NewProductListType.Empty -> Single.just(TopsCatalogProductPage())
            }.map(LoadRangeMapper(params))
                .doOnError { Timber.e(it) }
                .doOnSubscribe { isLoadingLiveData.postValue(true) }
                .doOnEvent { _, _ -> isLoadingLiveData.postValue(false) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = { onRangeLoadError(it) },
                    onSuccess = { onRangeLoadSuccess(callback, it) }
                )

        disposables += disposable
    }

    private fun fetchDeepLinkPage(
        productListType: NewProductListType.CategoryByDeepLink,
        pageSize: Int,
        page: Int
    ): Single<TopsCatalogProductPage> {
        return deepLinkProductUseCase.execute(
            pageSize, page, productListType.deepLinkUri,
            productListType.listOfTopsProductSorts, productListType.listOfTopsProductFilter
        )
    }

    private fun fetchSearchPage(
        productListTypeSearch: NewProductListType.Search,
        pageSize: Int,
        page: Int
    ): Single<TopsCatalogProductPage> {
        return categorySearchProductUseCase.execute(
            pageSize,
            page,
            productListTypeSearch.deepLinkUri,
            productListTypeSearch.query,
            productListTypeSearch.listOfTopsProductSorts,
            productListTypeSearch.listOfTopsProductFilter
        )
    }


    /**
     * The callback is not called on failure, so the paged list receives no items for this load and
     * only the error flag reports it.
     */
    private fun onInitialLoadError(it: Throwable) {
        isErrorLiveData.postValue(true)
    }

    private fun onInitialLoadSuccess(
        callback: LoadInitialCallback<TopsCoreProduct>,
        topsProductPage: TopsCatalogProductPage
    ) {
        // Runs on the ui scheduler, which is why plain value assignment is used for the tracking
        // and sort-and-filter fields; latestProductPage is posted and so reaches observers after
        // them.
        isErrorLiveData.postValue(false)
        catalogTrackingLiveData.value =
            Pair(topsProductPage.catalogTracking, topsProductPage.totalCount)
        val startPage = 0
        sortAndFilterLiveData.value = topsProductPage
        latestProductPageLiveData.postValue(topsProductPage)
        // Items are placed from position 0, and passing totalCount tells paging how many positions
        // exist, which is what leads it to call loadRange for positions past the first page.
        callback.onResult(topsProductPage.items, startPage, topsProductPage.totalCount)
    }

    private fun onRangeLoadSuccess(
        callback: LoadRangeCallback<TopsCoreProduct>,
        topsProductPage: TopsCatalogProductPage
    ) {
        isErrorLiveData.postValue(false)
        // An empty page neither calls the callback nor updates latestProductPage, so that range
        // stays unfilled while the error flag is still cleared.
        if (topsProductPage.items.isNotEmpty()) {
            latestProductPageLiveData.postValue(topsProductPage)
            callback.onResult(topsProductPage.items)
        }
    }

    /**
     * Like the initial error path, the range callback is left uncalled and only the error flag
     * changes.
     */
    private fun onRangeLoadError(it: Throwable) {
        isErrorLiveData.postValue(true)
    }

    // Keeps only the last loadSize items when a page returns more than requested.
    private class LoadRangeMapper(private val params: LoadRangeParams) :
        Function<TopsCatalogProductPage, TopsCatalogProductPage> {

        /**
         * With loadSize 20 and a page of 25 items, takeLast keeps items 5 to 24; a page of 20 or
         * fewer is returned unchanged. copy keeps every other field of the page, including
         * totalCount and tracking.
         */
        override fun apply(topsProductPage: TopsCatalogProductPage): TopsCatalogProductPage {
            return if (topsProductPage.items.size > params.loadSize) {
                val newItems = topsProductPage.items.takeLast(params.loadSize)
                topsProductPage.copy(items = newItems)
            } else {
                topsProductPage
            }
        }
    }
}
