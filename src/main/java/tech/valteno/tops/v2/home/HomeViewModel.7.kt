package tech.valteno.tops.v2.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.extensions.list.foldable.isNotEmpty
import arrow.core.extensions.list.functorFilter.filter
import arrow.core.extensions.list.traverse.map
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await
import tech.valteno.tops.analytics.newrelic.InitialLoadingMeasurementHelper
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.v2.home.model.ContentFragmentProductCarousel
import tech.valteno.tops.v2.home.model.HomePageFlagDataModel
import tech.valteno.tops.v2.home.model.HomeViewState
import tech.valteno.tops.v2.home.model.ProductDetails
import tech.valteno.tops.v2.home.model.ProductsCarousel
import tech.valteno.tops.v2.home.model.PromoBlock
import tech.valteno.tops.v2.home.model.PromotionCodeCarousel
import tech.valteno.tops.v2.home.model.StoryTiles
import tech.valteno.tops.v2.home.usecase.LoadHomePageUseCase
import timber.log.Timber

class HomeViewModel(
    private val featureFlagProvider: FeatureFlagProvider,
    private val schedulersFacade: SchedulersFacade,
    private val loadHomePageUseCase: LoadHomePageUseCase,
    private val loadAndComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val userProfileProvider: UserProfileProvider,
    private val initialLoadingMeasurementHelper: InitialLoadingMeasurementHelper
) : BaseAndroidViewModel() {
    /**
     * Logs exceptions that are not caught inside coroutines launched with this handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }

    // Lazy holders
    private val lazyUserLoggedIn = lazy { MutableLiveData<Boolean>() }
    private val lazyPromoBlock = lazy { MutableLiveData<List<PromoBlock>>() }
    private val lazyPromotionCodeCarousel = lazy { MutableLiveData<List<PromotionCodeCarousel>>() }
    private val lazyWhyShopWithUs = lazy { MutableLiveData<List<StoryTiles>>() }
    private val lazyProductSlider = lazy { MutableLiveData<List<ProductsCarousel>>() }
    private val lazyMapOfStrainerCarousel = lazy { MutableLiveData<Map<String, ProductsCarousel>>() }
    private val lazyStoryTile = lazy { MutableLiveData<List<StoryTiles>>() }
    private val lazyWishListItem = lazy { MutableLiveData<List<TopsWishListItem>>() }
    private val lazyPickOfTheWeek = lazy { MutableLiveData<List<ContentFragmentProductCarousel>>() }
    private val lazyT1Connected = lazy { MutableLiveData<Boolean>() }
    private val lazyMappings = lazy { MutableLiveData<Map<String, HomePageFlagDataModel>>() }
    private val lazyShouldShowOnBoarding = lazy { MutableConsumableLiveData<Boolean>() }
    private val homeViewState = lazy { MutableLiveData<HomeViewState>() }

    // Carousel live data
    val promoBlockLiveData: MutableLiveData<List<PromoBlock>> by lazyPromoBlock
    val promotionCodeCarouselLiveData: MutableLiveData<List<PromotionCodeCarousel>> by lazyPromotionCodeCarousel
    val storyTileLiveData: MutableLiveData<List<StoryTiles>> by lazyStoryTile
    val whyShopWithUsLiveData: MutableLiveData<List<StoryTiles>> by lazyWhyShopWithUs
    val productSliderLiveData: MutableLiveData<List<ProductsCarousel>> by lazyProductSlider
    val mapOfStrainerCarouselLiveData: MutableLiveData<Map<String, ProductsCarousel>> by lazyMapOfStrainerCarousel
    val wishListItemLiveData: MutableLiveData<List<TopsWishListItem>> by lazyWishListItem
    val pickOfTheWeekLiveData: MutableLiveData<List<ContentFragmentProductCarousel>> by lazyPickOfTheWeek
    val isT1ConnectedLiveData: MutableLiveData<Boolean> by lazyT1Connected
    val isUserLoggedInLiveData: MutableLiveData<Boolean> by lazyUserLoggedIn
    val mappingsLiveData: MutableLiveData<Map<String, HomePageFlagDataModel>> by lazyMappings

    // consumables
    val shouldShowOnBoardingConsumableLiveData: MutableConsumableLiveData<Boolean> by lazyShouldShowOnBoarding

    // Home State
    private val homeLoadingSuccess = lazy { MutableConsumableLiveData<Boolean>() }
    val isHomeLoadingSuccessConsumableLiveData: MutableConsumableLiveData<Boolean> by homeLoadingSuccess
    val homeViewStateLiveData: MutableLiveData<HomeViewState> by homeViewState


    companion object {
        /**
         * Log tag holding the simple class name, "HomeViewModel".
         */
        private val TAG = tech.valteno.tops.v2.home.HomeViewModel::class.java.simpleName
    }

    /**
     * Builds a one-item list for a cart update from the Home page. The single image is wrapped in
     * a list, and originalPrice is set to the same price value.
     */
    fun getTopUpdateCartItemList(
        productDetails: ProductDetails,
        qty: Int,
        itemListName: String
    ): List<TopsUpdateCartItem> = listOf(
        TopsUpdateCartItem(
            productDetails.sku,
            productDetails.description,
            qty,
            productDetails.price,
            productDetails.unit,
            productDetails.brand,
            productDetails.category,
            listOf(productDetails.image),
            productDetails.cloudinaryUrlList,
            true,
            productDetails.isAlcohol,
            productDetails.bundleOptions,
            productDetails.gtmData,
            affiliation = productDetails.affiliation,
            itemListName = itemListName,
            urlKey = productDetails.urlKey,
            pageName = "Home",
            originalPrice = productDetails.price
        )
    )

    fun isCROLevel1FlagEnable(): Boolean = featureFlagProvider.flagCROLevel1Enabled

    fun isHeaderSearchBoxFlagEnable(): Boolean = featureFlagProvider.isHeaderSearchBoxFlagEnable

    suspend fun loadHomePage(
        pageSource: String,
        strainerTargetIds: Map<String, HomePageFlagDataModel>
    ) {
        val remoteConfigFlagDataModelMap = remoteConfigProvider.homePageFlagMap
        val mappings =
            strainerTargetIds + remoteConfigFlagDataModelMap
        // Mappings are published before loading starts, so observers receive them even when the
        // load fails.
        mappingsLiveData.setValue(mappings)
        // This measurement is stopped on both the success path and the failure path.
        initialLoadingMeasurementHelper.startPersonalizeMeasurement()
        try {
            // Everything after this block runs back on the caller's dispatcher, not on io. The
            // setValue calls below require the main thread, so loadHomePage must be called from
            // the main dispatcher.
            withContext(coroutineDispatcherProvider.io()) {
                loadHomePageUseCase.execute(
                    mappings,
                    pageSource
                ).await()
            }.also { topsComponentModel ->
                initialLoadingMeasurementHelper.stopPersonalizeMeasurement()
                initialLoadingMeasurementHelper.stopInitialLoadingMeasurement()
                Timber.tag(TAG).d("loadHomePage onSuccess=> ${topsComponentModel}")

                // Success is signalled before the individual sections below are filled in.
                isHomeLoadingSuccessConsumableLiveData.setValue(true)
                updateCache()
                loadDeliveryPendingOrders()
                // Cart and wish list are loaded only for UserType.User. Every other user type
                // skips both.
                when (userProfileProvider.userType) {
                    is UserType.User -> {
                        loadCartItems()
                        loadWishListItems()
                    }

                    else -> {}
                }
                loadPickOfTheWeek(topsComponentModel.entities.contentFragment)
                // When categories share an id, only the first occurrence is kept.
                promotionCategoriesLiveData.setValue(topsComponentModel.list.distinctBy { it.id })
                cartSummaryLiveData.setValue(topsComponentModel.entities.privileges.map {
                    it.toSpecialPrivilegesUiModel(
                        this@HomeViewModel
                    )
                })
                contentStripLiveData.setValue(topsComponentModel.entities.contentStrip)
                conceptStoreLiveData.setValue(topsComponentModel.entities.conceptStores)
                whyShopWithUsLiveData.setValue(topsComponentModel.entities.whyShopWithUs)
                // Story tiles are filtered against strainerTargetIds only, not against the merged
                // mappings that were passed to the use case.
                storyTileLiveData.setValue(topsComponentModel.entities.storyTiles.filter { tile ->
                    tile.isStoryTileInStrainer(strainerTargetIds)
                })
                categoriesCarouselLiveData.setValue(topsComponentModel.entities.categoriesCarousel)
                // Inactive flash sales are dropped first, and then each remaining sale has its own
                // slides filtered.
                flashSaleLiveData.setValue(topsComponentModel.entities.flashSale.filter { sale ->
                    sale.isFlashSaleActiveInStrainer(strainerTargetIds)
                }.map { sale -> sale.filterFlashSaleSlides() })
                promoBlockLiveData.setValue(topsComponentModel.entities.promoBlock.filter { it.isPromoBlockActive() }
                    .map { it.filterPromoBlockPromos() })
                homeStripBannerLiveData.setValue(topsComponentModel.entities.strippedBanner)
                // Expired hero banners are removed before they are mapped to layouts.
                homeBannerHomeLiveData.setValue(topsComponentModel.entities.heroMediaCarousel
                    .filter { it.isHeroBannerNotExpired() }
                    .map { it.toHeroBannerLayout() })
                previousOrderedLiveData.setValue(topsComponentModel.entities.brandsCarousel)
                // Exclusive campaign products are requested only when at least one campaign
                // carousel is present.
                if (topsComponentModel.entities.campaignCarousel.isNotEmpty()) {
                    loadExclusiveCampaignProducts(
                        exclusiveCampaignLayouts = topsComponentModel.entities.campaignCarousel,
                        strainerTargetIds = strainerTargetIds
                    )
                }
                // Side effects run in their own coroutine, so the carousel loads that follow do
                // not wait for them.
                viewModelScope.launch {
                    topsComponentModel.loadHomePageSideEffects(viewModel = this@HomeViewModel)
                }
                loadStrainerCarousels(
                    listOfStrainerProductCarousel = topsComponentModel.entities.strainerProductCarousel
                )
                loadManualMerchandiseProducts(
                    manualMerchandiseCarouselModel = topsComponentModel.entities.manualMerchandiseCarousels,
                    strainerTargetIds = strainerTargetIds
                )
                exclusiveCampaignLiveData.setValue(topsComponentModel.entities.images)
                loadPromoCode(
                    topsComponentModel.entities.promotionCarousel,
                    strainerTargetIds = strainerTargetIds
                )
                    .observeOn(schedulersFacade.ui).doOnError(Timber::e)
                    .subscribeOn(schedulersFacade.io).subscribeBy(onSuccess = {
                        it.publishPromotionCodeCarousel(viewModel = this@HomeViewModel)
                    }).let {
                        // The subscription is kept in disposables so it is released together with
                        // this ViewModel.
                        disposables.plusAssign(it)
                    }
            }
        } catch (e: Exception) {
            // Both measurements are stopped here as well, so a failed load still ends its timing.
            initialLoadingMeasurementHelper.stopPersonalizeMeasurement()
            initialLoadingMeasurementHelper.stopInitialLoadingMeasurement()
            Timber.e(e)
        }
    }

    fun loadInit() {
        observeUserType()
        // Both async jobs start before the loading check, so strainer content and delivery
        // location load at the same time. Any uncaught failure is logged by exceptionHandler.
        viewModelScope.launch(context = exceptionHandler) {
            val loadStrainerContentDeferredJob = async { loadStrainerContentDeferred() }
            val loadHomeDeliveryLocationJob = async { loadHomeDeliveryLocationDeferred() }
            // Loading is shown only when no view state has been published yet, which means only on
            // the first load.
            if (homeViewStateLiveData.value == null) {
                showLoading()
            }
            loadStrainerContentDeferredJob.await()
            // hideLoading runs only after both jobs have finished.
            loadHomeDeliveryLocationJob.await()
            hideLoading()
        }
    }
}
