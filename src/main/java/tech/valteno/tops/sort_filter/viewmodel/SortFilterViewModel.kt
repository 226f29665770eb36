/*
 * Reloads a product list with the chosen sorts and filters, publishes the result and records the
 * matching analytics and search click-tracking events. requestUpdatedFilters picks one loader by
 * the type of the product list. The loader runs on schedulersFacade.io and delivers on
 * schedulersFacade.ui. A successful load goes through applyFilters, which logs one filter-option
 * event per matching item, may emit a clear signal, and then pushes the page into the state flow.
 * The fields isRequestUpdatedFilters, indexName, location and the cached advertisingId are shared
 * between these paths: indexName is only refreshed by a successful load, so click tracking sent
 * before one uses the initial value.
 */
package tech.valteno.tops.sort_filter.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.flow.MutableStateFlow

import javax.inject.Inject

import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.model.FilterAnalyticEventModel
import tech.valteno.tops.analytics.usecase.FilterApplyAnalyticUseCase
import tech.valteno.tops.analytics.usecase.FilterClearAnalyticUseCase
import tech.valteno.tops.analytics.usecase.FilterOptionAnalyticUseCase
import tech.valteno.tops.analytics.usecase.SortAnalyticUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.model.AlgoliaTrackingEntity
import tech.valteno.tops.base.model.request.AlgoliaTrackingRequest
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.domain.campaign.usecase.LoadCampaignProductFromRuleContextUseCase
import tech.valteno.tops.home.usecase.LoadHomeNewArrivalUseCase
import tech.valteno.tops.instantsearch.usecases.AdvertisingIdInfoManager
import tech.valteno.tops.instantsearch.usecases.InstantSearchAnalyticEventUseCase
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.productlist.usecase.LoadAllPromotionProduct
import tech.valteno.tops.productlist.usecase.LoadCategoryProductByIdUseCase
import tech.valteno.tops.productlist.usecase.LoadCategorySearchProductUseCase
import tech.valteno.tops.productlist.usecase.LoadDeepLinkProductUseCase
import tech.valteno.tops.sort_filter.constants.SortFilterType
import tech.valteno.tops.sort_filter.event.FilterTracking
import tech.valteno.tops.sort_filter.models.PageConfig
import tech.valteno.tops.sort_filter.usescases.SendAlgoliaTrackingUseCase

import timber.log.Timber

/**
 * Every Rx subscription made here is added to the inherited disposables, so clearDisposables or
 * the base class can drop pending loads and tracking calls. Loads and tracking only log failures
 * with Timber and leave all state unchanged.
 */
