/*
 * Drives a paged product listing. It reads the list type from saved state, hands it to a
 * data-source factory, and exposes to the UI the resulting paged list along with the factory's
 * sort, count, tracking, loading, error and empty streams. During construction, every list type
 * except Recommended starts paging at 30 products per page without placeholders. Sort and filter
 * choices live in two mutable lists whose instances are given to the factory. Applying them
 * rebuilds the list type around those lists and refreshes the factory. Product-click and
 * add-to-cart events look up an advertising id and the SKU's tracking data on the io scheduler,
 * then report an Insights event on the ui scheduler, dropping any failure.
 */
package tech.valteno.tops.productlist.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.algolia.instantsearch.insights.Insights
import com.algolia.search.model.insights.UserToken
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import tech.valteno.mmonetworking.model.CatalogTracking
import tech.valteno.mmonetworking.model.catalog.CatalogProduct
import tech.valteno.tops.R
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.newrelic.NewRelicMeasurement
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType
import tech.valteno.tops.detail.events.TopsTracking
import tech.valteno.tops.instantsearch.usecases.AdvertisingIdInfoManager
import tech.valteno.tops.instantsearch.usecases.InsightsAnalyticManager
import tech.valteno.tops.instantsearch.usecases.InstantSearchAnalyticEventUseCase
import tech.valteno.tops.productlist.datasource.NewProductListDataSourceFactory
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.productlist.model.contant.NewProductListType.AllPromotion
import tech.valteno.tops.productlist.model.contant.NewProductListType.Category
import tech.valteno.tops.productlist.model.contant.NewProductListType.CategoryByDeepLink
import tech.valteno.tops.productlist.model.contant.NewProductListType.DeepLink
import tech.valteno.tops.productlist.model.contant.NewProductListType.NewArrivals
import tech.valteno.tops.productlist.model.contant.NewProductListType.Recommended
import tech.valteno.tops.productlist.model.contant.NewProductListType.RuleContext
import tech.valteno.tops.productlist.model.contant.NewProductListType.Search
import tech.valteno.tops.productlist.usecase.LoadTrackingInfoUseCase

/**
 * Built through Factory, with the SavedStateHandle as the only assisted argument; every other
 * dependency is injected.
 */
