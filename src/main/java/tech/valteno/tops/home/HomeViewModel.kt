/*
 * Loads the content of a home screen through RxJava use cases and folds each result into one of
 * two combined view states for the UI. Each loader subscribes on the io (or computation) scheduler
 * and delivers on the ui scheduler. It writes into its own private LiveData, and two
 * MediatorLiveData merge those writes field by field into `appBarViewStateLiveData` and
 * `homeViewStateLiveData`. `loadInit` starts most loads at once, so results may arrive in any
 * order. Subscriptions are added to the inherited `disposables`, except the category stream and
 * the two Algolia Insights event senders, which look up tracking data for a SKU and report clicks
 * or add-to-cart conversions.
 */
package tech.valteno.tops.home

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import com.algolia.instantsearch.insights.Insights
import com.algolia.instantsearch.insights.registerInsights
import com.algolia.instantsearch.insights.sharedInsights
import com.algolia.search.model.ObjectID
import com.algolia.search.model.QueryID
import com.algolia.search.model.insights.EventName
import com.algolia.search.model.insights.UserToken
import tech.valteno.mmonetworking.model.catalog.CatalogProduct
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.account.usecase.LoadLocalProfileUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.base.model.TopsPicksShowALL
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.cart.usecase.LoadCartTotalUseCase
import tech.valteno.tops.detail.events.TopsTracking
import tech.valteno.tops.home.model.HomeAppbarViewState
import tech.valteno.tops.home.model.HomeViewState
import tech.valteno.tops.home.model.Seasonal
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.model.TopsCategoryLayout
import tech.valteno.tops.home.model.constant.BannerType
import tech.valteno.tops.home.usecase.LoadBannerUseCase
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase
import tech.valteno.tops.home.usecase.LoadHomeCategoryForCROUseCase
import tech.valteno.tops.home.usecase.LoadHomeNewArrivalUseCase
import tech.valteno.tops.home.usecase.LoadPersonalizedProductUseCase
import tech.valteno.tops.home.usecase.LoadPromotionProductUseCase
import tech.valteno.tops.home.usecase.LoadRecommendProductUseCase
import tech.valteno.tops.home.usecase.LoadSeasonalConfigUseCase
import tech.valteno.tops.home.usecase.ShouldShowOnBoardingUseCase
import tech.valteno.tops.instantsearch.usecases.AdvertisingIdInfoManager
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder
import tech.valteno.tops.pending_order_status.usecase.GetDeliveryPendingOrdersUseCase
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.LoadTrackingInfoUseCase
import timber.log.Timber

/**
 * All collaborators come in through constructor injection. The Application is also used to read
 * the Algolia credentials and event names from string resources when sending Insights events.
 */
