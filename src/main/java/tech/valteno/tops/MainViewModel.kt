/*
 * Holds shared UI state for the main screen and the screens it hosts. It runs use cases for T1
 * passport sign-in, language change, PDPA consent, product lookups and analytics, and publishes
 * their results through LiveData, consumable LiveData, StateFlows and an EventEmitter. Each RxJava
 * chain does its work on the io or computation scheduler, delivers results on the ui scheduler,
 * and adds its subscription to the inherited disposables; coroutine work runs in viewModelScope.
 * Product filter state is kept in two layers: one TopsProductFilter flow per filter type, and one
 * list of pre-selected items per type whose backing list is changed in place.
 * updateCategoryFilterSelectedState resets both layers, rebuilds the category filter from
 * filterListLiveData and the page index, and emits the five filters, so filterListLiveData must
 * already hold a value for a category to be chosen.
 */
package tech.valteno.tops

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.uxcam.UXCam
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import tech.valteno.mmonetworking.model.AlgoliaTrackingData
import tech.valteno.mmonetworking.model.CatalogSearchPage
import tech.valteno.paymentnetworking.model.contant.DolfinAttached
import tech.valteno.pdpanetworking.model.constant.PDPAStatusType
import tech.valteno.pdpanetworking.model.response.ConsentUpdateResponse
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.analytics.model.AnalyticsProductClick
import tech.valteno.tops.analytics.usecase.ProductClickAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.T1VerifyLinkAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.ViewProductListAnalyticUseCase
import tech.valteno.tops.analytics.usecase.ViewPromotionAnalyticEventUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.SnackbarType
import tech.valteno.tops.base.model.UrlInfo
import tech.valteno.tops.base.model.request.TopsT1PassportDataRequest
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider
import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType
import tech.valteno.tops.detail.events.TopsTracking
import tech.valteno.tops.detail.usecase.GetEntityProductDetailUseCase
import tech.valteno.tops.home.relay.AnalyticBanner
import tech.valteno.tops.instantsearch.content.InstantSearchFilterViewState
import tech.valteno.tops.instantsearch.usecases.InstantSearchAnalyticEventUseCase
import tech.valteno.tops.menu.usecase.ChangeLanguageUseCase
import tech.valteno.tops.menu.usecase.ClearFirebaseCacheUseCase
import tech.valteno.tops.pdpa.usecase.UpdateConsentUseCase
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.productlist.model.TopsProductFilter
import tech.valteno.tops.productlist.model.TopsProductFilterItem
import tech.valteno.tops.productlist.model.TopsProductSort
import tech.valteno.tops.productlist.model.contant.NewProductListType
import tech.valteno.tops.productlist.usecase.SearchProductByEntityUseCase
import tech.valteno.tops.sort_filter.constants.SortFilterType
import tech.valteno.tops.sort_filter.usescases.GetSelectedCategoryFilterUseCase
import tech.valteno.tops.t1connect.model.TopsT1PassportAuth
import tech.valteno.tops.t1connect.usecase.TopsT1PassportAuthUseCase
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay
import timber.log.Timber

/**
 * Injected view model whose LiveData holders and flows are read by views, with most writes going
 * through the methods below.
 */