class SortFilterViewModel @Inject constructor(
    application: Application,
    private val advertisingIdInfoManager: AdvertisingIdInfoManager,
    private val loadCategorySearchProductUseCase: LoadCategorySearchProductUseCase,
    private val instantSearchAnalyticEventUseCase: InstantSearchAnalyticEventUseCase,
    private val loadDeepLinkProductUseCase: LoadDeepLinkProductUseCase,
    private val loadCategoryProductByIdUseCase: LoadCategoryProductByIdUseCase,
    private val loadHomeNewArrivalUseCase: LoadHomeNewArrivalUseCase,
    private val sendAlgoliaTrackingUseCase: SendAlgoliaTrackingUseCase,
    private val filterClearAnalyticUseCase: FilterClearAnalyticUseCase,
    private val sortAnalyticUseCase: SortAnalyticUseCase,
    private val filterApplyAnalyticUseCase: FilterApplyAnalyticUseCase,
    private val filterOptionAnalyticUseCase: FilterOptionAnalyticUseCase,
    private val loadCampaignProductFromRuleContextUseCase: LoadCampaignProductFromRuleContextUseCase,
    private val loadAllPromotionProduct: LoadAllPromotionProduct,
    private val preferenceProvider: PreferenceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val schedulersFacade: SchedulersFacade,
    private val remoteConfigProvider: RemoteConfigProvider
) : BaseAndroidViewModel(application) {

    /**
     * Set to true by applyFilters on every successful load and never set back to false in this
     * class, so callers that read it must reset it themselves.
     */
    var isRequestUpdatedFilters: Boolean = false
    /**
     * Cache for the advertising id used as the tracking user token. It stays empty until
     * sendAlgoliaEventClickFilter has fetched an id. A null id is stored as empty, so the next
     * click fetches again.
     */
    private var advertisingId: String = ""
    /**
     * Holds the latest loaded page and starts with a default TopsCatalogProductPage. Because
     * StateFlow skips values equal to the current one, a reload that returns an equal page does
     * not notify collectors.
     */
    val topsCatalogProductPageStateFlow: MutableStateFlow<TopsCatalogProductPage> = MutableStateFlow(
        TopsCatalogProductPage()
    )
    /**
     * Set only when a reload was requested with isClearFilter, and set before the state flow
     * update. LiveData.setValue must run on the main thread, so this relies on applyFilters being
     * called from the schedulersFacade.ui callback.
     */
    val clearAllSortFilters: MutableLiveData<Pair<TopsCatalogProductPage, AnalyticEvent.SortFilterEvent.FilterType>> =
        MutableLiveData()
    /**
     * Overwritten from the loaded page's catalogTracking on each successful reload; both Algolia
     * click paths read it.
     */
    var indexName: String = ""
    /**
     * Set by callers; copied only into FilterOptionSelectionEvent, so it must be assigned before
     * filter options are logged.
     */
    var location: String = ""

    /**
     * Handles one successful reload: it records the index, logs options, may emit a clear signal
     * and publishes the page. The items it logs come from the requested filter list, so their
     * isSelected flags decide SELECT or UNSELECT. Parent lookups for categories use the freshly
     * loaded page.
     */
    private fun applyFilters(
        topsCatalogProductPage: TopsCatalogProductPage,
        topsProductFilterItem: TopsProductFilterItem,
        filterType: AnalyticEvent.SortFilterEvent.FilterType,
        listOfTopsProductFilters: List<TopsProductFilter>,
        isClearFilter: Boolean
    ) {
        // Raised first, so the flag is true even when no filter option matches.
        isRequestUpdatedFilters = true
        indexName = topsCatalogProductPage.catalogTracking.indexName

        // Filter groups with no items are skipped and produce no analytics.
        listOfTopsProductFilters.filter {
            it.items.isNotEmpty()
        }.forEach { topsProductFilter ->
            when (SortFilterType.getId(topsProductFilter.attributeCode)) {
                // Category items are matched by value, while every other group is matched by label
                // through trackFilterOption. If "Brand" and "Country" groups both contain an item
                // labelled "Thai", tapping that label logs two events, one per group.
                SortFilterType.CATEGORY -> {
                    topsProductFilter.items.filter {
                        it.value == topsProductFilterItem.value
                    }.forEach {
                        logFilterOption(
                            topsProductFilter,
                            it,
                            topsCatalogProductPage,
                            filterType,
                            AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.CATEGORY
                        )
                    }
                }
                SortFilterType.PROMOTION -> {
                    trackFilterOption(
                        topsProductFilter,
                        topsProductFilterItem,
                        topsCatalogProductPage,
                        filterType,
                        AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.PROMOTION
                    )
                }
                SortFilterType.COUNTRY -> {
                    trackFilterOption(
                        topsProductFilter,
                        topsProductFilterItem,
                        topsCatalogProductPage,
                        filterType,
                        AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.COUNTRY
                    )
                }
                SortFilterType.BRAND -> {
                    trackFilterOption(
                        topsProductFilter,
                        topsProductFilterItem,
                        topsCatalogProductPage,
                        filterType,
                        AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.BRAND
                    )
                }
                // The lifestyle-benefit attribute is reported under the HEALTH_SPECIFIC filter
                // name.
                SortFilterType.LIFESTYLE_BENEFIT -> {
                    trackFilterOption(
                        topsProductFilter,
                        topsProductFilterItem,
                        topsCatalogProductPage,
                        filterType,
                        AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.HEALTH_SPECIFIC
                    )
                }
                else -> {
                    // Any attribute code that SortFilterType.getId does not map to a listed case
                    // is reported under ALL.
                    trackFilterOption(
                        topsProductFilter,
                        topsProductFilterItem,
                        topsCatalogProductPage,
                        filterType,
                        AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName.ALL
                    )
                }
            }
        }
        // Emitted before the page is published, together with the filter type, so observers of the
        // clear signal receive the reloaded page.
        if (isClearFilter) {
            clearAllSortFilters.value = Pair(topsCatalogProductPage, filterType)
        }
        // Published last, after all analytics for this reload have been dispatched.
        topsCatalogProductPageStateFlow.value = topsCatalogProductPage
    }

    /**
     * Only delegates to the remote-config flag; nothing in this class reads it.
     */
    fun isFlagRetainFilters(): Boolean {
        return remoteConfigProvider.isFlagRetainFilters()
    }

    /**
     * Joins each tracking entry as type and name separated by a colon; for example, type "brand"
     * with name "Apple" becomes "brand:Apple". Order is kept and an empty list gives an empty
     * list.
     */
    private fun toFilterTrackingStrings(filterTracking: List<FilterTracking>): List<String> {
        return filterTracking.map { "${it.filterType}:${it.filterName}" }
    }

    /**
     * Drops every pending load and tracking subscription; a load dropped here never reaches
     * applyFilters, so neither the flag nor the state flow changes.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Forwards the model unchanged; unlike logSortFilterClear it sends nothing to
     * instantSearchAnalyticEventUseCase.
     */
    @ExcludeFromJacocoGeneratedReport
    fun filterClearAnalytic(filterAnalyticEventModel: FilterAnalyticEventModel) {
        filterClearAnalyticUseCase.execute(filterAnalyticEventModel)
    }

    /**
     * Builds the three values the selection event needs from the item and the reloaded page, then
     * hands them to logFilterOptionSelection. The result count and queryId always come from the
     * page, not from the item.
     */
    @ExcludeFromJacocoGeneratedReport
    fun logFilterOption(
        topsProductFilter: TopsProductFilter,
        topsProductFilterItem: TopsProductFilterItem,
        topsCatalogProductPage: TopsCatalogProductPage,
        filterType: AnalyticEvent.SortFilterEvent.FilterType,
        filterName: AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName
    ) {
        // The page's total count is sent as text, so 42 results becomes "42".
        val filterResults = topsCatalogProductPage.totalCount.toString()
        // The item's isSelected flag at request time decides the action: true logs SELECT and
        // false logs UNSELECT.
        val filterAction =
            if (topsProductFilterItem.isSelected) AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterAction.SELECT
            else AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterAction.UNSELECT

        // For categories the option is a breadcrumb. The code finds the same attribute group in
        // the loaded page, then the item whose value equals this item's parentUid. With a parent
        // urlKey "fruit" and child urlKey "apple" the result is "fruit > apple". Without a
        // non-empty parent key it is just the child key. When the page has no filters at all the
        // option is empty.
        val filterOption: String = when (SortFilterType.getId(topsProductFilter.attributeCode)) {
            SortFilterType.CATEGORY -> {
                if (topsCatalogProductPage.filter.isNotEmpty()) {
                    val selectedFilter =
                        topsCatalogProductPage.filter.find { it.attributeCode == topsProductFilter.attributeCode }
                    val parentFilter =
                        selectedFilter?.items?.find {
                            it.value == topsProductFilterItem.catalogSearchCustomAttribute.parentUid
                        }?.catalogSearchCustomAttribute?.urlKey

                    if (!parentFilter.isNullOrEmpty()) {
                        "$parentFilter > ${topsProductFilterItem.catalogSearchCustomAttribute.urlKey}"
                    } else {
                        "${topsProductFilterItem.catalogSearchCustomAttribute.urlKey}"
                    }
                } else {
                    ""
                }
            }
            else -> {
                // Every non-category group reports the item's visible label as the option.
                topsProductFilterItem.label
            }
        }

        // The queryId is taken from the reloaded page's tracking data, so it belongs to the search
        // that produced these results.
        logFilterOptionSelection(
            filterName,
            filterType,
            filterResults,
            filterAction,
            filterOption,
            topsCatalogProductPage.catalogTracking.queryId
        )
    }

    /**
     * Sends one selection to two sinks: a full FilterOptionSelectionEvent that also carries
     * location and the result count, and a FilterAnalyticEventModel without them. The option
     * defaults to empty when callers omit it.
     */
    @ExcludeFromJacocoGeneratedReport
    fun logFilterOptionSelection(
        filterName: AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName,
        filterType: AnalyticEvent.SortFilterEvent.FilterType,
        filterResults: String,
        filterAction: AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterAction,
        filterOption: String = "",
        queryId: String
    ) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent(
                location = location,
                filterName = filterName,
                filterType = filterType,
                filterOption = filterOption,
                filterResults = filterResults,
                filterActions = filterAction,
                queryId = queryId
            )
        )

        // This sink receives the filter name as the enum constant's name string, not the enum
        // itself.
        filterOptionAnalyticUseCase.execute(
            FilterAnalyticEventModel(
                queryId = queryId,
                filterName = filterName.name,
                filterType = filterType,
                filterAction = filterAction,
                filterOption = filterOption
            )
        )
    }

    /**
     * Reports closing the sort and filter panel to both sinks. The result count goes only into the
     * SortFilterApplyEvent; the FilterAnalyticEventModel carries the close action instead.
     */
    @ExcludeFromJacocoGeneratedReport
    fun logSortFilterApply(
        filterName: String,
        filterType: AnalyticEvent.SortFilterEvent.FilterType,
        filterResults: String,
        filterAction: AnalyticEvent.SortAndFilterEvent.SortFilterApplyEvent.FilterCloseAction,
        queryId: String
    ) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.SortAndFilterEvent.SortFilterApplyEvent(
                filterName = filterName,
                filterType = filterType,
                filterResults = filterResults,
                filterCloseActions = filterAction,
                queryId = queryId
            )
        )
        filterApplyAnalyticUseCase.execute(
            FilterAnalyticEventModel(
                queryId = queryId,
                filterName = filterName,
                filterType = filterType,
                filterCloseActions = filterAction
            )
        )
    }

    /**
     * Sends the clear event to instantSearchAnalyticEventUseCase only; the separate clear analytic
     * is sent by filterClearAnalytic.
     */
    fun logSortFilterClear(
        filterName: String,
        filterType: AnalyticEvent.SortFilterEvent.FilterType,
        filterResults: String,
        queryId: String
    ) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.SortAndFilterEvent.SortFilterClearEvent(
                filterName = filterName,
                filterType = filterType,
                filterResults = filterResults,
                queryId = queryId
            )
        )
    }

    /**
     * Chooses a loader from the runtime type of productListType, checked in the order written.
     * Only the first matching branch runs. A null or unlisted type starts no request and changes
     * nothing. Every branch subscribes the same way: it loads on io, observes on ui, logs errors
     * only and passes a successful page to applyFilters with the same tapped item, filter type and
     * clear flag.
     */
    fun requestUpdatedFilters(
        pageConfig: PageConfig, productListType: NewProductListType?,
        listOfTopsProductSorts: List<TopsProductSort>,
        listOfTopsProductFilters: List<TopsProductFilter>,
        filterType: AnalyticEvent.SortFilterEvent.FilterType,
        mTopsProductFilterItem: TopsProductFilterItem,
        isClearFilter: Boolean
    ) {
        // Search lists load by query and deep-link URI through the category search loader.
        if (productListType is NewProductListType.Search) {
            disposables += loadCategorySearchProductUseCase.execute(
                pageSize = pageConfig.pageSize,
                page = pageConfig.page,
                deepLinkUri = productListType.deepLinkUri,
                query = productListType.query,
                listOfTopsProductSorts = listOfTopsProductSorts,
                listOfTopsProductFilters = listOfTopsProductFilters
            ).subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onSuccess = {
                        applyFilters(
                            it,
                            mTopsProductFilterItem,
                            filterType,
                            listOfTopsProductFilters,
                            isClearFilter
                        )
                    }
                )
        } else if (productListType is NewProductListType.DeepLink) {
            // Deep-link lists pass the URI with the chosen sorts and filters as selections.
            disposables += loadDeepLinkProductUseCase.execute(
                pageSize = pageConfig.pageSize,
                page = pageConfig.page,
                deepLinkUri = productListType.deepLinkUri,
                selectedSorts = listOfTopsProductSorts,
                selectedFilters = listOfTopsProductFilters
            ).subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onSuccess = {
                        applyFilters(
                            it,
                            mTopsProductFilterItem,
                            filterType,
                            listOfTopsProductFilters,
                            isClearFilter
                        )
                    }
                )

        } else if (productListType is NewProductListType.Category) {
            // Category lists load by category id together with the optional child category id.
            disposables += loadCategoryProductByIdUseCase.execute(
                pageSize = pageConfig.pageSize,
                page = pageConfig.page,
                categoryId = productListType.categoryId,
                childCategoryId = productListType.childCategoryId,
                selectedSorts = listOfTopsProductSorts,
                selectedFilters = listOfTopsProductFilters
            ).subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onSuccess = {
                        applyFilters(
                            it,
                            mTopsProductFilterItem,
                            filterType,
                            listOfTopsProductFilters,
                            isClearFilter
                        )
                    }
                )
        } else if (productListType is NewProductListType.CategoryByDeepLink) {
            // Category deep links reuse the search loader with their own URI and query, just like
            // Search.
            disposables += loadCategorySearchProductUseCase.execute(
                pageSize = pageConfig.pageSize,
                page = pageConfig.page,
                deepLinkUri = productListType.deepLinkUri,
                query = productListType.query,
                listOfTopsProductSorts = listOfTopsProductSorts,
                listOfTopsProductFilters = listOfTopsProductFilters
            ).subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onSuccess = {
                        applyFilters(
                            it,
                            mTopsProductFilterItem,
                            filterType,
                            listOfTopsProductFilters,
                            isClearFilter
                        )
                    }
                )
        } else if (productListType is NewProductListType.AllPromotion) {
            // The page is fixed at 1 whatever pageConfig.page holds, so this branch always reloads
            // from the first page.
            disposables += loadAllPromotionProduct.execute(
                pageSize = pageConfig.pageSize,
                page = 1,
                includePromotion = productListType.promotion,
                selectedSorts = listOfTopsProductSorts,
                selectedFilters = listOfTopsProductFilters
            ).subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onSuccess = {
                        applyFilters(
                            it,
                            mTopsProductFilterItem,
                            filterType,
                            listOfTopsProductFilters,
                            isClearFilter
                        )
                    }
                )
        } else if (productListType is NewProductListType.NewArrivals) {
            // New arrivals also always reload page 1 and take no list-specific key.
            disposables += loadHomeNewArrivalUseCase.execute(
                pageSize = pageConfig.pageSize,
                page = 1,
                selectedSorts = listOfTopsProductSorts,
                selectedFilters = listOfTopsProductFilters
            ).subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onSuccess = {
                        applyFilters(
                            it,
                            mTopsProductFilterItem,
                            filterType,
                            listOfTopsProductFilters,
                            isClearFilter
                        )
                    }
                )
        } else if (productListType is NewProductListType.RuleContext) {
            // Sorts and filters sent to the loader come from the RuleContext itself, not from the
            // arguments. Logging in applyFilters still uses listOfTopsProductFilters from the
            // arguments.
            disposables += loadCampaignProductFromRuleContextUseCase.execute(
                pageSize = pageConfig.pageSize,
                page = pageConfig.page,
                ruleContext = productListType.ruleContext,
                selectedSorts = productListType.listOfTopsProductSorts,
                selectedFilters = productListType.listOfTopsProductFilter
            ).subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onSuccess = {
                        applyFilters(
                            it,
                            mTopsProductFilterItem,
                            filterType,
                            listOfTopsProductFilters,
                            isClearFilter
                        )
                    }
                )
        }
    }

    /**
     * Sends one click event for the filters applied on this index. The first call, or any call
     * while no advertising id is cached, fetches the id first and then chains the send. Later
     * calls send at once using the cached id. Each event is stamped with the current time in
     * milliseconds.
     */
    @ExcludeFromJacocoGeneratedReport
    fun sendAlgoliaEventClickFilter(filterTracking: List<FilterTracking>) {
        // Empty means no usable id has been cached yet.
        if (advertisingId.isEmpty()) {
            disposables += advertisingIdInfoManager.fetchAdvertisingIdInfo()
                .flatMap {
                    // The cache is written inside the chain, before the send request is built.
                    advertisingId = it.id ?: ""
                    // User token choice: a non-empty stored userId wins. Otherwise the freshly
                    // fetched advertising id is used, and userProfileProvider.uuid only when that
                    // id is null.
                    sendAlgoliaTrackingUseCase.execute(
                        AlgoliaTrackingRequest(
                            listOf(
                                AlgoliaTrackingEntity(
                                    getApplication<Application>().getString(tech.valteno.tops.R.string.click),
                                    getApplication<Application>().getString(tech.valteno.tops.R.string.plp_click_filters),
                                    indexName,
                                    System.currentTimeMillis(),
                                    if (preferenceProvider.userId.isEmpty()) it.id
                                        ?: userProfileProvider.uuid else preferenceProvider.userId,
                                    toFilterTrackingStrings(filterTracking)
                                )
                            )
                        )
                    )
                }.subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = { error ->
                        Timber.e(error)
                    },
                    onSuccess = {
                        Timber.d("Success")
                    }
                )
        } else {
            // Cached path: the stored userId wins when non-empty, otherwise the cached advertising
            // id is used, and uuid only when that is empty.
            disposables += sendAlgoliaTrackingUseCase.execute(
                AlgoliaTrackingRequest(
                    listOf(
                        AlgoliaTrackingEntity(
                            getApplication<Application>().getString(tech.valteno.tops.R.string.click),
                            getApplication<Application>().getString(tech.valteno.tops.R.string.plp_click_filters),
                            indexName,
                            System.currentTimeMillis(),
                            if (preferenceProvider.userId.isEmpty())
                                advertisingId.takeIf { it.isNotEmpty() }
                                    ?: userProfileProvider.uuid else preferenceProvider.userId,
                            toFilterTrackingStrings(filterTracking),
                        )
                    )
                )
            )
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = { error ->
                        Timber.e(error)
                    },
                    onSuccess = {
                        Timber.d("Success")
                    }
                )
        }
    }

    /**
     * Forwards the chosen sort option unchanged to the sort analytic use case.
     */
    @ExcludeFromJacocoGeneratedReport
    fun sortAnalytic(sortOption: String) {
        sortAnalyticUseCase.execute(sortOption)
    }

    /**
     * Logs every item in the group whose label equals the tapped item's label, comparing exact
     * text. If the label is absent nothing is logged, and duplicates in one group are each logged.
     */
    @ExcludeFromJacocoGeneratedReport
    fun trackFilterOption(
        topsProductFilter: TopsProductFilter,
        mTopsProductFilterItem: TopsProductFilterItem,
        topsCatalogProductPage: TopsCatalogProductPage,
        filterType: AnalyticEvent.SortFilterEvent.FilterType,
        filterName: AnalyticEvent.SortAndFilterEvent.FilterOptionSelectionEvent.FilterName
    ) {
        topsProductFilter.items.filter {
            it.label == mTopsProductFilterItem.label
        }.forEach {
            logFilterOption(
                topsProductFilter,
                it,
                topsCatalogProductPage,
                filterType,
                filterName
            )
        }
    }

    companion object
}