class HomeViewModel @Inject constructor(
    private val application: Application,
    private val loadBannerUseCase: LoadBannerUseCase,
    private val loadHomeCategoryUseCase: LoadHomeCategoryForCROUseCase,
    private val loadDeliveryBarInfoUseCase: LoadDeliveryBarInfoUseCase,
    private val loadPersonalizedProductUseCase: LoadPersonalizedProductUseCase,
    private val loadHomeNewArrivalUseCase: LoadHomeNewArrivalUseCase,
    private val loadPromotionProductUseCase: LoadPromotionProductUseCase,
    private val shouldShowOnBoardingUseCase: ShouldShowOnBoardingUseCase,
    private val loadRecommendProductUseCase: LoadRecommendProductUseCase,
    private val topsPrimeProvider: TopsPrimeProvider,
    private val seasonalConfigUseCase: LoadSeasonalConfigUseCase,
    private val loadTrackingInfoUseCase: LoadTrackingInfoUseCase,
    private val loadCartTotalUseCase: LoadCartTotalUseCase,
    private val loadLocalProfileUseCase: LoadLocalProfileUseCase,
    private val advertisingIdInfoManager: AdvertisingIdInfoManager,
    private val preferenceProvider: PreferenceProvider,
    private val featureFlagProvider: FeatureFlagProvider,
    private val getDeliveryPendingOrdersUseCase: GetDeliveryPendingOrdersUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * Holds the cart's `itemsQty` from `loadCartTotal`. It is only written on success, so a failed
     * reload keeps the previous count.
     */
    val cartTotalNumberLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * The private sources from here down feed the two mediators below. Loaders write a single
     * source rather than the combined state, so one section's result never overwrites another's.
     */
    private val homePromotionBannerLiveData: MutableLiveData<TopsBannerLayout> by lazy { MutableLiveData<TopsBannerLayout>() }
    private val homePromotionProductLiveData: MutableLiveData<List<TopsCoreProduct>> by lazy { MutableLiveData<List<TopsCoreProduct>>() }
    private val homeTopsPicksBannerLiveData: MutableLiveData<TopsBannerLayout> by lazy { MutableLiveData<TopsBannerLayout>() }
    private val homeInternationalBannerLiveData: MutableLiveData<TopsBannerLayout> by lazy { MutableLiveData<TopsBannerLayout>() }
    private val primeBannerLiveData: MutableLiveData<TopsBannerLayout> by lazy { MutableLiveData<TopsBannerLayout>() }
    private val topsPicksShowAllLiveData: MutableLiveData<TopsPicksShowALL> by lazy { MutableLiveData<TopsPicksShowALL>() }
    private val cartCurrentInfoLiveData: MutableLiveData<TopsCartCurrentInfo> by lazy { MutableLiveData<TopsCartCurrentInfo>() }
    private val homeDeliveryBarInfoLiveData: MutableLiveData<TopsDeliveryBarInfo> by lazy { MutableLiveData<TopsDeliveryBarInfo>() }
    /**
     * Filled by `loadDeliveryPendingOrders`. It is an empty list on failure, so the app bar still
     * receives a value.
     */
    private val deliveryPendingOrdersLiveData: MutableLiveData<List<DeliveryPendingOrder>> by lazy { MutableLiveData<List<DeliveryPendingOrder>>() }

    /**
     * Public so that `loadBanner` can be re-run and observed on its own. It is also one of the app
     * bar sources.
     */
    val homeBannerLiveData: MutableLiveData<TopsBannerLayout> by lazy { MutableLiveData<TopsBannerLayout>() }
    private val homeBrandBannerLiveData: MutableLiveData<TopsBannerLayout> by lazy { MutableLiveData<TopsBannerLayout>() }
    /**
     * Written on every emission of the seasonal stream, and each emission replaces the previous
     * section.
     */
    val homeSeasonalSectionLiveData: MutableLiveData<Seasonal> by lazy { MutableLiveData<Seasonal>() }
    private val homePersonalizedProductLiveData: MutableLiveData<List<TopsCoreProduct>> by lazy { MutableLiveData<List<TopsCoreProduct>>() }
    private val homeNewArrivalsProductLiveData: MutableLiveData<List<TopsCoreProduct>> by lazy { MutableLiveData<List<TopsCoreProduct>>() }
    /**
     * One-shot event carrying the result of `shouldShowOnBoarding`.
     */
    val shouldShowOnBoardingConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy { MutableConsumableLiveData() }
    /**
     * A mediator rather than a plain LiveData so that `loadCategory` can attach the
     * Flowable-backed LiveData as a source and forward its values.
     */
    private val homeCategoryLiveData: MediatorLiveData<TopsCategoryLayout> by lazy { MediatorLiveData() }
    /**
     * True only when the local profile is `UserType.User`. Any other profile type gives false, and
     * a load error leaves it unset.
     */
    val isUserLoggedInLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Declared as MutableLiveData but built as a MediatorLiveData with four sources. Each source
     * replaces only its own field via `copy`, or creates a fresh state holding just that field
     * when none exists yet. For example, delivery info arriving first gives
     * `HomeAppbarViewState(topsDeliveryBarInfo = info)`, and a later banner gives `copy(topsBanner
     * = banner)` while keeping the info. The lambdas read the property only when a source emits,
     * which happens after this initializer has returned.
     */
    val appBarViewStateLiveData: MutableLiveData<HomeAppbarViewState> by lazy {
        MediatorLiveData<HomeAppbarViewState>().apply {
            addSource(homeBannerLiveData) {
                appBarViewStateLiveData.value = appBarViewStateLiveData.value?.copy(topsBanner = it)
                    ?: HomeAppbarViewState(topsBanner = it)
            }
            addSource(homeCategoryLiveData) {
                appBarViewStateLiveData.value = appBarViewStateLiveData.value?.copy(topsCategory = it)
                    ?: HomeAppbarViewState(topsCategory = it)
            }
            addSource(homeDeliveryBarInfoLiveData) {
                appBarViewStateLiveData.value = appBarViewStateLiveData.value?.copy(topsDeliveryBarInfo = it)
                    ?: HomeAppbarViewState(topsDeliveryBarInfo = it)
            }
            addSource(deliveryPendingOrdersLiveData) {
                appBarViewStateLiveData.value = appBarViewStateLiveData.value?.copy(deliveryPendingOrders = it)
                    ?: HomeAppbarViewState(deliveryPendingOrders = it)
            }
        }
    }

    /**
     * Same merge pattern as the app bar state, over eleven sources: banners, product lists, cart
     * info, seasonal section, the show-all flag and the prime banner. Values set on a source
     * before anyone observes this mediator are still delivered once it becomes active, because
     * each source keeps its latest value.
     */
    val homeViewStateLiveData: MutableLiveData<HomeViewState> by lazy {
        MediatorLiveData<HomeViewState>().apply {
            addSource(homePromotionBannerLiveData) {
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(topsPromotionBanner = it)
                    ?: HomeViewState(topsPromotionBanner = it)
            }
            addSource(homeInternationalBannerLiveData) {
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(topsInternationalBanner = it)
                    ?: HomeViewState(topsInternationalBanner = it)
            }
            addSource(homeBrandBannerLiveData) {
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(topsBrandBanner = it)
                    ?: HomeViewState(topsBrandBanner = it)
            }
            addSource(homeTopsPicksBannerLiveData) {
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(topsPicksBanner = it)
                    ?: HomeViewState(topsPicksBanner = it)
            }
            addSource(homePersonalizedProductLiveData) {
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(topsPersonalizedCoreProducts = it)
                    ?: HomeViewState(topsPersonalizedCoreProducts = it)
            }
            addSource(homeNewArrivalsProductLiveData) {
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(topsNewArrivalsCoreProducts = it)
                    ?: HomeViewState(topsNewArrivalsCoreProducts = it)
            }
            addSource(homePromotionProductLiveData) {
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(topsPromotionCoreProducts = it)
                    ?: HomeViewState(topsPromotionCoreProducts = it)
            }
            // Fed only by `updateCartCurrentInfo`; no loader here writes it.
            addSource(cartCurrentInfoLiveData) {
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(topsCurrentItemInfoList = it)
                    ?: HomeViewState(topsCurrentItemInfoList = it)
            }
            addSource(homeSeasonalSectionLiveData) {
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(topsSeasonalSection = it)
                    ?: HomeViewState(topsSeasonalSection = it)
            }
            addSource(topsPicksShowAllLiveData) {
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(topsPicksShowAll = it)
                    ?: HomeViewState(topsPicksShowAll = it)
            }
            addSource(primeBannerLiveData) {
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(topsPrimeBanner = it)
                    ?: HomeViewState(topsPrimeBanner = it)
            }
        }
    }

    /**
     * These flag getters read the provider on every access and cache nothing.
     */
    val isCROLevel1FlagEnable: Boolean
        get() = featureFlagProvider.flagCROLevel1Enabled

    val isFeatureFlagEnable: Boolean get() = featureFlagProvider.shouldUseAlgoliaAll

    val isHeaderSearchBoxFlagEnable: Boolean get() = featureFlagProvider.isHeaderSearchBoxFlagEnable

    /**
     * On failure it sets an empty `TopsBannerLayout` rather than leaving the value unset, so the
     * app bar state still gets a banner field. `doOnError` logs the error before `onError`
     * replaces it.
     */
    fun loadBanner() {
        disposables += loadBannerUseCase.execute(BannerType.BANNER)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { homeBannerLiveData.value = it },
                onError = { homeBannerLiveData.value = TopsBannerLayout() }
            )
    }

    /**
     * Attaches the category stream only while no category has been received. Errors are logged and
     * turned into an empty stream, so a failure simply produces no value. `toLiveData` subscribes
     * while the LiveData is active and delivers through LiveData itself, which is why there is no
     * `observeOn` and nothing is added to `disposables`.
     */
    private fun loadCategory() {
        if (homeCategoryLiveData.value == null) {
            homeCategoryLiveData.addSource(loadHomeCategoryUseCase.execute()
                .doOnError(Timber::e)
                .onErrorResumeNext { Flowable.empty() }
                .subscribeOn(schedulersFacade.io)
                .toLiveData()
            ) {
                // A Flowable may emit more than once, and each emission replaces the category
                // layout.
                homeCategoryLiveData.value = it
            }
        }
    }

    /**
     * Same shape as `loadBanner`, for the brand slot. An empty layout on error keeps the home view
     * state receiving a value.
     */
    private fun loadBrandBanner() {
        disposables += loadBannerUseCase.execute(BannerType.BRAND)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { homeBrandBannerLiveData.value = it },
                onError = { homeBrandBannerLiveData.value = TopsBannerLayout() }
            )
    }

    /**
     * International slot of the banner use case, with the same empty-layout fallback.
     */
    private fun loadInternationalBanner() {
        disposables += loadBannerUseCase.execute(BannerType.INTERNATIONAL)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { homeInternationalBannerLiveData.value = it },
                onError = { homeInternationalBannerLiveData.value = TopsBannerLayout() }
            )
    }

    /**
     * Comes from the prime provider rather than the banner use case, but uses the same
     * empty-layout fallback on error.
     */
    private fun loadTopsPrimeBanner() {
        disposables += topsPrimeProvider.getHomePrimeBanner()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { primeBannerLiveData.value = it },
                onError = { primeBannerLiveData.value = TopsBannerLayout() }
            )
    }

    /**
     * Errors are only logged, so the logged-in flag keeps its previous value, or none.
     */
    private fun loadLocalProfile() {
        disposables += loadLocalProfileUseCase.execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = {
                    isUserLoggedInLiveData.value = when (it) {
                        is UserType.User -> true
                        else -> false
                    }
                },
                onError = Timber::e
            )
    }

    /**
     * Requests page 1 with `HOME_PRODUCT_PAGE_SIZE` items. An empty list on error lets the section
     * render as empty.
     */
    private fun loadNewArrivalProduct() {
        disposables += loadHomeNewArrivalUseCase.execute(HOME_PRODUCT_PAGE_SIZE, 1)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { homeNewArrivalsProductLiveData.value = it.items },
                onError = { homeNewArrivalsProductLiveData.value = emptyList() }
            )
    }

    /**
     * Loads page 1 of personalized products, then tops it up with recommendations when fewer than
     * `HOME_PRODUCT_PAGE_SIZE` came back and the Algolia-all flag is off. For example, 12
     * personalized items lead to a recommendation request seeded with those 12 SKUs, and the
     * result is the 12 followed by every recommended item; the combined list is not trimmed to 30.
     * If the recommendation call fails, the whole chain fails and the section gets an empty list,
     * even though personalized items were loaded.
     */
    private fun loadPersonalizedProduct() {
        disposables += loadPersonalizedProductUseCase.execute(HOME_PRODUCT_PAGE_SIZE, 1)
            .flatMap {
                // Too few personalized products: fill up with recommendations
                if (it.items.count() < HOME_PRODUCT_PAGE_SIZE && !featureFlagProvider.shouldUseAlgoliaAll) {
                    // The seed is the SKUs joined with `joinToString`'s default ", " separator.
                    // With zero personalized items, it is an empty string.
                    loadRecommendProductUseCase.execute(
                        it.items.joinToString { topsCategory -> topsCategory.sku },
                        HOME_PRODUCT_PAGE_SIZE,
                        1,
                    ).map { recommend -> it.items + recommend.items }
                } else {
                    // Either there are enough items or the Algolia-all flag is set, so the
                    // personalized list passes through unchanged.
                    Single.just(it.items)
                }
            }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { homePersonalizedProductLiveData.value = it },
                onError = { homePersonalizedProductLiveData.value = emptyList() }
            )
    }

    /**
     * Promotion slot of the banner use case, with an empty layout on failure.
     */
    private fun loadPromotionBanner() {
        disposables += loadBannerUseCase.execute(BannerType.PROMOTION)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { homePromotionBannerLiveData.value = it },
                onError = { homePromotionBannerLiveData.value = TopsBannerLayout() }
            )
    }

    /**
     * Same page-1, page-size request as the other product lists, falling back to an empty list.
     */
    private fun loadPromotionProduct() {
        disposables += loadPromotionProductUseCase.execute(HOME_PRODUCT_PAGE_SIZE, 1)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { homePromotionProductLiveData.value = it.items },
                onError = { homePromotionProductLiveData.value = emptyList() }
            )
    }

    /**
     * Tops-picks slot of the banner use case, with an empty layout on failure.
     */
    private fun loadTopsPicksBanner() {
        disposables += loadBannerUseCase.execute(BannerType.TOPS_PICKS)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { homeTopsPicksBannerLiveData.value = it },
                onError = { homeTopsPicksBannerLiveData.value = TopsBannerLayout() }
            )
    }

    /**
     * Starts fourteen independent loads. Each subscribes on a background scheduler, so the call
     * order fixes only when requests start, not when results land; the mediators handle any
     * arrival order. `loadCartTotal` and `shouldShowOnBoarding` are not included and must be
     * called separately. Calling this again re-requests everything except categories once they are
     * loaded.
     */
    fun loadInit() {
        loadBanner()
        loadCategory()
        loadHomeDeliveryLocation()
        loadLocalProfile()
        loadPersonalizedProduct()
        loadPromotionBanner()
        loadPromotionProduct()
        loadBrandBanner()
        loadInternationalBanner()
        loadNewArrivalProduct()
        loadTopsPicksBanner()
        loadSeasonalConfig()
        loadTopsPrimeBanner()
        loadDeliveryPendingOrders()
    }

    /**
     * A multi-value stream handled with `onNext`. Because `doOnError` comes after `observeOn`, the
     * error is logged on the UI thread and then logged again by `onError`.
     */
    fun loadSeasonalConfig() {
        disposables += seasonalConfigUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnError(Timber::e)
            .subscribeBy(
                onNext = { homeSeasonalSectionLiveData.value = it },
                onError = Timber::e
            )
    }

    /**
     * Fetches the advertising ID info, then the tracking data for the SKU, and bundles both into a
     * `TopsTracking`. On success it registers Insights against that product's index and sends a
     * click-after-search event. The user token is the stored user ID when it is non-empty,
     * otherwise the advertising ID, or an empty string if that is null. The position is sent as
     * `position + 1`, so the first tile (0) is reported as 1. Insights is registered again on
     * every call.
     */
    fun sendEventClickProduct(sku: String, position: Int) {
        advertisingIdInfoManager
            .fetchAdvertisingIdInfo()
            .flatMap { info ->
                loadTrackingInfoUseCase.execute(sku).map { page ->
                    val tracking = (page.items[0] as CatalogProduct).algoliaTrackingData
                    // The single object ID is wrapped in a list because the Insights calls take a
                    // list of IDs.
                    TopsTracking(tracking.queryId, listOf(tracking.objectId), tracking.indexName, info)
                }
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = {
                    val preferenceUserId = preferenceProvider.userId
                    val userId = if (preferenceUserId.isNotEmpty()) preferenceUserId else it.advertingIdInfoClientInfo.id.orEmpty()
                    val config = Insights.Configuration(5000, 5000, UserToken(userId))
                    registerInsights(
                        getApplication<Application>(),
                        application.applicationContext.resources.getString(R.string.algolia_app_id),
                        application.applicationContext.resources.getString(R.string.algolia_api_key),
                        it.indexName,
                        config
                    )

                    sharedInsights?.also { client ->
                        client.clickedObjectIDsAfterSearch(
                            EventName(getApplication<Application>().getString(R.string.plp_click_products)),
                            QueryID(it.queryId),
                            it.objectIds.map(::ObjectID),
                            listOf(position.plus(1)),
                        )
                    }
                },
                onError = Timber::e
            )
    }

    /**
     * Same lookup and user-token choice as `sendEventClickProduct`, but it reports a
     * conversion-after-search for add-to-cart, which carries no position.
     */
    fun sendEventClickAddCart(sku: String) {
        advertisingIdInfoManager
            .fetchAdvertisingIdInfo()
            .flatMap { info ->
                loadTrackingInfoUseCase.execute(sku).map { page ->
                    val tracking = (page.items[0] as CatalogProduct).algoliaTrackingData
                    // Bundles the same query ID, object ID, index name and advertising info as the
                    // click event.
                    TopsTracking(tracking.queryId, listOf(tracking.objectId), tracking.indexName, info)
                }
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = {
                    val preferenceUserId = preferenceProvider.userId
                    val userId = if (preferenceUserId.isNotEmpty()) preferenceUserId else it.advertingIdInfoClientInfo.id.orEmpty()
                    val config = Insights.Configuration(5000, 5000, UserToken(userId))
                    registerInsights(
                        getApplication<Application>(),
                        application.applicationContext.resources.getString(R.string.algolia_app_id),
                        application.applicationContext.resources.getString(R.string.algolia_api_key),
                        it.indexName,
                        config
                    )

                    sharedInsights?.also { client ->
                        client.convertedObjectIDsAfterSearch(
                            EventName(getApplication<Application>().getString(R.string.plp_click_add_cart)),
                            QueryID(it.queryId),
                            it.objectIds.map(::ObjectID),
                        )
                    }
                },
                onError = Timber::e
            )
    }

    /**
     * Writes straight into the app bar state, bypassing `homeDeliveryBarInfoLiveData`. A later
     * result from `loadHomeDeliveryLocation` replaces this value through the mediator. Calling
     * this before anything else observes the state also triggers the lazy creation of the
     * mediator.
     */
    fun setDeliveryBarLiveData(topsDeliveryBarInfo: TopsDeliveryBarInfo) {
        appBarViewStateLiveData.value = appBarViewStateLiveData.value?.copy(topsDeliveryBarInfo = topsDeliveryBarInfo)
            ?: HomeAppbarViewState(topsDeliveryBarInfo = topsDeliveryBarInfo)
    }

    /**
     * On failure it sets the source to null, which the app bar mediator copies into
     * `topsDeliveryBarInfo`, replacing any value set through `setDeliveryBarLiveData`.
     */
    private fun loadHomeDeliveryLocation() {
        disposables += loadDeliveryBarInfoUseCase.execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { homeDeliveryBarInfoLiveData.value = it },
                onError = { homeDeliveryBarInfoLiveData.value = null }
            )
    }

    /**
     * Runs on the computation scheduler. The result goes to a consumable LiveData so the
     * on-boarding decision is acted on once; errors are only logged.
     */
    fun shouldShowOnBoarding() {
        disposables += shouldShowOnBoardingUseCase.execute()
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = {
                    shouldShowOnBoardingConsumableLiveData.value = it
                },
                onError = Timber::e
            )
    }

    /**
     * Externally supplied cart info, merged into the home view state through its source.
     */
    fun updateCartCurrentInfo(currentTops: TopsCartCurrentInfo) {
        cartCurrentInfoLiveData.value = currentTops
    }

    /**
     * Externally supplied show-all state for tops picks, merged like the cart info.
     */
    fun updateTopsPicksShowAll(topsPicksShowALL: TopsPicksShowALL) {
        topsPicksShowAllLiveData.value = topsPicksShowALL
    }

    /**
     * Not part of `loadInit`, so it must be called separately to refresh the count.
     */
    fun loadCartTotal() {
        disposables += loadCartTotalUseCase.execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { cartTotalNumberLiveData.value = it.itemsQty },
                onError = Timber::e
            )
    }

    /**
     * Both callbacks run on the UI thread after `observeOn`. Success uses `postValue`, which
     * defers the update to a later main-loop pass, while an error sets an empty list immediately.
     */
    private fun loadDeliveryPendingOrders() {
        disposables += getDeliveryPendingOrdersUseCase.execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { deliveryPendingOrdersLiveData.value = emptyList() },
                onSuccess = { deliveryPendingOrdersLiveData.postValue(it) }
            )
    }

    companion object {
        /**
         * Used both as the page size for every product request and as the threshold below which
         * personalized products are topped up with recommendations.
         */
        private const val HOME_PRODUCT_PAGE_SIZE = 30
    }
}