class MainViewModel @Inject constructor(
    application: Application,
    private val changeLanguageUseCase: ChangeLanguageUseCase,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val topsT1PassportAuthUseCase: TopsT1PassportAuthUseCase,
    private val getEntityProductDetailUseCase: GetEntityProductDetailUseCase,
    private val searchProductByEntityUseCase: SearchProductByEntityUseCase,
    private val apiErrorProvider: TopsT1APIErrorProvider,
    private val instantSearchAnalyticEventUseCase: InstantSearchAnalyticEventUseCase,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val schedulersFacade: SchedulersFacade,
    private val featureFlagProvider: FeatureFlagProvider,
    private val getSelectedCategoryFilterUseCase: GetSelectedCategoryFilterUseCase,
    private val viewProductListAnalyticUseCase: ViewProductListAnalyticUseCase,
    private val productClickAnalyticEventUseCase: ProductClickAnalyticEventUseCase,
    private val t1VerifyLinkAnalyticEventUseCase: T1VerifyLinkAnalyticEventUseCase,
    private val viewPromotionAnalyticEventUseCase: ViewPromotionAnalyticEventUseCase,
    private val clearFirebaseCacheUseCase: ClearFirebaseCacheUseCase,
    private val t1PassportProvider: TopsT1PassportServiceProvider
) : BaseAndroidViewModel(application) {

    /**
     * Each holder from here on is created by a `by lazy` factory on first access, so an observer
     * and a writer that touch it later share the same instance. Writes use setValue, so they must
     * happen on the main thread; the Rx chains below make sure of this by observing on the ui
     * scheduler.
     */
    val appLinkSelectedFilterLiveData: MutableLiveData<String> by lazy { createAppLinkFilterLiveData() }
    val changeLanguageConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy { createChangeLanguageLiveData() }
    val showSnackbarConsumableLiveData: MutableConsumableLiveData<SnackbarType> by lazy { createShowSnackbarLiveData() }
    val dolfinAttachedConsumableLiveData: MutableConsumableLiveData<DolfinAttached> by lazy { createDolfinAttachedLiveData() }
    val topsT1PassportAuthConsumableLiveData: MutableConsumableLiveData<Either<TopsT1PassportAuth, Boolean>> by lazy { createTopsT1PassportAuthLiveData() }
    val entityLiveData: MutableConsumableLiveData<UrlInfo> by lazy { createEntityLiveData() }
    val productLiveData: MutableConsumableLiveData<CatalogSearchPage> by lazy { createProductLiveData() }
    val categoryNameLiveData: MutableConsumableLiveData<String> by lazy { createCategoryNameLiveData() }
    val latestProductPageLiveData: MutableLiveData<InstantSearchFilterViewState> by lazy { createLatestProductPageLiveData() }
    val selectedPageIndexLiveData: MutableLiveData<Int> by lazy { createSelectedPageIndexLiveData() }
    val filterListLiveData: MutableLiveData<List<NewProductListType>> by lazy { createFilterListLiveData() }
    val clearAllTextSearchLiveData: MutableConsumableLiveData<Unit> by lazy { createClearAllTextSearchLiveData() }

    /* TopProduct Filter */
    private val brandItemsFlow = MutableStateFlow<List<TopsProductFilterItem>>(mutableListOf())
    /**
     * Read-only view over brandItemsFlow. resetAllPreSelectedFilters casts it back to MutableList
     * and clears it, which works only because the backing flow starts with mutableListOf and this
     * class never assigns it a new list.
     */
    val listOfCurrentlySelectedBrandItemsStateFlow: StateFlow<List<TopsProductFilterItem>> = brandItemsFlow.asStateFlow()
    private val categoryItemsFlow = MutableStateFlow<List<TopsProductFilterItem>>(mutableListOf())
    /**
     * Category counterpart of the brand list. updateCategoryFilterSelectedState refills it in
     * place from the rebuilt category filter.
     */
    val listOfCurrentlySelectedCategoryItemsStateFlow: StateFlow<List<TopsProductFilterItem>> = categoryItemsFlow.asStateFlow()
    private val countryItemsFlow = MutableStateFlow<List<TopsProductFilterItem>>(mutableListOf())
    val listOfCurrentlySelectedCountryItemsStateFlow: StateFlow<List<TopsProductFilterItem>> = countryItemsFlow.asStateFlow()
    private val promotionItemsFlow = MutableStateFlow<List<TopsProductFilterItem>>(mutableListOf())
    val listOfCurrentlySelectedPromotionItemsStateFlow: StateFlow<List<TopsProductFilterItem>> = promotionItemsFlow.asStateFlow()
    private val lifestyleBenefitItemsFlow = MutableStateFlow<List<TopsProductFilterItem>>(mutableListOf())
    val listOfCurrentlySelectedLifestyleBenefitItemsStateFlow: StateFlow<List<TopsProductFilterItem>> = lifestyleBenefitItemsFlow.asStateFlow()

    /**
     * Current sort choice; it starts with no value until resetSortOption or a caller sets one.
     */
    val topsProductSort = MutableLiveData<TopsProductSort>()
    /**
     * Emits whole filter lists from updateTopsProductFilter and updateCategoryFilterSelectedState.
     */
    val topsProductFilter: EventEmitter<List<TopsProductFilter>> by lazy { createTopsProductFilterEmitter() }
    val croCategoryCarouselProductFilter = MutableLiveData<List<TopsProductFilter>>()

    /**
     * Public and mutable, starting at 0; this class never reads or writes it after creating it.
     */
    val categoryLevel = MutableStateFlow(0)

    val topProductFilterBrandsStateFlow = MutableStateFlow(TopsProductFilter())
    /**
     * Declared var, so a caller can replace the flow itself. resetAllFilters and
     * updateCategoryFilterSelectedState use whichever instance the property holds when they run.
     */
    var topProductFilterCountryStateFlow = MutableStateFlow(TopsProductFilter())
    val topProductFilterPromotionStateFlow = MutableStateFlow(TopsProductFilter())
    val topProductFilterCategoryStateFlow = MutableStateFlow(TopsProductFilter())
    val topProductFilterLifestyleBenefitStateFlow = MutableStateFlow(TopsProductFilter())
    /**
     * Category item chosen by the last updateCategoryFilterSelectedState, or an empty
     * TopsProductFilterItem when none was chosen.
     */
    val topProductFilterSelectedStateFlow = MutableStateFlow(TopsProductFilterItem())

    /**
     * Private, but isConnectLaterButtonClicked and isCloseButtonClicked return these as
     * MutableLiveData, so callers can both observe them and write to them.
     */
    private val connectLaterButtonClicked by lazy { createConnectLaterLiveData() }
    private val closeButtonClicked by lazy { createCloseButtonLiveData() }

    //==========Algolia Tracking==========
    private val topsTrackingFlow = MutableStateFlow(TopsTracking())
    @ExcludeFromJacocoGeneratedReport
    val topsTrackingStateFlow: StateFlow<TopsTracking> = topsTrackingFlow.asStateFlow()

    /**
     * The first element is a ShopBySectionNameType sectionName and the second is a product type
     * name; both start as empty strings until updateShopBySectionName runs.
     */
    private val shopBySectionNameInput = MutableStateFlow(Pair("", ""))
    val shopBySectionNameStateFlow: StateFlow<Pair<String, String>> = shopBySectionNameInput.asStateFlow()
    /**
     * True only while the stored section name equals the BRAND section name, and it is computed
     * fresh on every read.
     */
    private val shopByBrandSelected: Boolean
        get() = this.shopBySectionNameStateFlow.value.first == ShopBySectionNameType.BRAND.sectionName

    private fun createAppLinkFilterLiveData() = MutableLiveData<String>().apply { }

    /**
     * Converts the throwable with apiErrorProvider and posts it as the Left branch. It then calls
     * signOutT1 in viewModelScope, so the sign-out is cancelled if the view model is cleared
     * first.
     */
    private fun onAuthenticateError(it: Throwable) {
        val auth = apiErrorProvider.convert(it)
        topsT1PassportAuthConsumableLiveData.value = Either.left(auth)
        viewModelScope.launch {
            t1PassportProvider.signOutT1()
        }
    }

    /**
     * The result value is ignored, so any successful authentication posts Right(true).
     */
    private fun onAuthenticateSuccess(it: Boolean) {
        topsT1PassportAuthConsumableLiveData.value = Either.Right(true)
    }

    private fun createCategoryNameLiveData() = MutableConsumableLiveData<String>().apply { }

    private fun onChangeLanguageComplete() {
        changeLanguageConsumableLiveData.value = true
    }

    private fun createChangeLanguageLiveData() = MutableConsumableLiveData<Boolean>().apply { }

    private fun createClearAllTextSearchLiveData() = MutableConsumableLiveData<Unit>().apply { }

    private fun createDolfinAttachedLiveData() = MutableConsumableLiveData<DolfinAttached>().apply { }

    private fun createEntityLiveData() = MutableConsumableLiveData<UrlInfo>().apply { }
    private fun createFilterListLiveData() = MutableLiveData<List<NewProductListType>>().apply { }

    private fun createCloseButtonLiveData() = MutableLiveData<Boolean>()

    private fun createConnectLaterLiveData() = MutableLiveData<Boolean>()

    private fun createLatestProductPageLiveData() = MutableLiveData<InstantSearchFilterViewState>().apply { }

    /**
     * Sets the entity before the category name, so an observer of the name can rely on the entity
     * of the same lookup already being posted.
     */
    private fun onProductEntityLoaded(categoryName: String, it: UrlInfo) {
        entityLiveData.value = it
        categoryNameLiveData.value = categoryName
    }

    private fun onProductSkuLoaded(it: CatalogSearchPage) {
        productLiveData.value = it
    }

    private fun createProductLiveData() = MutableConsumableLiveData<CatalogSearchPage>().apply { }

    private fun createSelectedPageIndexLiveData() = MutableLiveData<Int>().apply { }

    private fun createShowSnackbarLiveData() = MutableConsumableLiveData<SnackbarType>().apply { }

    private fun createTopsProductFilterEmitter() = EventEmitter<List<TopsProductFilter>>()

    private fun createTopsT1PassportAuthLiveData() = MutableConsumableLiveData<Either<TopsT1PassportAuth, Boolean>>().apply { }

    /**
     * Consent errors are only logged; nothing is posted to the UI.
     */
    private fun onUpdateConsentError(it: Throwable) {
        Timber.e(it)
    }

    /**
     * Success is accepted with no state change.
     */
    private fun onUpdateConsentSuccess(it: ConsentUpdateResponse) {
    }

    fun authenticateTopsT1Passport(
        mdcToken: String,
        t1AccessToken: String,
        t1RefreshToken: String
    ) {
        // showLoading runs at subscription. doOnEvent then hides the loader once a result arrives,
        // whether it is a success or an error, so the loader never stays visible after either
        // branch.
        disposables += topsT1PassportAuthUseCase
            .execute(mdcToken, TopsT1PassportDataRequest(t1AccessToken, t1RefreshToken))
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError { Timber.e(it) }
            .subscribeBy(
                onError = { onAuthenticateError(it) },
                onSuccess = { onAuthenticateSuccess(it) }
            )
    }

    fun changeLanguage() {
        // Expects a chain that completes without a value; completion posts true to
        // changeLanguageConsumableLiveData and errors are only logged.
        disposables += changeLanguageUseCase
            .execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onComplete = { onChangeLanguageComplete() }
            )
    }

    fun clearFirebaseCache() {
        // Runs in viewModelScope, so the cache clear stops if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            clearFirebaseCacheUseCase.execute()
        }
    }

    fun connectT1Passport(activity: FragmentActivity, contentGroup: String) {
        // Starts the login with MainActivity's request code, then sends the verify-link analytic
        // event for the same contentGroup.
        t1PassportProvider.startLoginT1(activity, MainActivity.REQUEST_CODE_T1_LOGIN)
        t1VerifyLinkAnalyticEvent(contentGroup)
    }

    fun getProductEntity(productName: String, categoryName: String) {
        // On success, forwards both the loaded entity and the caller's categoryName to
        // onProductEntityLoaded; on error it only logs, and no LiveData changes.
        disposables += getEntityProductDetailUseCase
            .execute(productName)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { onProductEntityLoaded(categoryName, it) }
            )
    }

    fun getProductSkuByEntity(entityId: Int) {
        // Wraps the single id in a one-element list for the use case. For example, 42 becomes
        // listOf(42), and the resulting page is posted to productLiveData.
        disposables += searchProductByEntityUseCase
            .execute(listOf(entityId))
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { onProductSkuLoaded(it) }
            )
    }

    /**
     * These flag getters forward to remoteConfigProvider on each call, so their result can change
     * while the app runs.
     */
    fun isCROFlagDiscountedPriceHighlightEnabled() =
        remoteConfigProvider.isFlagCRODiscountHighlight()
    fun isCROFreshnessGuaranteeFlagEnabled() =
        remoteConfigProvider.isFlagCROFreshnessGuaranteeEnabled()
    fun isCloseButtonClicked(): MutableLiveData<Boolean> {
        return closeButtonClicked
    }
    fun isConnectLaterButtonClicked(): MutableLiveData<Boolean> {
        return connectLaterButtonClicked
    }
    fun isDisableFilterCarousel() = remoteConfigProvider.isDisableFilterCarousel()
    fun isFeatureFlagCategoryCarouselEnabled(): Boolean =
        remoteConfigProvider.isFlagCategoryCarouselCro()
    fun isFlagAlgoliaPhase2(): Boolean =
        remoteConfigProvider.isFlagAlgoliaPhase2()
    /**
     * Reads the derived shopByBrandSelected, which reflects the last updateShopBySectionName call.
     */
    fun isShopByBrand(): Boolean =
        shopByBrandSelected
    fun isShowPromotionCarousel() = remoteConfigProvider.isShowPromotionCarousel()

    /**
     * Both names default to "SearchResult" when a caller omits them.
     */
    fun logFirebaseScreen(
        screenName: String = "SearchResult",
        screenClass: String = "SearchResult"
    ) {
        instantSearchAnalyticEventUseCase.execute(
            AnalyticEvent.ScreenViewEvent(
                screenName = screenName,
                screenClass = screenClass
            )
        )
    }

    /**
     * Puts the five per-type filters and the selected item back to default instances; the
     * pre-selected item lists are left alone.
     */
    fun resetAllFilters() {
        topProductFilterBrandsStateFlow.value = TopsProductFilter()
        topProductFilterCountryStateFlow.value = TopsProductFilter()
        topProductFilterPromotionStateFlow.value = TopsProductFilter()
        topProductFilterCategoryStateFlow.value = TopsProductFilter()
        topProductFilterLifestyleBenefitStateFlow.value = TopsProductFilter()
        topProductFilterSelectedStateFlow.value = TopsProductFilterItem()
    }

    /**
     * Clears each list in place without assigning a new value, so the StateFlows keep the same
     * list object and emit nothing for this change.
     */
    fun resetAllPreSelectedFilters() {
        (listOfCurrentlySelectedBrandItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
        (listOfCurrentlySelectedCategoryItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
        (listOfCurrentlySelectedLifestyleBenefitItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
        (listOfCurrentlySelectedCountryItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
        (listOfCurrentlySelectedPromotionItemsStateFlow.value as MutableList<TopsProductFilterItem>).clear()
    }

    fun resetSortOption() {
        topsProductSort.value = TopsProductSort()
    }

    /**
     * Reads the flag key directly from remoteConfig rather than through a provider method.
     */
    fun showBannerProgressView(): Boolean =
        remoteConfigProvider.remoteConfig.getBoolean("flag_show_banner_progress_view")

    fun showSnackbar(snackbarType: SnackbarType) {
        showSnackbarConsumableLiveData.value = snackbarType
    }

    /**
     * Tags the screen name with UXCam directly; nothing is stored in the view model.
     */
    fun tagScreenNameUXCam(screenName: String) = UXCam.tagScreenName(screenName)

    /**
     * Public, and also called by connectT1Passport after the login starts.
     */
    fun t1VerifyLinkAnalyticEvent(contentGroup: String) =
        t1VerifyLinkAnalyticEventUseCase.execute(contentGroup = contentGroup)

    //==========Analytics==========
    @ExcludeFromJacocoGeneratedReport
    fun trackProductClick(analyticsProductClick: AnalyticsProductClick) =
        productClickAnalyticEventUseCase.execute(analyticsProductClick = analyticsProductClick)

    @ExcludeFromJacocoGeneratedReport
    fun trackViewProduct(items: List<HomeProductRelay>) =
        viewProductListAnalyticUseCase.trackViewProducts(products = items)

    @ExcludeFromJacocoGeneratedReport
    fun trackViewProductList(items: List<AnalyticsCatalogProduct>) =
        viewProductListAnalyticUseCase.execute(items = items)

    @ExcludeFromJacocoGeneratedReport
    fun trackViewPromotion(items: List<AnalyticBanner>) =
        viewPromotionAnalyticEventUseCase.execute(items)

    /**
     * Replaces the whole carousel filter list; nothing is merged with the earlier value.
     */
    fun updateCROCategoryCarouselFilter(filters: List<TopsProductFilter>) {
        croCategoryCarouselProductFilter.value = filters
    }

    /**
     * Rebuilds filter state for one catalog page. Both reset steps run first, so brand, country,
     * promotion and lifestyle benefit filters from earlier pages are dropped and only a category
     * filter can survive the rebuild.
     */
    fun updateCategoryFilterSelectedState(
        topsCatalogProductPage: TopsCatalogProductPage,
        pageIndex: Int
    ) {
        val filters: MutableList<TopsProductFilter> = mutableListOf()
        resetAllFilters()
        resetAllPreSelectedFilters()
        var selectedCategoryFilterItem = mutableListOf<TopsProductFilterItem>()
        // Null when filterListLiveData has no value yet; in that case the use case is not called
        // and no category is selected.
        val productFilterList = filterListLiveData.value?.let { newProductListType ->
            getSelectedCategoryFilterUseCase.execute(
                newProductListType,
                topsCatalogProductPage,
                pageIndex
            )
        }
        // A category filter is built only for a non-zero page index with an item whose value is
        // not null or empty. For example, page 0 always yields no category, while page 2 with item
        // value "x" yields a one-item category filter.
        if (pageIndex != 0 && !(productFilterList?.value.isNullOrEmpty())) {
            selectedCategoryFilterItem.add(productFilterList!!)
            // The rebuilt filter holds just the one selected item, titled "Categories" with the
            // CATEGORY sort-filter id.
            topProductFilterCategoryStateFlow.value = TopsProductFilter(
                "Categories",
                selectedCategoryFilterItem,
                SortFilterType.CATEGORY.id,
                false,
                -1
            )
            (listOfCurrentlySelectedCategoryItemsStateFlow.value as MutableList<TopsProductFilterItem>).apply {
                clear()
                addAll(topProductFilterCategoryStateFlow.value.items)
            }
        }
        // Collects the five filters in a fixed order: brands, category, country, lifestyle
        // benefit, promotion. After the resets, each filter other than category is a default
        // instance.
        filters.add(topProductFilterBrandsStateFlow.value)
        filters.add(topProductFilterCategoryStateFlow.value)
        filters.add(topProductFilterCountryStateFlow.value)
        filters.add(topProductFilterLifestyleBenefitStateFlow.value)
        filters.add(topProductFilterPromotionStateFlow.value)
        // Publishes the first category item, or a default item when none was selected on this
        // page.
        topProductFilterSelectedStateFlow.value = if (selectedCategoryFilterItem.isNotEmpty()) {
            selectedCategoryFilterItem[0]
        } else {
            TopsProductFilterItem()
        }
        if (filters.isNotEmpty()) {
            topsProductFilter.emit(filters)
        }
    }

    fun updateConsent(isAllowConsentMarketing: PDPAStatusType) {
        // Sends the marketing consent status. Only errors have a visible effect, through logging.
        disposables += updateConsentUseCase
            .execute(isAllowConsentMarketing = isAllowConsentMarketing)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { onUpdateConsentError(it) },
                onSuccess = { onUpdateConsentSuccess(it) }
            )
    }

    fun updateDolfinAttached(dolfinAttached: DolfinAttached) {
        // Writes only when the new value differs by equals from the current one, so repeating the
        // same state does not post again.
        if (dolfinAttached != dolfinAttachedConsumableLiveData.value)
            dolfinAttachedConsumableLiveData.value = dolfinAttached
    }

    fun updateFilterList(filterList: List<NewProductListType>) {
        filterListLiveData.value = filterList
    }

    fun updateSelectedPageIndex(pageIndex: Int) {
        selectedPageIndexLiveData.value = pageIndex
    }

    /**
     * productTypeName defaults to an empty string, so callers that pass only a section type clear
     * any earlier type name.
     */
    fun updateShopBySectionName(
        shopBySectionNameType: ShopBySectionNameType,
        productTypeName: String = ""
    ) {
        shopBySectionNameInput.value = Pair(shopBySectionNameType.sectionName, productTypeName)
    }

    /**
     * Emits the given list unchanged, with no reset or rebuild as in
     * updateCategoryFilterSelectedState.
     */
    fun updateTopsProductFilter(filters: List<TopsProductFilter>) {
        topsProductFilter.emit(filters)
    }

    /**
     * Calling with no argument stores tracking built from a default AlgoliaTrackingData. The
     * single objectId is wrapped in a one-element list, so objectIds always holds exactly one
     * entry here.
     */
    @ExcludeFromJacocoGeneratedReport
    fun updateTopsTrackingAlgoliaData(algoliaTrackingData: AlgoliaTrackingData = AlgoliaTrackingData()) {
        topsTrackingFlow.value = TopsTracking(
            queryId = algoliaTrackingData.queryId,
            objectIds = listOf(algoliaTrackingData.objectId),
            indexName = algoliaTrackingData.indexName
        )
    }

}
