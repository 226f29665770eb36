/*
 * Drives an instant search screen: it turns a typed query into a paged product list, passes the
 * paging factory's loading, error, empty, sort, count and tracking streams to the UI, and keeps a
 * list of recent search keywords. A query goes through setUpPageState, which either shows the
 * beginning state, builds the paged list once through loadSearchPagedList, or re-runs the search
 * through refreshSearch. Sort and filter choices held in two mutable lists feed both of those
 * paths. Most other methods forward user actions to analytics use cases, and many of them read the
 * current query and query id from trackingCatalogInitialLoadStateFlow. RxJava work is subscribed
 * on the io or computation scheduler, observed on the UI scheduler and added to disposables, while
 * the recent keyword list is loaded in a coroutine.
 */
package tech.valteno.tops.instantsearch

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.mmonetworking.model.CatalogTracking
import tech.valteno.tops.R
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.model.AnalyticsProductClick
import tech.valteno.tops.analytics.model.FilterAnalyticEventModel
import tech.valteno.tops.analytics.model.constant.StatusResult
import tech.valteno.tops.analytics.newrelic.NewRelicMeasurement
import tech.valteno.tops.analytics.usecase.FilterEngagementUseCase
import tech.valteno.tops.analytics.usecase.ProductClickAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.SearchAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.SearchResultsAnalyticsUseCase
import tech.valteno.tops.analytics.usecase.SearchSuggestionAnalyticsEventUseCase
import tech.valteno.tops.analytics.usecase.SearchSuggestionClickAnalyticsEventUseCase
import tech.valteno.tops.analytics.usecase.ViewProductListAnalyticUseCase
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.detail.events.TopsTracking
import tech.valteno.tops.instantsearch.content.InstantSearchFilterViewState
import tech.valteno.tops.instantsearch.content.SuggestionItem
import tech.valteno.tops.instantsearch.datasource.InstantSearchDataSource
import tech.valteno.tops.instantsearch.datasource.InstantSearchDataSourceFactory
import tech.valteno.tops.instantsearch.model.AutoSuggestionProduct
import tech.valteno.tops.instantsearch.usecases.AdvertisingIdInfoManager
import tech.valteno.tops.instantsearch.usecases.InsightsAnalyticManager
import tech.valteno.tops.instantsearch.usecases.InstantSearchAnalyticEventUseCase
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.productlist.relay.ProductRelay
import tech.valteno.tops.productlist.usecase.LoadCategorySearchProductUseCase
import tech.valteno.tops.productlist.usecase.LoadTrackingInfoUseCase
import tech.valteno.tops.search_suggestion.usecase.ClearAllRecentSearchKeywordsUseCase
import tech.valteno.tops.search_suggestion.usecase.LoadAllRecentSearchKeywordsUseCase
import tech.valteno.tops.search_suggestion.usecase.UpdateRecentlySearchKeyword
import timber.log.Timber

/**
 * instantSearchDataSourceFactory is the one source behind the paged list and every state stream
 * exposed below. The other dependencies are use cases, providers and managers that single methods
 * call directly.
 */