class ProductListPageViewModel @AssistedInject constructor(
        private val application: Application,
        @Assisted private val savedStateHandle: SavedStateHandle,
        private val loadTrackingInfoUseCase: LoadTrackingInfoUseCase,
        private val instantSearchAnalyticEventUseCase: InstantSearchAnalyticEventUseCase,
        private val advertisingIdInfoManager: AdvertisingIdInfoManager,
        private val productListDataSourceFactory: NewProductListDataSourceFactory,
        private val preferenceProvider: PreferenceProvider,
        private val schedulersFacade: SchedulersFacade,
        private val remoteConfigProvider: RemoteConfigProvider,
        private val insightsAnalyticManager: InsightsAnalyticManager,
        private val userProfileProvider: UserProfileProvider,
) : BaseAndroidViewModel(application) {

    companion object {
        /**
         * Saved-state key that newProductListType reads the list type from.
         */
        private const val ARG_LOAD_TYPE = "ARG_LOAD_TYPE"
    }

    /**
     * Stays null until startPlpLoadingMeasurement runs, which turns stopPlpLoadingMeasurement into
     * a no-op before that call.
     */
    private var newRelicMeasurement: NewRelicMeasurement? = null

    /**
     * After fetchProductFilters this list holds exactly one sort, because that method clears it
     * before adding. loadPagedProducts gives this same instance, not a fresh list, to the factory,
     * and applyCurrentFilters passes it into each rebuilt list type.
     */
    private val selectedSorts = mutableListOf<TopsProductSort>()

    /**
     * The sort the user picked, or null while none is selected.
     */
    @get:JvmName("selectedSortValue")
    val selectedSort: TopsProductSort?
        get() = selectedSorts.firstOrNull { it.isSelected }
    /**
     * Replaced wholesale by fetchProductFilters and emptied by clearCurrentFilters.
     * loadPagedProducts and refreshDataSource both assign this very instance to the factory.
     */
    private val selectedFilters = mutableListOf<TopsProductFilter>()

    /**
     * Read once, lazily; init touches it first, so the lookup happens during construction. If the
     * handle holds nothing under ARG_LOAD_TYPE, the fallback is a Category whose id, name and
     * analytic name are empty strings.
     */
    val newProductListType: NewProductListType by lazy {
        savedStateHandle.get<NewProductListType>(ARG_LOAD_TYPE) ?: Category(
            categoryId = "",
            name = "",
            analyticName = "",
        )
    }

    /**
     * Its only source is the LiveData that loadPagedProducts adds. For a Recommended list type,
     * init skips that call, so this never gets a value from this class.
     */
    val topsProductPagedLiveData: MediatorLiveData<PagedList<TopsCoreProduct>> by lazy {
        MediatorLiveData()
    }

    /**
     * Sort options published by the factory. applyCurrentFilters only reads the current value,
     * without observing, and treats null as an empty list.
     */
    private val sortLiveData: LiveData<List<TopsProductSort>> by lazy {
        productListDataSourceFactory.sortLiveData
    }

    val personalizedProductLiveData: MutableLiveData<TopsCatalogProductPage> by lazy {
        MutableLiveData()
    }

    val totalCountLiveData: LiveData<Int> by lazy {
        productListDataSourceFactory.totalCountLiveData
    }

    /** Initial catalog tracking exposed as a flow shared eagerly in the view model scope. */
    @ExcludeFromJacocoGeneratedReport
    val trackingCatalogInitialLoadStateFlow: StateFlow<Pair<CatalogTracking, Int>> by lazy {
        // Because the property is lazy, collection of the factory's LiveData begins on first
        // access, not at construction, and then runs until viewModelScope is cancelled. Until the
        // LiveData emits, readers see Pair(CatalogTracking(), 0).
        productListDataSourceFactory.trackingCatalogInitialLoadLiveData.asFlow().stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            Pair(CatalogTracking(), 0)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    val trackingCatalogInitialLoadLiveData: LiveData<Pair<CatalogTracking, Int>> by lazy {
        // The same factory LiveData that trackingCatalogInitialLoadStateFlow wraps, exposed
        // directly for LiveData observers.
        productListDataSourceFactory.trackingCatalogInitialLoadLiveData
    }

    val sortAndFilter: LiveData<TopsCatalogProductPage> by lazy {
        productListDataSourceFactory.sortAndFilter
    }

    val updatedSortFilterLiveData: LiveData<TopsCatalogProductPage> by lazy {
        productListDataSourceFactory.updatedTopsProductPageLiveData
    }

    val errorStateLiveData: LiveData<Boolean> by lazy {
        productListDataSourceFactory.isError
    }

    val loadingStateLiveData: LiveData<Boolean> by lazy {
        productListDataSourceFactory.isLoading
    }

    val emptyStateLiveData: LiveData<Boolean> by lazy {
        productListDataSourceFactory.isEmpty
    }

    @ExcludeFromJacocoGeneratedReport
    val trackingProductLiveData: LiveData<TopsCatalogProductPage> by lazy {
        productListDataSourceFactory.trackingProductLiveData
    }

    val sortAndFilterRecommend = MutableLiveData<TopsCatalogProductPage>()

    /**
     * Returns the very instance held by topsProductPagedLiveData, creating it on first call if
     * nothing has yet.
     */
    fun bindTopsProductPagedLiveData(): MediatorLiveData<PagedList<TopsCoreProduct>> {
        return topsProductPagedLiveData
    }

    /**
     * Runs after the property initializers above it, so selectedSorts and selectedFilters are
     * already initialized when loadPagedProducts hands them to the factory. Placing this block
     * above those declarations would pass them before initialization. Recommended lists skip
     * paging here entirely.
     */
    init {
        if (newProductListType !is Recommended) {
            loadPagedProducts(newProductListType)
        }
    }

    /**
     * Empties the list the factory also holds, but triggers no refresh itself.
     */
    fun clearCurrentFilters() {
        selectedFilters.clear()
    }

    /**
     * Leaves exactly one sort and a copy of the given filters' elements, then reapplies them.
     * selectedSort and getSelectedSort return that sort only while its isSelected is true;
     * otherwise both return null.
     */
    fun fetchProductFilters(
            topsProductSort: TopsProductSort,
            topsProductFilter: List<TopsProductFilter>,
    ) {
        selectedSorts.clear()
        selectedSorts.add(topsProductSort)
        selectedFilters.clear()
        selectedFilters.addAll(topsProductFilter)
        applyCurrentFilters()
    }

    /**
     * Same result as the selectedSort property. That property's getter is renamed to
     * selectedSortValue on the JVM because its default name, getSelectedSort, would clash with
     * this function.
     */
    fun getSelectedSort(): TopsProductSort? {
        return selectedSorts.firstOrNull { it.isSelected }
    }

    /**
     * This and the two flag getters below query remoteConfigProvider on every call; nothing is
     * cached here.
     */
    fun isCROFiltersDisable(): Boolean {
        return remoteConfigProvider.isDisableFilterCarousel()
    }

    fun isCROFreshnessGuaranteeFlagEnabled(): Boolean {
        return remoteConfigProvider.isFlagCROFreshnessGuaranteeEnabled()
    }

    fun isHighlightProductCardFlagEnabled(): Boolean {
        return remoteConfigProvider.isHighlightProductCardFlagEnabled()
    }

    fun logSortFilter(
            filterName: String,
            filterType: AnalyticEvent.SortFilterEvent.FilterType,
            queryId: String,
            location: String
    ) {
        // Arguments pass unchanged into a SortFilterEvent executed by the analytic use case.
        instantSearchAnalyticEventUseCase.execute(
                AnalyticEvent.SortFilterEvent(
                        filterName = filterName,
                        filterType = filterType,
                        queryId = queryId,
                        location = location
                )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun logViewProductListBySection(
            shopName: String,
            queryId: String,
            items: List<TopsCoreProduct>,
            startIndex: Int,
            shopBySectionNameType: ShopBySectionNameType
    ) {
        // startIndex is forwarded exactly as given; no offset is applied here, unlike the
        // one-based position in registerClickProductInsights.
        instantSearchAnalyticEventUseCase.execute(
                AnalyticEvent.ViewItemList.ViewProductListByShopSection(
                        shopName = shopName,
                        queryId = queryId,
                        items = items,
                        startIndex = startIndex,
                        shopBySectionNameType = shopBySectionNameType
                )
        )
    }

    /**
     * Refreshes the factory with the list type, sorts and filters it already holds; unlike
     * applyCurrentFilters, nothing is rebuilt first.
     */
    fun retryPage() {
        productListDataSourceFactory.refresh()
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventClickAddCart(
            sku: String,
            isAfterSearch: Boolean
    ) {
        // Chains two Singles: first the advertising id, then tracking data for the SKU. If the
        // page is empty or its first item is not a CatalogProduct, the mapper throws, and RxJava
        // turns that into onError, which ignoreAddCartError drops along with any lookup failure.
        // The work subscribes on io, delivers on ui, and its disposable is kept in disposables.
        disposables += advertisingIdInfoManager
                .fetchAdvertisingIdInfo()
                .flatMap { advertisingIdClientInfo: AdvertisingIdClient.Info ->
                    loadTrackingInfoUseCase.execute(sku)
                            .flatMap { catalogSearchPage ->
                                val catalogProduct = catalogSearchPage.items[0] as CatalogProduct
                                // Only the first item's tracking data is read, so objectIds always
                                // holds one id.
                                val algoliaTrackingData = catalogProduct.algoliaTrackingData
                                Single.just(TopsTracking(
                                        queryId = algoliaTrackingData.queryId,
                                        objectIds = listOf(algoliaTrackingData.objectId),
                                        indexName = algoliaTrackingData.indexName,
                                        advertingIdInfoClientInfo = advertisingIdClientInfo
                                ))
                            }
                }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onError = ::ignoreAddCartError,
                        onSuccess = {
                            registerAddCartInsights(isAfterSearch, it)
                        })
    }

    /**
     * Swallows every error, so a failed lookup produces no Insights event and no error surfaces.
     */
    private fun ignoreAddCartError(throwable: Throwable) {}

    private fun registerAddCartInsights(isAfterSearch: Boolean, topsTracking: TopsTracking) {
        // Token precedence: the stored user id when it is not empty, else the advertising id, else
        // the profile uuid. For example, an empty userId with a null advertising id yields
        // userProfileProvider.uuid.
        val userToken: UserToken = UserToken(
                preferenceProvider.userId.ifEmpty {
                    topsTracking.advertingIdInfoClientInfo.id ?: userProfileProvider.uuid
                }
        )

        // Two 5000 ms timeouts plus the token. A new configuration is built and registered for the
        // tracking index on every event rather than once per view model.
        val configuration = Insights.Configuration(
                5000L,
                5000L,
                userToken
        )

        insightsAnalyticManager.register(configuration, topsTracking.indexName)
        // Reported as a conversion, whereas registerClickProductInsights reports a click together
        // with a position.
        insightsAnalyticManager.convertedAfterSearch(
                if (isAfterSearch) {
                    R.string.plp_click_products_after_search
                } else {
                    R.string.plp_click_products
                },
                queryId = topsTracking.queryId,
                listOfObjectId = topsTracking.objectIds,
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventClickProduct(
            sku: String,
            isAfterSearch: Boolean,
            position: Int
    ) {
        // Same lookup chain as sendEventClickAddCart, including how an empty page or
        // non-CatalogProduct item ends in the ignored onError. It differs only in its error
        // handler and in reporting a click with the list position.
        disposables += advertisingIdInfoManager
                .fetchAdvertisingIdInfo()
                .flatMap { advertisingIdClientInfo: AdvertisingIdClient.Info ->
                    loadTrackingInfoUseCase.execute(sku)
                            .flatMap { catalogSearchPage ->
                                val catalogProduct = catalogSearchPage.items[0] as CatalogProduct
                                // As in the add-to-cart path, only the first item's tracking data
                                // is used.
                                val algoliaTrackingData = catalogProduct.algoliaTrackingData
                                Single.just(TopsTracking(
                                        queryId = algoliaTrackingData.queryId,
                                        objectIds = listOf(algoliaTrackingData.objectId),
                                        indexName = algoliaTrackingData.indexName,
                                        advertingIdInfoClientInfo = advertisingIdClientInfo
                                ))
                            }
                }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onError = ::ignoreClickProductError,
                        onSuccess = {
                            registerClickProductInsights(isAfterSearch, position, it)
                        })
    }

    /**
     * Drops every failure, so a click whose lookup fails is never reported.
     */
    private fun ignoreClickProductError(throwable: Throwable) {}

    private fun registerClickProductInsights(
            isAfterSearch: Boolean,
            position: Int,
            topsTracking: TopsTracking
    ) {
        // The token follows the same precedence as in registerAddCartInsights: a non-empty userId,
        // then the advertising id, then the profile uuid.
        val userToken: UserToken = UserToken(
                preferenceProvider.userId.ifEmpty {
                    topsTracking.advertingIdInfoClientInfo.id ?: userProfileProvider.uuid
                }
        )
        val configuration = Insights.Configuration(
                5000L,
                5000L,
                userToken
        )

        insightsAnalyticManager.register(configuration, topsTracking.indexName)
        // Positions are sent one-based: a product at position 0 is reported as 1, and one at
        // position 4 as 5.
        insightsAnalyticManager.clickedAfterSearch(
                if (isAfterSearch) {
                    R.string.plp_click_products_after_search
                } else {
                    R.string.plp_click_products
                },
                queryId = topsTracking.queryId,
                listOfObjects = topsTracking.objectIds,
                listOfPosition = listOf(position.plus(1)),
        )
    }

    private fun loadPagedProducts(mProductListType: NewProductListType) {
        // The factory is given the list type, this view model's disposables and the shared sort
        // and filter lists before the paged LiveData is built from it.
        productListDataSourceFactory.productListType = mProductListType
        productListDataSourceFactory.disposables = this@ProductListPageViewModel.disposables
        productListDataSourceFactory.selectedFilters = selectedFilters
        productListDataSourceFactory.selectedSorts = selectedSorts

        // Placeholders are off, so each PagedList holds only loaded items and its size grows by up
        // to 30 as pages arrive.
        val pagedListConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(30)
                .build()

        val listLiveData: LiveData<PagedList<TopsCoreProduct>> =
                LivePagedListBuilder(
                        productListDataSourceFactory,
                        pagedListConfig
                ).build()

        // Each PagedList the builder emits is forwarded into topsProductPagedLiveData via
        // postPagedProducts.
        topsProductPagedLiveData.addSource(listLiveData, ::postPagedProducts)
    }

    private fun postPagedProducts(list: PagedList<TopsCoreProduct>?) {
        // Setting value directly is allowed because MediatorLiveData invokes its source callbacks
        // on the main thread.
        topsProductPagedLiveData.value = list
    }

    /**
     * Rebuilds the current list type with the selected sorts and filters and refreshes the data source.
     */
    private fun applyCurrentFilters() {
        // Read at call time; if the factory has not yet published sort options, the factory
        // receives an empty sort list.
        val listOfTopsProductSort: List<TopsProductSort> = sortLiveData.value ?: listOf()
        // Each branch rebuilds its list type with the current selectedSorts and selectedFilters
        // and keeps the other fields of the original. Recommended and the other types have no
        // branch, so nothing refreshes for them.
        when (val param = newProductListType) {
            is RuleContext -> refreshDataSource(
                    param = RuleContext(
                            param.ruleContext,
                            selectedSorts,
                            selectedFilters,
                    ),
                    listOfTopsProductSort,
            )
            is DeepLink -> refreshDataSource(
                    param = DeepLink(
                            param.deepLinkUri,
                            param.name,
                            param.analyticName,
                            selectedSorts,
                            selectedFilters
                    ),
                    listOfTopsProductSort,
            )
            is Category -> {
                refreshDataSource(
                        param = Category(
                                categoryId = param.categoryId,
                                name = param.name,
                                analyticName = param.analyticName,
                                urlKeyPath = param.urlKeyPath,
                                listOfTopsProductSorts = selectedSorts,
                                listOfTopsProductFilter = selectedFilters,
                                childCategoryId = param.childCategoryId
                        ),
                        listOfTopsProductSort,
                )
            }
            is CategoryByDeepLink -> {
                refreshDataSource(
                        param = CategoryByDeepLink(
                                query = param.query,
                                deepLinkUri = param.deepLinkUri,
                                name = param.name,
                                analyticName = param.analyticName,
                                listOfTopsProductSorts = selectedSorts,
                                listOfTopsProductFilter = selectedFilters
                        ),
                        listOfTopsProductSort,
                )
            }
            is AllPromotion -> {
                refreshDataSource(
                        param = AllPromotion(
                                promotion = param.promotion,
                                name = param.name,
                                analyticName = param.analyticName,
                                listOfTopsProductSorts = selectedSorts,
                                listOfTopsProductFilter = selectedFilters,
                        ),
                        listOfTopsProductSort,
                )
            }
            is NewArrivals -> {
                // Built from sorts and filters only, with nothing copied from the original. The
                // four steps below do inline what refreshDataSource does.
                val newArrivals = NewArrivals(
                        listOfTopsProductSorts = selectedSorts,
                        listOfTopsProductFilter = selectedFilters,
                )
                productListDataSourceFactory.productListType = newArrivals
                productListDataSourceFactory.selectedFilters = selectedFilters
                // As in refreshDataSource, the factory gets the full option list while the chosen
                // sort travels inside the rebuilt type.
                productListDataSourceFactory.selectedSorts = listOfTopsProductSort
                productListDataSourceFactory.refresh()
            }
            is Search -> refreshDataSource(
                    param = Search(
                            query = param.query,
                            deepLinkUri = param.deepLinkUri,
                            name = param.name,
                            analyticName = param.analyticName,
                            listOfTopsProductSorts = selectedSorts,
                            listOfTopsProductFilter = selectedFilters
                    ),
                    listOfTopsProductSort,
            )
            else -> Unit
        }
    }

    private fun refreshDataSource(
            param: NewProductListType,
            listOfTopsProductSort: List<TopsProductSort>?
    ) {
        // The factory's selectedSorts receives the sort options, not the single chosen sort. For
        // example, with options A and B and B chosen, the factory gets both A and B, while param
        // carries only B. A null list becomes empty.
        productListDataSourceFactory.productListType = param
        productListDataSourceFactory.selectedFilters = selectedFilters
        productListDataSourceFactory.selectedSorts = listOfTopsProductSort.orEmpty()
        productListDataSourceFactory.refresh()
    }

    @ExcludeFromJacocoGeneratedReport
    fun startPlpLoadingMeasurement(clazz: String) {
        // Replaces any earlier measurement without stopping it, so only the most recent one can be
        // stopped afterwards.
        newRelicMeasurement = NewRelicMeasurement.init("PLP Initial load", clazz = clazz)
    }

    @ExcludeFromJacocoGeneratedReport
    fun stopPlpLoadingMeasurement() {
        // A no-op before any start. The field is not cleared, so a second call stops the same
        // measurement again.
        newRelicMeasurement?.stop()
    }

    /**
     * Assisted factory through which the view model is created with its SavedStateHandle.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<ProductListPageViewModel>
}