class InstantSearchViewModel @Inject constructor(
    private val instantSearchDataSourceFactory: InstantSearchDataSourceFactory,
    private val instantSearchAnalyticEventUseCase: InstantSearchAnalyticEventUseCase,
    private val loadTrackingInfoUseCase: LoadTrackingInfoUseCase,
    private val loadCategorySearchProductUseCase: LoadCategorySearchProductUseCase,
    private val searchAnalyticEventUseCase: SearchAnalyticEventUseCase,
    private val advertisingIdInfoManager: AdvertisingIdInfoManager,
    private val schedulersFacade: SchedulersFacade,
    private val insightsAnalyticManager: InsightsAnalyticManager,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val featureFlagProvider: FeatureFlagProvider,
    private val loadAllRecentlySearchKeywordsUseCase: LoadAllRecentSearchKeywordsUseCase,
    private val updateRecentlySearchKeyword: UpdateRecentlySearchKeyword,
    private val clearAllRecentSearchKeywordsUseCase: ClearAllRecentSearchKeywordsUseCase,
    private val productClickAnalyticEventUseCase: ProductClickAnalyticEventUseCase,
    private val searchResultsAnalyticsUseCase: SearchResultsAnalyticsUseCase,
    private val searchSuggestionAnalyticsEventUseCase: SearchSuggestionAnalyticsEventUseCase,
    private val viewProductListAnalyticUseCase: ViewProductListAnalyticUseCase,
    private val searchSuggestionClickAnalyticsEventUseCase: SearchSuggestionClickAnalyticsEventUseCase,
    private val filterEngagementUseCase: FilterEngagementUseCase,
) : BaseViewModel() {
    // Set by startPlpLoadingMeasurement and stopped when the paged list emits; stays null if the
    // measurement was never started.
    private var plpLoadMeasurement: NewRelicMeasurement? = null

    // Created empty and gets its only source in loadSearchPagedList, so it emits nothing until a
    // query of at least two characters has been searched.
    val topsInstantSearchPagedLiveData: MediatorLiveData<PagedList<TopsCoreProduct>> by lazy {
        createPagedLiveData()
    }
    // Each of these lazy properties returns the factory's own LiveData, read once on first access,
    // so the UI observes the factory's streams directly rather than copies kept here.
    val catalogTrackingLiveData: LiveData<CatalogTracking> by lazy {
        catalogTrackingSource(this)
    }
    val errorStateLiveData: LiveData<Boolean> by lazy {
        errorStateSource(this)
    }

    val loadingStateLiveData: LiveData<Boolean> by lazy {
        loadingStateSource(this)
    }
    val emptyStateLiveData: LiveData<Boolean> by lazy {
        emptyStateSource(this)
    }

    var mInstantSearchDataSource: InstantSearchDataSource? = null

    // Handed to the data source factory as the current sort choice; fetchProductFilters replaces
    // its contents with exactly one sort.
    @VisibleForTesting
    val selectedSorts = mutableListOf<TopsProductSort>()

    // Replaced wholesale by fetchProductFilters and emptied by clearCurrentFilters; the factory
    // gets it again on every loadSearchPagedList or refreshSearch call.
    @VisibleForTesting
    val selectedFilters = mutableListOf<TopsProductFilter>()
    val sortLiveData by lazy {
        sortLiveDataSource(this)
    }
    val totalCountLiveData by lazy {
        totalCountSource(this)
    }
    val queryWordLiveData by lazy {
        createQueryWordLiveData()
    }
    val isBeginningStateLiveData by lazy {
        createBeginningStateLiveData()
    }
    val productListDetailLiveData by lazy {
        createProductListDetailEvent()
    }

    val querySuggestionLiveData by lazy {
        querySuggestionSource(this)
    }

    @ExcludeFromJacocoGeneratedReport
    val trackingCatalogInitialLoadStateFlow: StateFlow<Pair<CatalogTracking, Int>> by lazy {
        trackingCatalogInitialLoadState(this)
    }

    @ExcludeFromJacocoGeneratedReport
    val trackingProductsItemsLiveData by lazy {
        trackingProductsSource(this)
    }

    val updatedSortFilterLiveData by lazy {
        updatedSortFilterSource(this)
    }

    // Read from the remote config on every access, not cached; emptyStateLiveData reads it only
    // once, when that lazy property is first used.
    val isFlagAlgoliaPhase2: Boolean
        get() = remoteConfigProvider.isFlagAlgoliaPhase2()

    val isHeaderSearchBoxFlagEnable: Boolean
        get() = featureFlagProvider.isHeaderSearchBoxFlagEnable

    // Stays true until the first PagedList reaches topsInstantSearchPagedLiveData, which decides
    // whether setUpPageState builds the paged list or refreshes it.
    @VisibleForTesting
    var isFirstCall = true

    // Holds the last page loaded by loadCategorySearchProductUseCase; starts as a default
    // TopsCatalogProductPage and keeps its old value when a load fails.
    private val _requestProductListStateFlow = MutableStateFlow(TopsCatalogProductPage())
    val requestProductListStateFlow: StateFlow<TopsCatalogProductPage> = _requestProductListStateFlow.asStateFlow()

    // Backs emptyStateLiveData only when isFlagAlgoliaPhase2 is true at first access, and is
    // written only by updateAutoSuggestionEmptyState.
    private val autoSuggestionEmptyState: MutableLiveData<Boolean> = MutableLiveData()

    val sortAndFilter: LiveData<TopsCatalogProductPage> by lazy {
        sortAndFilterSource(this)
    }

    // Picks one of three paths. Example: "a" only stores the word and shows the beginning state;
    // "milk" as the first search builds the paged list; a later "milks" refreshes the existing
    // list; a repeated "milk" does nothing.
    fun setUpPageState(queryWord: String, deeplink: String) {
        // Any query shorter than two characters, including an empty one, shows the beginning state
        // and starts no search.
        if (queryWord.length < 2) {
            updateQueryWord(queryWord)
            isBeginningStateLiveData.value = true
        } else if (isFirstCall) {
            updateQueryWord(queryWord)
            // The deeplink is parsed as given and passed into the search parameters together with
            // the query, which also serves as name and analytic name.
            val urlWithQuery = Uri.parse(deeplink)
            loadSearchPagedList(
                NewProductListType.Search(
                    query = queryWord,
                    deepLinkUri = urlWithQuery,
                    name = queryWord,
                    analyticName = queryWord
                )
            )
            isBeginningStateLiveData.value = false
        } else if (queryWord != queryWordLiveData.value) {
            updateQueryWord(queryWord)
            refreshSearch()
            isBeginningStateLiveData.value = false
        }
    }

    // Loads one page through the category search use case. The result goes to
    // requestProductListStateFlow, and its tracking query and query id are logged as an auto
    // suggestion query; on failure only the message is logged.
    fun loadCategorySearchProductUseCase(query: String) {
        loadCategorySearchProductUseCase.execute(
            6, 1,
            Uri.EMPTY, query, emptyList(), emptyList()
        )
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    logSearchError(it)
                },
                onSuccess = {
                    _requestProductListStateFlow.value = it
                    logAutoSuggestionQuery(
                        searchTerm = it.catalogTracking.query,
                        queryId = it.catalogTracking.queryId
                    )
                }
            )
            .addTo(disposables)
    }

    private fun logSearchError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    // Replaces both choices, keeping exactly one sort and all given filters, then re-runs the
    // current query with them.
    fun fetchProductFilters(
        topsProductSort: TopsProductSort,
        topsProductFilter: List<TopsProductFilter>
    ) {
        selectedSorts.clear()
        selectedSorts.add(topsProductSort)
        selectedFilters.clear()
        selectedFilters.addAll(topsProductFilter)
        refreshSearch()
    }

    // Only empties the list; the result list stays as it is until the next refresh or load hands
    // the lists to the factory.
    fun clearCurrentFilters() {
        selectedFilters.clear()
    }

    fun clearCurrentSorts() {
        selectedSorts.clear()
    }

    fun updateQueryWord(queryWord: String) {
        queryWordLiveData.value = queryWord
    }

    @ExcludeFromJacocoGeneratedReport
    fun trackSuggestProductList() {
        searchSuggestionAnalyticsEventUseCase.execute(
            trackingCatalogInitialLoadStateFlow.value.first.query,
            trackingCatalogInitialLoadStateFlow.value.first.queryId,
            "Search suggestion keyword",
            querySuggestionLiveData.value ?: emptyList()
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun trackSearchSuggestionClick(searchSuggestion: String, index: Int, itemListName: String) {
        searchSuggestionClickAnalyticsEventUseCase.execute(
            contentGroup = "SearchResults",
            searchTerm = trackingCatalogInitialLoadStateFlow.value.first.query,
            searchSuggestion = searchSuggestion,
            queryId = trackingCatalogInitialLoadStateFlow.value.first.queryId,
            index = index,
            itemListName = itemListName
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun trackSearch() {
        searchAnalyticEventUseCase.execute(
            trackingCatalogInitialLoadStateFlow.value.first.query,
            trackingCatalogInitialLoadStateFlow.value.first.queryId,
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun logFirebaseScreen(screenName: String) {
        instantSearchAnalyticEventUseCase.execute(AnalyticEvent.ScreenViewEvent(screenName, screenName))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logInstantSearchQuery(
        searchTerm: String,
        isEmpty: Boolean,
        queryId: String
    ) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.InstantSearchQueryEvent(
                searchTerm,
                if (isEmpty) StatusResult.FAILURE else StatusResult.SUCCESS,
                queryId
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun logListOfSuggestions(
        searchTerm: String,
        listOfSuggestionItem: List<SuggestionItem>,
        trackingQueryId: String
    ) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.ViewItemList.ViewItemListSuggestionEvent(
                searchTerm,
                trackingQueryId,
                listOfItems = listOfSuggestionItem
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun logSearchSuggestion(suggestionItem: SuggestionItem, searchTerm: String, queryId: String) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.SelectContent.SearchSuggestionEvent(
                searchTerm,
                suggestionItem.suggestionName,
                index = suggestionItem.suggestionIndex + 1,
                queryId = queryId
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventClickProduct(
        sku: String,
        position: Int
    ) {
        advertisingIdInfoManager.fetchAdvertisingIdInfo().flatMap { advertisingIdInfo ->
            loadTrackingInfoUseCase.execute(sku).flatMap {
                val algoliaTrackingData = it.items[0].algoliaTrackingData
                Single.just(
                    TopsTracking(
                        queryId = algoliaTrackingData.queryId,
                        objectIds = listOf(algoliaTrackingData.objectId),
                        indexName = algoliaTrackingData.indexName,
                        advertingIdInfoClientInfo = advertisingIdInfo
                    )
                )
            }
        }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {
                    configureInsights(it)
                    insightsAnalyticManager.clickedAfterSearch(
                        R.string.plp_click_products_after_search,
                        it.queryId,
                        it.objectIds,
                        listOf(position + 1)
                    )
                }
            )
            .addTo(disposables)
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventClickAddCart(
        sku: String
    ) {
        advertisingIdInfoManager.fetchAdvertisingIdInfo().flatMap { advertisingIdInfo ->
            loadTrackingInfoUseCase.execute(sku).flatMap {
                val algoliaTrackingData = it.items[0].algoliaTrackingData
                Single.just(
                    TopsTracking(
                        queryId = algoliaTrackingData.queryId,
                        objectIds = listOf(algoliaTrackingData.objectId),
                        indexName = algoliaTrackingData.indexName,
                        advertingIdInfoClientInfo = advertisingIdInfo
                    )
                )
            }
        }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {
                    configureInsights(it)
                    insightsAnalyticManager.convertedAfterSearch(
                        R.string.plp_click_add_cart_after_search,
                        it.queryId,
                        it.objectIds
                    )
                }
            )
            .addTo(disposables)
    }

    // Builds a configuration from the tracking data and registers it under the tracking's index
    // name; both click events call this before sending, so the registration always matches the
    // event's index.
    private fun configureInsights(topsTracking: TopsTracking) {
        val configuration = insightsAnalyticManager.configuration(topsTracking, 5000, 5000)
        insightsAnalyticManager.register(configuration, topsTracking.indexName)
    }

    // Hands the search parameters, the view model's disposables and both selection lists to the
    // factory before building, since the paging data sources are created from that state. Pages
    // hold 30 items without placeholders.
    private fun loadSearchPagedList(mProductListType: NewProductListType.Search) {
        instantSearchDataSourceFactory.productParam = mProductListType
        instantSearchDataSourceFactory.disposables = disposables
        instantSearchDataSourceFactory.selectedFilters = this.selectedFilters
        instantSearchDataSourceFactory.selectedSorts = this.selectedSorts
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(30).build()
        val liveData =
            LivePagedListBuilder<Int, TopsCoreProduct>(instantSearchDataSourceFactory, config).build()
        // Every PagedList the builder emits is forwarded to the exposed MediatorLiveData; the
        // first one also clears isFirstCall and stops the load measurement.
        topsInstantSearchPagedLiveData.addSource(liveData) {
            topsInstantSearchPagedLiveData.value = it
            isFirstCall = false
            stopPlpLoadingMeasurement()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun startPlpLoadingMeasurement(clazz: String) {
        plpLoadMeasurement = NewRelicMeasurement.init("PLP Initial load", clazz)
    }

    // Does nothing when startPlpLoadingMeasurement was never called.
    private fun stopPlpLoadingMeasurement() {
        plpLoadMeasurement?.stop()
    }

    // Rebuilds the factory's search parameters from the stored query word and both selection
    // lists, then refreshes the factory so the existing paged list reloads instead of a new one
    // being built. A missing query word becomes an empty string.
    private fun refreshSearch() {
        val searchQuery = queryWordLiveData.value ?: ""
        val sorts = sortLiveData.value ?: listOf()
        // Fixed URL used for every refresh, in place of the deeplink given to the first search.
        val url = Uri.parse("tops://?category_id=-1")
        instantSearchDataSourceFactory.apply {
            productParam =
                NewProductListType.Search(
                    searchQuery, url, searchQuery,
                    searchQuery,
                    this@InstantSearchViewModel.selectedSorts,
                    this@InstantSearchViewModel.selectedFilters
                )
            selectedFilters = this@InstantSearchViewModel.selectedFilters
            // The factory's sort list is set from the sorts it last emitted in sortLiveData, or an
            // empty list, while the parameters above carry selectedSorts.
            selectedSorts = sorts
            refresh()
        }
    }

    private fun createPagedLiveData(): MediatorLiveData<PagedList<TopsCoreProduct>> {
        return MediatorLiveData<PagedList<TopsCoreProduct>>()
    }

    private fun createQueryWordLiveData(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }

    private fun createBeginningStateLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }

    private fun createProductListDetailEvent(): MutableConsumableLiveData<ProductRelay> {
        return MutableConsumableLiveData<ProductRelay>()
    }

    // Emits through a MutableConsumableLiveData, which the screen observes to open the product
    // detail.
    fun openProductDetail(productRelay: ProductRelay) {
        productListDetailLiveData.value = productRelay
    }

    private fun catalogTrackingSource(viewModel: InstantSearchViewModel): LiveData<CatalogTracking> {
        return viewModel.instantSearchDataSourceFactory.catalogTrackingLiveData
    }

    private fun errorStateSource(viewModel: InstantSearchViewModel): LiveData<Boolean> {
        return viewModel.instantSearchDataSourceFactory.isError
    }

    private fun loadingStateSource(viewModel: InstantSearchViewModel): LiveData<Boolean> {
        return viewModel.instantSearchDataSourceFactory.isLoading
    }

    // Chosen once, when emptyStateLiveData is first read: with the flag on, the empty state comes
    // from updateAutoSuggestionEmptyState; otherwise from the factory's own empty flag.
    private fun emptyStateSource(viewModel: InstantSearchViewModel): LiveData<Boolean> {
        return if (isFlagAlgoliaPhase2) viewModel.autoSuggestionEmptyState else viewModel.instantSearchDataSourceFactory.isEmpty
    }

    private fun querySuggestionSource(viewModel: InstantSearchViewModel): LiveData<List<String>> {
        return viewModel.instantSearchDataSourceFactory.querySuggestionsLiveData
    }

    private fun sortLiveDataSource(viewModel: InstantSearchViewModel): LiveData<List<TopsProductSort>> {
        return viewModel.instantSearchDataSourceFactory.sortLiveData
    }

    private fun sortAndFilterSource(viewModel: InstantSearchViewModel): LiveData<TopsCatalogProductPage>{
        return viewModel.instantSearchDataSourceFactory.sortAndFilter
    }

    private fun totalCountSource(viewModel: InstantSearchViewModel): LiveData<Int> {
        return viewModel.instantSearchDataSourceFactory.totalCountLiveData
    }

    private fun trackingCatalogInitialLoadState(viewModel: InstantSearchViewModel): StateFlow<Pair<CatalogTracking, Int>> {
        return viewModel.instantSearchDataSourceFactory.trackingCatalogInitialLoadLiveData.asFlow()
            .stateIn(viewModelScope, SharingStarted.Lazily, (Pair(CatalogTracking(), 0)))
    }

    private fun trackingProductsSource(viewModel: InstantSearchViewModel): LiveData<List<TopsCoreProduct>> {
        return viewModel.instantSearchDataSourceFactory.trackingSearchItemsLiveData
    }

    private fun updatedSortFilterSource(viewModel: InstantSearchViewModel): LiveData<TopsCatalogProductPage> {
        return viewModel.instantSearchDataSourceFactory.updatedTopsProductPageLiveData
    }

    // True only when the filter suggestions, query suggestions and items are all empty; one
    // suggestion alone makes it false.
    fun updateAutoSuggestionEmptyState(catalogSearchPage: CatalogSearchPage) {
        autoSuggestionEmptyState.value =
            catalogSearchPage.filterSuggestion.isEmpty() && catalogSearchPage.querySuggestions.isEmpty() && catalogSearchPage.items.isEmpty()
    }

    // Refreshes the factory with whatever search parameters it already holds.
    fun retryPage() = instantSearchDataSourceFactory.refresh()

    // Pairs each suggestion with its zero-based position and keeps only the first five. Example:
    // seven suggestions give items with indices 0 to 4.
    fun querySuggestionData(listOfSuggestions: List<String>): InstantSearchFilterViewState {
        return InstantSearchFilterViewState(
            suggestions = listOfSuggestions.mapIndexed { index, s ->
                SuggestionItem(
                    s,
                    index
                )
            }.take(5)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun logSortFilter(
        filterName: String,
        filterType: AnalyticEvent.SortFilterEvent.FilterType,
        queryId: String,
        location: String
    ) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.SortFilterEvent(
                filterName = filterName,
                location = location,
                filterType = filterType,
                queryId = queryId
            )
        )
        // Filter Engagement
        filterEngagementUseCase.execute(
            FilterAnalyticEventModel(
                queryId = queryId,
                filterType = filterType,
                filterName = filterName,
            )
        )
    }


    @ExcludeFromJacocoGeneratedReport
    fun logViewSearchResultQuery(searchTerm: String) {
        instantSearchAnalyticEventUseCase.execute(AnalyticEvent.ViewSearchResult.ViewSearchResultQuery(searchTerm))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logViewItemListInstantSearch(
        listOfProduct: List<TopsCoreProduct>,
        queryId: String,
        startIndex: Int,
        searchTerm: String
    ) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.ViewItemList.ViewItemListInstantSearchEvent(
                searchTerm = searchTerm,
                queryId = queryId,
                listOfItems = listOfProduct,
                startIndex = startIndex
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun logViewItemListSearchSuggestion(
        listItemTracking: List<AutoSuggestionProduct>,
        queryId: String
    ) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.ViewItemList.ViewItemListAutoSuggestEvent(
                queryWordLiveData.value ?: "",
                queryId,
                listItemTracking
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun logViewTrendingItem(analyticEvent: AnalyticEvent.ViewItemTrending) {
        instantSearchAnalyticEventUseCase.execute(
            analyticEvent
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun logInstantViewSearchResults(
        searchTerm: String,
        isEmpty: Boolean,
        queryId: String
    ) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.ViewSearchResult.ViewSearchResultInstantSearchEvent(
                searchTerm,
                if (isEmpty) StatusResult.FAILURE else StatusResult.SUCCESS,
                queryId
            )
        )
        searchResultsAnalyticsUseCase.execute(
            queryId,
            searchTerm,
            (if (isEmpty) StatusResult.FAILURE else StatusResult.SUCCESS).type
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun logViewItemListSearchSuggestionProduct(
        listItemTracking: List<AutoSuggestionProduct>,
        queryId: String
    ) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.ViewItemList.ViewItemListAutoSuggestProductEvent(
                queryWordLiveData.value ?: "",
                queryId,
                listItemTracking
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun clickProductSearchSuggestion(
        autoSuggestionProduct: AutoSuggestionProduct,
        index: Int
    ) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.SelectContent.ClickAutoSuggestProductEvent(
                autoSuggestionProduct.itemId,
                autoSuggestionProduct.itemName,
                autoSuggestionProduct.itemBrand,
                autoSuggestionProduct.itemCategory,
                autoSuggestionProduct.itemListName,
                autoSuggestionProduct.price,
                index
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun clickItemSearchSuggestion(item: AutoSuggestionProduct, queryId: String) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.SelectContent.ClickAutoSuggestItemEvent(
                queryWordLiveData.value ?: "",
                item.itemName,
                item.itemListName,
                queryId
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun logPopularSearchItemClick(itemName: String, itemListName: String, position: Int) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.SelectContent.SelectTrendingSearchItem(
                itemName = itemName,
                itemListName = itemListName,
                index = position,
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun logProductItemClick(
        coreProduct: TopsCoreProduct,
        position: Int,
        isPopularProduct: Boolean = false,
    ) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.SelectContent.SelectContentProduct(
                coreProduct.sku,
                coreProduct.name,
                coreProduct.trackingPrice,
                coreProduct.extensionAttributes.gtmData.brand,
                coreProduct.promotionType.toString(),
                coreProduct.extensionAttributes.gtmData.category,
                position = position,
                queryId = trackingCatalogInitialLoadStateFlow.value.first.queryId,
                itemListName = trackingCatalogInitialLoadStateFlow.value.first.query,
                isPopularProduct = isPopularProduct,
            )
        )

        productClickAnalyticEventUseCase.execute(
            AnalyticsProductClick(
                position,
                coreProduct,
                "SearchResults",
                "SearchResults|${trackingCatalogInitialLoadStateFlow.value.first.query.ifEmpty { queryWordLiveData.value }}"
            )
        )
    }

    // Saves the keyword on the computation scheduler and, once it completes, reloads the recent
    // list so listOfRecentSearchStateFlow includes the change.
    fun updateRecentlySearchKeywords(topsRecentKeywordEntity: TopsRecentKeywordEntity) {
        updateRecentlySearchKeyword.execute(topsRecentKeywordEntity)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ::logRecentKeywordError,
                onComplete = ::onRecentKeywordUpdated
            )
            .addTo(disposables)
    }

    private fun logRecentKeywordError(throwable: Throwable) {
        logError(throwable)
    }

    private fun onRecentKeywordUpdated() {
        loadAllRecentKeywords()
    }

    // Starts empty and is replaced only by loadAllRecentKeywords, so an empty list also means the
    // keywords have not loaded yet.
    private val _listOfRecentSearchStateFlow = MutableStateFlow<List<TopsRecentKeywordEntity>>(
        emptyList()
    )
    val listOfRecentSearchStateFlow = _listOfRecentSearchStateFlow.asStateFlow()
    fun loadAllRecentKeywords() {
        // Dispatchers.Main.immediate starts the body without re-dispatching when already on the
        // main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            try {
                // Keeps at most the first ten keywords returned by the use case.
                val result = loadAllRecentlySearchKeywordsUseCase.execute().take(10)
                _listOfRecentSearchStateFlow.value = result
            } catch (ex: Exception) {
                // Cancellation is rethrown so the coroutine stops when viewModelScope is
                // cancelled; every other failure is logged and leaves the previous list in place.
                if (ex is CancellationException) {
                    throw ex
                } else {
                    Timber.e(ex.localizedMessage)
                }
            }
        }
    }

    // Clears all stored keywords, then reloads the list, which normally emits an empty list after
    // a successful clear.
    fun deleteAllRecentSearchItems() {
        clearAllRecentSearchKeywordsUseCase.execute()
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ::logRecentKeywordError,
                onComplete = ::onRecentKeywordsCleared
            )
            .addTo(disposables)
    }

    private fun logAutoSuggestionQuery(searchTerm: String, queryId: String) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.AutoSuggestionSearchQueryEvent(
                searchTerm,
                queryId
            )
        )
    }

    private fun onRecentKeywordsCleared() {
        loadAllRecentKeywords()
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    companion object {
        const val SEARCH_QUERY = "tops://search?query="
    }
}
