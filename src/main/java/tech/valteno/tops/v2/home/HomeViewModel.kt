/*
 * Runs the home screen's data loading and turns it into observable state. loadInit starts the
 * user-type check, then loads strainer content and the delivery location in parallel. The strainer
 * result goes into loadHomePage, which merges it with remote-config flags, fetches the page model
 * and fans out to section loaders: cart, wish list, pick of the week, promo codes, strainer
 * carousels, manual merchandise, exclusive campaigns and product sliders. Each section publishes
 * into its own MutableLiveData, and the mediator behind homeViewStateLiveData copies every source
 * into one HomeViewState; several helpers also write that state directly. Rx work runs on
 * schedulersFacade and is collected in disposables, coroutines run on viewModelScope, and the
 * analytics methods log click and product events for the "Home" content group.
 */
package tech.valteno.tops.v2.home

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.extensions.list.foldable.isNotEmpty
import arrow.core.extensions.list.foldable.toList
import arrow.core.extensions.list.functorFilter.filter
import arrow.core.extensions.list.semigroup.plus
import arrow.core.extensions.list.traverse.map
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.toObservable
import javax.inject.Inject
import kotlin.Lazy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.mmonetworking.model.catalog.CatalogCategory
import tech.valteno.tops.account.usecase.LoadLocalProfileUseCase
import tech.valteno.tops.analytics.model.constant.AnalyticBannerType
import tech.valteno.tops.analytics.newrelic.InitialLoadingMeasurementHelper
import tech.valteno.tops.analytics.usecase.SelectPromotionAnalyticEventUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.extension.formatItemListName
import tech.valteno.tops.base.extension.removeHtmlTagIfExist
import tech.valteno.tops.base.model.NetworkResponseResult
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.cart.model.TopsCartCurrentItemInfo
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.cart.usecase.LoadCartUseCase
import tech.valteno.tops.home.model.HomeAppbarViewState
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase
import tech.valteno.tops.home.usecase.ShouldShowOnBoardingUseCase
import tech.valteno.tops.pending_order_status.usecase.GetDeliveryPendingOrdersUseCase
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.productlist.usecase.LoadCategoryProductByRuleIdUseCase
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay
import tech.valteno.tops.v2.home.controller.relay.HomeBrandRelay
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.controller.relay.HomePromoCodeRelay
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder
import tech.valteno.tops.v2.home.model.BrandsCarousel
import tech.valteno.tops.v2.home.model.CategoriesCarousel
import tech.valteno.tops.v2.home.model.Image
import tech.valteno.tops.v2.home.model.ContentFragmentModel
import tech.valteno.tops.v2.home.model.ContentFragmentProductCarousel
import tech.valteno.tops.v2.home.model.ContentStrip
import tech.valteno.tops.v2.home.model.ExclusiveCampaignLayout
import tech.valteno.tops.v2.home.model.FlashSale
import tech.valteno.tops.v2.home.model.FlashSaleSlides
import tech.valteno.tops.v2.home.model.HeroMediaCarousel
import tech.valteno.tops.v2.home.model.HomePageFlagDataModel
import tech.valteno.tops.v2.home.model.HomeViewState
import tech.valteno.tops.v2.home.model.ListPickOfTheWeekModel
import tech.valteno.tops.v2.home.model.ManualMerchandiseCarouselModel
import tech.valteno.tops.v2.home.model.PickOfTheWeekModel
import tech.valteno.tops.v2.home.model.PrivilegesNetworkDataSource
import tech.valteno.tops.v2.home.model.ProductDetails
import tech.valteno.tops.v2.home.model.ProductSlider
import tech.valteno.tops.v2.home.model.ProductsCarousel
import tech.valteno.tops.v2.home.model.PromoBlock
import tech.valteno.tops.v2.home.model.PromoBlockModel
import tech.valteno.tops.v2.home.model.PromotionCarousel
import tech.valteno.tops.v2.home.model.PromotionCodeCarousel
import tech.valteno.tops.v2.home.model.PromotionCodeCategory
import tech.valteno.tops.v2.home.model.Slides
import tech.valteno.tops.v2.home.model.SpecialPrivilegesCarouselUIModel
import tech.valteno.tops.v2.home.model.StoryTiles
import tech.valteno.tops.v2.home.model.StrainerProductCarousel
import tech.valteno.tops.v2.home.model.StrippedBanner
import tech.valteno.tops.v2.home.model.TopsHeroBanner
import tech.valteno.tops.v2.home.model.TopsComponentItem
import tech.valteno.tops.v2.home.model.TopsHeroBannerLayout
import tech.valteno.tops.v2.home.model.asUIModel
import tech.valteno.tops.v2.home.usecase.LoadExclusiveCampaignUseCase
import tech.valteno.tops.v2.home.usecase.LoadHomePageUseCase
import tech.valteno.tops.v2.home.usecase.LoadPreviousOrderedSKUsUseCase
import tech.valteno.tops.v2.home.usecase.LoadStrainerCarouselUseCase
import tech.valteno.tops.v2.home.usecase.LoadStrainerContentUseCase
import tech.valteno.tops.v2.relay.StripBannerRelay
import tech.valteno.tops.wishlist.model.request.AddWishListRequest
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest
import tech.valteno.tops.wishlist.usecase.AddItemWishListUseCase
import tech.valteno.tops.wishlist.usecase.LoadWishListUseCase
import tech.valteno.tops.wishlist.usecase.RemoveWishListProductUseCase
import tech.valteno.tops.worker.UpdateCacheUseCase
import timber.log.Timber

/**
 * Fields declared internal are reachable by same-module code, including the carousel loaders this
 * class passes itself to in loadManualMerchandiseProducts and loadMapOfStrainerCarousel.
 */
class HomeViewModel @Inject constructor(
    application: Application,
    private val loadDeliveryBarInfoUseCase: LoadDeliveryBarInfoUseCase,
    private val loadLocalProfileUseCase: LoadLocalProfileUseCase,
    private val featureFlagProvider: FeatureFlagProvider,
    private val schedulersFacade: SchedulersFacade,
    internal val loadExclusiveCampaignUseCase: LoadExclusiveCampaignUseCase,
    private val loadHomePageUseCase: LoadHomePageUseCase,
    private val loadCartUseCase: LoadCartUseCase,
    private val loadWishListUseCase: LoadWishListUseCase,
    internal val loadAndComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val loadCategoryProductByRuleIdUseCase: LoadCategoryProductByRuleIdUseCase,
    private val addItemWishListUseCase: AddItemWishListUseCase,
    private val removeWishListProductUseCase: RemoveWishListProductUseCase,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val getDeliveryPendingOrdersUseCase: GetDeliveryPendingOrdersUseCase,
    private val updateCacheUseCase: UpdateCacheUseCase,
    private val selectPromotionAnalyticEventUseCase: SelectPromotionAnalyticEventUseCase,
    private val loadPreviousOrderedSKUsUseCase: LoadPreviousOrderedSKUsUseCase,
    private val shouldShowOnBoardingUseCase: ShouldShowOnBoardingUseCase,
    private val loadStrainerContentUseCase: LoadStrainerContentUseCase,
    private val loadStrainerCarouselUseCase: LoadStrainerCarouselUseCase,
    internal val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    internal val userProfileProvider: UserProfileProvider,
    internal val dateTimeProvider: DateProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val initialLoadingMeasurement: InitialLoadingMeasurementHelper
) : BaseAndroidViewModel(application) {


    // Joins a SupervisorJob, the io dispatcher and the logging handler. It is lazy because
    // exceptionHandler is declared further down and is still null while earlier initialisers run.
    // Deferring until first use guarantees the handler exists. Because this context carries its
    // own Job, withContext(coroutineContext) parents its work to that job and not to the caller's.
    private val coroutineContext: CoroutineContext by lazy {
        SupervisorJob() + coroutineDispatcherProvider.io() + exceptionHandler }

    // Despite its name, it receives entities.brandsCarousel in loadHomePage, and the mediator
    // copies it into brandsCarousels.
    private val previousOrderedLiveData by lazy { MutableLiveData<List<BrandsCarousel>>() }
    // Filled once per page load with each privilege mapped through toSpecialPrivilegesUiModel; the
    // mediator copies it into privileges.
    private val privilegesLiveData by lazy { MutableLiveData<List<SpecialPrivilegesCarouselUIModel>>() }
    // Holds entities.images from the page model; the mediator copies it into the state's images.
    private val exclusiveCampaignLiveData by lazy { MutableLiveData<List<Image>>() }
    private val exclusiveCampaignLazy by lazy { MutableLiveData<Any>() }
    // Receives the loaded manual merchandise carousels, in the order of the targeted models; the
    // mediator stores them as manualMerchandiseCarousels.
    private val buyAgainLiveData by lazy { MutableLiveData<List<ProductsCarousel>>() }
    private val cartSummaryLazy by lazy { MutableLiveData<Any>() }
    private val deliveryPendingOrdersLazy by lazy { MutableLiveData<Any>() }
    private val campaignProductsLazy by lazy { MutableLiveData<Any>() }
    private val activeSelectedRegionLiveData by lazy { MutableLiveData<Any>() }
    private val conceptStoreInfoLiveData by lazy { MutableLiveData<Any>() }
    private val lastLayerLiveData by lazy { MutableLiveData<Any>() }
    private val secondLayerLiveData by lazy { MutableLiveData<Any>() }
    // Set by loadCart after a successful cart load and by the public updateCartCurrentInfo; the
    // mediator mirrors it into topsCartCurrentInfo.
    private val cartCurrentInfoLiveData by lazy { MutableLiveData<TopsCartCurrentInfo>() }
    private val cartMiniInfoLiveData by lazy { MutableLiveData<Any>() }
    private val categoryIconByCategoryLiveData by lazy { MutableLiveData<Any>() }
    private val nhsCampaignLiveData by lazy { MutableLiveData<Any>() }
    private val strainerStateLiveData by lazy { MutableLiveData<Any>() }
    private val famousProductsLiveData by lazy { MutableLiveData<Any>() }
    private val promotionCategoriesLiveData by lazy { MutableLiveData<Any>() }
    private val wishListConsumableLiveData by lazy { MutableConsumableLiveData<Any>() }
    private val shouldShowOnBoardingLiveData by lazy { MutableConsumableLiveData<Any>() }

    // Marks the product as in the wish list when an item of the list has its sku.
    private fun withWishListFlag(productDetails: ProductDetails, wishList: List<*>): ProductDetails =
        productDetails.copy(
            isInWishList = wishList.any { item -> (item as? TopsWishListItem)?.topsCoreProduct?.sku == productDetails.sku }
        )

    // The list must be non-null, since the !! assertion throws on null before any product is
    // checked.
    private fun applyWishList(productDetails: ProductDetails, wishList: List<Any>?): ProductDetails {
        return withWishListFlag(productDetails, wishList!!)
    }

    // Applies the wish-list state to every product of the carousel
    private fun applyWishListToCarousel(carousel: ProductsCarousel, wishList: List<Any>?): ProductsCarousel {
        // Only the products change; every other carousel field is carried over by copy. A null
        // list fails the same way as in applyWishList.
        return carousel.copy(
            products = carousel.products.map { productDetails ->
                withWishListFlag(productDetails, wishList!!)
            }
        )
    }

    // The public updateCartCurrentInfo takes a non-null TopsCartCurrentInfo and this one takes a
    // nullable one. Both erase to the same JVM signature, so this overload gets a different JVM
    // name to avoid the declaration clash.
    @JvmName("updateCartCurrentInfoState")
    private fun updateCartCurrentInfo(info: TopsCartCurrentInfo?) {
        // Writes straight into the mediator's own value. copy keeps every other section when a
        // state exists; otherwise a new state holds only this field.
        homeViewStateLiveData.value =
            homeViewStateLiveData.value?.copy(topsCartCurrentInfo = info!!)
                ?: HomeViewState(topsCartCurrentInfo = info!!)
    }

    // loadHomePage passes the page list already reduced to distinct ids; a null argument fails the
    // !! assertion.
    private fun updateListData(listData: List<TopsComponentItem>?) {
        homeViewStateLiveData.value =
            homeViewStateLiveData.value?.copy(listData = listData!!)
                ?: HomeViewState(listData = listData!!)
    }



    // Has no Job of its own, so coroutines launched with it on viewModelScope stay children of
    // that scope and end when the view model is cleared. Their failures are logged by this
    // handler.
    private val exclusiveCampaignContext: CoroutineContext =
        coroutineDispatcherProvider.io() + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }

    // Cleared to an empty list at the start of each campaign load; the mediator copies it into
    // exclusiveCampaignLayoutList.
    internal val campaignProductsLiveData by lazy { MutableLiveData<List<ExclusiveCampaignLayout>>() }

    // Receives the pending orders, or an empty list when the request fails, so a failed refresh
    // never leaves stale orders in the state.
    private val deliveryPendingOrdersLiveData by lazy { MutableLiveData<List<DeliveryPendingOrder>>() }

    // Builds a carousel from the products the user ordered before. It runs on the io dispatcher
    // and returns when the products are loaded.
    internal suspend fun fetchProductCarouselFromMyOrderLists(productSlider: ProductSlider): ProductsCarousel =
        withContext(coroutineDispatcherProvider.io()) {
            // Guests have no order history to build the carousel from
            val products: List<TopsCoreProduct> = if (userProfileProvider.userType is UserType.Guest) {
                emptyList()
            } else {
                // Only the product lookup below is wrapped; an exception from this SKU load
                // propagates to the caller.
                val skus = loadPreviousOrderedSKUsUseCase()
                // Any failure of the product lookup ends in an empty product list, so the carousel
                // is still returned with the slider's metadata.
                runCatching {
                    loadAndComputeTopsProductBySkuUseCase.execute(skus).await()
                }.getOrDefault(emptyList())
            }
            // Same field mapping as createEmptyCarousel, but with the mapped products filled in.
            ProductsCarousel(
                products = products.mapToProductDetails(),
                variant = productSlider.pVariantType,
                id = productSlider.id,
                title = productSlider.pTitle,
                description = productSlider.pDescription,
                pImage = productSlider.pImage,
                viewAllPath = productSlider.viewAllPath,
                enableWishList = productSlider.enableWishList,
                hideViewAll = productSlider.hideViewAll,
                enableAddToCart = productSlider.enableAddToCart,
                productLabelOverlay = productSlider.productLabelOverlay
            )
        }

    // The removal analytics event fires in doOnComplete, before subscribers see completion. On
    // completion the wish list is reloaded, and the mediator then re-flags products through
    // applyWishListToViewState.
    private fun removeFromWishList(relay: AddToWishListRelay) {
        disposables += removeWishListProductUseCase.execute(relay.item.toRemoveWishListRequest())
            .doOnComplete {
                sendEventProduct(EventName.REMOVE_FROM_WISHLIST, relay.itemListName, relay.index, relay.item)
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onComplete = { loadWishListItems() }
            )
    }

    // Descends the category levels until one holds more than a single category
    private fun filterPromotionCategories(
        initialLevel: Int = 1,
        categories: List<PromotionCodeCategory>
    ): List<PromotionCodeCategory> {
        // Recursion starts at level 1 and goes one level deeper whenever a level holds exactly one
        // category. Example: A at level 1, then B and C at level 2. Level 1 has one entry, so it
        // recurses; level 2 has two, so it returns a default-constructed category followed by B
        // and C.
        val filtered = categories.filter { category -> category.level == initialLevel }
        // Two or more categories at this level end the search; a default PromotionCodeCategory is
        // put in front of them.
        return if (filtered.size > 1) {
            listOf(PromotionCodeCategory()).plus(filtered)
        } else if (filtered.size != 1 && initialLevel != 1) {
            emptyList()
        } else {
            // Reached with exactly one category at any level, or with none at level 1. Level 1 is
            // therefore never a stopping point on its own.
            filterPromotionCategories(initialLevel + 1, categories)
        }
    }

    // Publishes the total quantity and raw items first. toProductDetails reads cartItemLiveData to
    // fill isInCart, so products mapped before this succeeds show a quantity of 0.
    private fun loadCart() {
        disposables += loadCartUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { cart ->
                    cartTotalNumberLiveData.value = cart.itemsQty
                    cartItemLiveData.value = cart.items
                    val cartItems = ArrayList<TopsCartCurrentItemInfo>()
                    for (item in cart.topsCartTotal.items) {
                        // Unit, brand, alcohol flag, image URL and gtm data come from the item's
                        // core product; sku, name, qty, price, category and bundle options come
                        // from the cart item.
                        cartItems.add(
                            TopsCartCurrentItemInfo(
                                item.sku,
                                item.name,
                                item.qty,
                                item.basePriceInclTax,
                                item.coreProduct.unit,
                                item.coreProduct.brand,
                                item.category,
                                item.coreProduct.isAlcohol,
                                item.bundleOptions,
                                item.coreProduct.imageUrl,
                                item.coreProduct.extensionAttributes.gtmData
                            )
                        )
                    }
                    cartCurrentInfoLiveData.value =
                        cartCurrentInfoLiveData.value?.copy(cartItems) ?: TopsCartCurrentInfo(cartItems)
                }
            )
    }

    private fun loadDeliveryPendingOrders() {
        // The error is logged here, then turned into an empty list by onError below.
        disposables += getDeliveryPendingOrdersUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { deliveryPendingOrdersLiveData.value = emptyList() },
                onSuccess = { deliveryPendingOrdersLiveData.value = it }
            )
    }

    // Carries every display setting of the slider with no products; getProductCarousel fills the
    // products in through copy.
    internal fun ProductSlider.createEmptyCarousel(): ProductsCarousel = ProductsCarousel(
        products = emptyList(),
        variant = pVariantType,
        id = id,
        title = pTitle,
        description = pDescription,
        pImage = pImage,
        viewAllPath = viewAllPath,
        enableWishList = enableWishList,
        hideViewAll = hideViewAll,
        enableAddToCart = enableAddToCart,
        productLabelOverlay = productLabelOverlay
    )

    // Maps every product with toProductDetails in the same order.
    internal fun List<TopsCoreProduct>.mapToProductDetails(): List<ProductDetails> = map(::toProductDetails)

    // Cart and wish-list values are snapshots of cartItemLiveData and wishListItemLiveData at
    // mapping time. Later wish-list changes reach the view state only through
    // applyWishListToViewState. isInCart is the matching cart item's realQty, or 0 when none
    // matches. Bundle options are taken only for the Bundle subtype, and the single cloudinary URL
    // is wrapped in a one-element list.
    private fun toProductDetails(topsCoreProduct: TopsCoreProduct): ProductDetails = ProductDetails(
        id = topsCoreProduct.id,
        image = topsCoreProduct.imageUrl,
        title = topsCoreProduct.brandName,
        description = topsCoreProduct.name,
        rate = topsCoreProduct.price.displayPriceSuffix,
        price = topsCoreProduct.price,
        discountText = topsCoreProduct.savePriceDisplay,
        isDiscounted = topsCoreProduct.shouldShowSpecialPrice,
        countryOfProduct = topsCoreProduct.countryOfProduct,
        sku = topsCoreProduct.sku,
        unit = topsCoreProduct.unit,
        categoryUids = topsCoreProduct.categories.map(CatalogCategory::categoryUid),
        brand = topsCoreProduct.brand,
        category = topsCoreProduct.trackingCategory,
        cloudinaryUrlList = listOf(topsCoreProduct.cloudinaryUrl),
        isAlcohol = topsCoreProduct.isAlcohol,
        bundleOptions = if (topsCoreProduct is TopsCoreProduct.Bundle) topsCoreProduct.bundleOptions else emptyList(),
        gtmData = topsCoreProduct.gtmData,
        isInCart = cartItemLiveData.value?.find { topsCartItem ->
            topsCartItem.sku == topsCoreProduct.sku
        }?.realQty ?: 0,
        isInWishList = wishListItemLiveData.value?.find { wishListItem ->
            wishListItem.topsCoreProduct.sku == topsCoreProduct.sku
        } != null,
        stock = topsCoreProduct.stock,
        algoliaTrackingData = topsCoreProduct.algoliaTrackingData,
        affiliation = topsCoreProduct.affiliation,
        trackingCategoryId = topsCoreProduct.trackingCategoryId,
        trackingCategoryPathUrl = topsCoreProduct.trackingCategoryPathUrl,
        urlKey = topsCoreProduct.urlKey,
        specialPrice = topsCoreProduct.specialPrice,
        promotionBadges = topsCoreProduct.promotionBadges,
        productBadgeLabel = topsCoreProduct.productBadgeLabel,
        nybSeasonalErrorMsg = topsCoreProduct.nybSeasonalErrorMsg
    )

    // Each layout is loaded in its own coroutine on viewModelScope with exceptionHandler's sibling
    // context. One layout that throws is logged, and the others keep running because
    // viewModelScope is supervised.
    private fun loadExclusiveCampaignProductList(
        exclusiveCampaignLayouts: List<ExclusiveCampaignLayout>,
        strainerTargetIds: Map<String, HomePageFlagDataModel>
    ) {
        // Reset happens synchronously before any launch, so results from a previous page load do
        // not mix with the new ones.
        campaignProductsLiveData.value = emptyList()
        // Only layouts whose strainerId passes strainerTargetIds.isNotNull are loaded; the rest
        // are dropped.
        exclusiveCampaignLayouts.filter { strainerTargetIds.isNotNull(it.strainerId) }.forEach { layout ->
            viewModelScope.launch(exclusiveCampaignContext) {
                // Calls the single-layout overload, which takes one ExclusiveCampaignLayout.
                loadExclusiveCampaignProductList(layout)
            }
        }
    }

    private fun updateCache() {
        // Errors go to logError, and completion calls onCacheUpdateComplete, which has an empty
        // body.
        disposables += updateCacheUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ::logError,
                onComplete = ::onCacheUpdateComplete)
    }

    // The slider's carousel holding the given products
    internal fun getProductCarousel(productSliderPair: Pair<ProductSlider, List<ProductDetails>>): ProductsCarousel =
        productSliderPair.first.createEmptyCarousel().copy(products = productSliderPair.second)

    // The use case is awaited on the io dispatcher, but the LiveData is written after withContext
    // returns on the caller's dispatcher. This method must therefore be called from the main
    // thread, as setValue requires.
    internal suspend fun loadHomeDeliveryLocation() {
        try {
            val deliveryBarInfo = withContext(coroutineDispatcherProvider.io()) {
                loadDeliveryBarInfoUseCase.execute().await()
            }
            homeDeliveryBarInfoLiveData.value = deliveryBarInfo
        } catch (_: Exception) {
            homeDeliveryBarInfoLiveData.value = null
        }
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    // isInCart becomes 1 when the given list has an item with this product's sku, otherwise 0.
    private fun ProductDetails.withCartStateOf(wishList: List<TopsWishListItem>) =
        this.copy(isInCart = if (wishList.firstOrNull { sku == it.topsCoreProduct.sku } != null) 1 else 0)

    // The image base URL is read from remote config on every call.
    private fun PrivilegesNetworkDataSource.toSpecialPrivilegesUiModel(): SpecialPrivilegesCarouselUIModel =
        asUIModel(remoteConfigProvider.getImageBaseUrl())

    private fun onCacheUpdateComplete() {

    }

    // Each of these factories returns a new MutableLiveData with no value set, so observers
    // receive nothing until a value is posted.
    private fun <T> createFirstEmptyLiveData(): MutableLiveData<List<T>> {
        return MutableLiveData()
    }


    private fun createSecondEmptyLiveData(): MutableLiveData<List<ProductsCarousel>> {
        return MutableLiveData()
    }

    private fun createThirdEmptyLiveData(): MutableLiveData<List<ProductDetails>> {
        return MutableLiveData()
    }

    private fun createFourthEmptyLiveData(): MutableLiveData<List<PromotionCarousel>> {
        return MutableLiveData()
    }

    private fun createFifthEmptyLiveData(): MutableLiveData<List<PrivilegesNetworkDataSource>> {
        return MutableLiveData()
    }

    // Each source updates its own section of the home view state, creating the state if none exists yet.
    private fun createHomeViewStateMediator(): MediatorLiveData<HomeViewState> =
        MediatorLiveData<HomeViewState>().apply {
            // This mediator is homeViewStateLiveData itself, so each handler reads the mediator's
            // own current value and replaces it. Sources deliver only while the mediator has an
            // active observer, which is standard MediatorLiveData behaviour.
            addSource(privilegesLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(privileges = list)
                    ?: HomeViewState(privileges = list)
            }
            addSource(buyAgainLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(manualMerchandiseCarousels = list)
                    ?: HomeViewState(manualMerchandiseCarousels = list)
            }
            addSource(categoriesCarouselLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(categoriesCarousels = list)
                    ?: HomeViewState(categoriesCarousels = list)
            }
            addSource(contentStripLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(contentStrips = list)
                    ?: HomeViewState(contentStrips = list)
            }
            addSource(homeBannerHomeLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(heroBanners = list)
                    ?: HomeViewState(heroBanners = list)
            }
            // A null expanded flag is stored as false.
            addSource(categoryIsExpandedLiveData) { isExpanded ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(expandedConfigurableProductOptions = isExpanded ?: false)
                    ?: HomeViewState(expandedConfigurableProductOptions = isExpanded ?: false)
            }
            addSource(deliveryPendingOrdersLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(deliveryPendingOrders = list)
                    ?: HomeViewState(deliveryPendingOrders = list)
            }
            addSource(promotionCodeCarouselLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(promotionCodeCarousels = list)
                    ?: HomeViewState(promotionCodeCarousels = list)
            }
            addSource(promoBlockLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(promoBlocks = list)
                    ?: HomeViewState(promoBlocks = list)
            }
            addSource(flashSaleLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(flashSales = list)
                    ?: HomeViewState(flashSales = list)
            }
            addSource(homeStripBannerLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(strippedBanners = list)
                    ?: HomeViewState(strippedBanners = list)
            }
            addSource(productSliderLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(productSliders = list)
                    ?: HomeViewState(productSliders = list)
            }
            // Holds one carousel per key from loadMapOfStrainerCarousel; applyWishListToViewState
            // later re-flags the products in these carousels.
            addSource(mapOfStrainerCarouselLiveData) { map ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(mapOfStrainerCarousel = map)
                    ?: HomeViewState(mapOfStrainerCarousel = map)
            }
            addSource(pickOfTheWeekLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(pickOfTheWeek = list)
                    ?: HomeViewState(pickOfTheWeek = list)
            }
            addSource(conceptStoreLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(conceptStores = list)
                    ?: HomeViewState(conceptStores = list)
            }
            addSource(whyShopWithUsLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(whyShopWithUs = list)
                    ?: HomeViewState(whyShopWithUs = list)
            }
            // Campaign layouts are first cleared to an empty list, so the state briefly shows no
            // campaigns during each reload.
            addSource(campaignProductsLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(exclusiveCampaignLayoutList = list)
                    ?: HomeViewState(exclusiveCampaignLayoutList = list)
            }
            addSource(isT1ConnectedLiveData) { isConnected ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(isT1Connected = isConnected)
                    ?: HomeViewState(isT1Connected = isConnected)
            }
            addSource(previousOrderedLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(brandsCarousels = list)
                    ?: HomeViewState(brandsCarousels = list)
            }
            addSource(storyTileLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(storyTiles = list)
                    ?: HomeViewState(storyTiles = list)
            }
            addSource(mappingsLiveData) { map ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(mappings = map)
                    ?: HomeViewState(mappings = map)
            }
            // Does not store the list. It re-flags products already in four sections of the state;
            // products that arrive later take their flag from toProductDetails.
            addSource(wishListItemLiveData) { list -> applyWishListToViewState(list) }
            // Fed by loadCart and the public updateCartCurrentInfo; the value replaces
            // topsCartCurrentInfo as a whole.
            addSource(cartCurrentInfoLiveData) { info ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(topsCartCurrentInfo = info)
                    ?: HomeViewState(topsCartCurrentInfo = info)
            }
            // Holds images, not layouts; campaign layouts come through campaignProductsLiveData.
            addSource(exclusiveCampaignLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(images = list)
                    ?: HomeViewState(images = list)
            }
        }

    // Tiles are kept only when strainerTargetIds.isNotNull accepts their strainerId.
    private fun isStoryTileInStrainer(
        strainerTargetIds: Map<String, HomePageFlagDataModel>,
        tile: StoryTiles,
    ) = strainerTargetIds.isNotNull(tile.strainerId)

    // A slide counts as active while its toDate is after the current time, as judged by the date
    // provider.
    private fun isFlashSaleSlideActive(flashSaleSlide: FlashSaleSlides): Boolean =
        dateTimeProvider.isDateAfterCurrent(flashSaleSlide.toDate)

    // Both checks must pass: the current time falls between timerStart and timerEnd, and the
    // sale's strainerId is targeted.
    private fun isFlashSaleActiveInStrainer(
        strainerTargetIds: Map<String, HomePageFlagDataModel>,
        flashSale: FlashSale,
    ): Boolean =
        dateTimeProvider.isDateStringWithInRange(
            flashSale.timerStart, flashSale.timerEnd
        ) && strainerTargetIds.isNotNull(flashSale.strainerId)

    // Only the variant "flashSale" drops slides whose toDate has passed. Any other variant keeps
    // all its slides unchanged.
    private fun FlashSale.withActiveSlidesOnly(): FlashSale = when (variant) {
        "flashSale" -> copy(slides = slides.filter { isFlashSaleSlideActive(it) })
        else -> copy(slides = slides)
    }


    // A block stays while its expiryDate is after now. Its promos are filtered separately by
    // withActivePromosOnly.
    private fun isPromoBlockActive(promoBlock: PromoBlock): Boolean =
        dateTimeProvider.isDateAfterCurrent(promoBlock.expiryDate)

    // Keeps promos whose start and end strings bracket the current date according to the date
    // provider.
    private fun isPromoInDateRange(promo: PromoBlockModel): Boolean =
        dateTimeProvider.isDateStringWithInRange(promo.startPromoDate, promo.endPromoDate)

    private fun PromoBlock.withActivePromosOnly(): PromoBlock =
        copy(promos = promos.filter(::isPromoInDateRange))



    // Converts every carousel without checking expiry. loadHomePage filters expired banners before
    // mapping, and this helper does not.
    private  fun setHeroBannersState(state: List<HeroMediaCarousel>) {
        val currentState = homeViewStateLiveData.value
        val newState = currentState?.copy(heroBanners = state.map(::toHeroBannerLayout)) ?: HomeViewState(heroBanners = state.map(::toHeroBannerLayout))
        homeViewStateLiveData.value = newState
    }

    // A banner counts as not expired while its expiryDate is after the current time.
    private  fun isHeroBannerNotExpired(heroMediaCarousel: HeroMediaCarousel): Boolean {
        return dateTimeProvider.isDateAfterCurrent(heroMediaCarousel.expiryDate)
    }



    // Writes already-built layouts into heroBanners, keeping the rest of the state.
    private  fun setCarouselItems(state: List<TopsHeroBannerLayout>) {
        val currentState = homeViewStateLiveData.value
        val newState = currentState?.copy(heroBanners = state) ?: HomeViewState(heroBanners = state)
        homeViewStateLiveData.value = newState
    }

    // Builds a layout by position. enableAdaptiveHeight is true only for the exact string "true",
    // so "True" or an empty value give false.
    private  fun toHeroBannerLayout(heroBanner: HeroMediaCarousel): TopsHeroBannerLayout {
        return TopsHeroBannerLayout(

            // only slides whose promo period includes today are shown
            heroBanner.slides
                .filter(this::isSlideInPromoRange)
                .map { toHeroBanner(it)},

            heroBanner.id,
            heroBanner.enableInfiniteScroll,
            heroBanner.isAutoPlay,
            heroBanner.enableAdaptiveHeight == "true",

            expiryDate= heroBanner.expiryDate
        )
    }




    // Used to drop hero slides whose promo window does not include the current date.
    private  fun isSlideInPromoRange(slide: Slides): Boolean {
        return dateTimeProvider.isDateStringWithInRange(slide.startPromoDate,slide.endPromoDate)
    }




    // Loads the products of every targeted carousel in parallel and publishes them together.
    private fun loadManualMerchandiseProducts(manualMerchandiseCarouselModel: List<ManualMerchandiseCarouselModel>, strainerTargetIds: Map<String, HomePageFlagDataModel>) {
        // The filtered models are loaded in parallel and awaited together, and their order is kept
        // in the result. The async calls are plain children of this launch, so one failure cancels
        // the rest and goes to exceptionHandler; buyAgainLiveData then keeps its old value. With
        // no targeted models, an empty list is published.
        viewModelScope.launch(exceptionHandler) {
            buyAgainLiveData.value = manualMerchandiseCarouselModel
                    .filter{ model -> isStrainerTargeted(strainerTargetIds, model) }
                    .map { model -> loadProductsAsync(this, model) }
                    .awaitAll()
        }
    }

    // Only models whose strainerId passes strainerTargetIds.isNotNull get loaded.
    private fun isStrainerTargeted(strainerTargetIds : Map<String , HomePageFlagDataModel>, model : ManualMerchandiseCarouselModel) : Boolean{
        return strainerTargetIds.isNotNull(model.strainerId)
    }

    // Starts the loader in the given scope and passes it the async coroutine's own scope, so the
    // load is cancelled along with its parent.
    private fun loadProductsAsync(scope: CoroutineScope, model: ManualMerchandiseCarouselModel) : Deferred<ProductsCarousel>{
        return scope.async { ManualMerchandiseProductsLoader(this@HomeViewModel, model)(this) }
    }


    // Copies every slide field. showPromotion is true only for the exact string "true".
    // promotionData keeps only blocks whose promo range includes today. The video link is built
    // against the store's secure media base URL; orEmpty substitutes an empty base when the store
    // config or that URL is null.
    private  fun toHeroBanner(slide: Slides): TopsHeroBanner {
        return TopsHeroBanner(
                ctaText = slide.ctaText,
                showPromotion = slide.showPromotion == "true",
                label = slide.label,
                description = slide.description,
                badge = slide.badge,
                imageText = slide.imageText,
                brandImage = slide.brandImage,
                slideImage = slide.slideImage,
                slideLink = slide.slideLink,
                slideDeepLink = slide.slideDeepLink,
                showMoreLink = slide.showMoreLink,
                promotionData = slide.promotionData.filter(this::isPromoBlockInRange),
                date = slide.date,
                backgroundColorHexCode = slide.backgroundColorHexCode,
                buttonTextColorHexCode = slide.buttonTextColorHexCode,
                buttonBorderColorHexCode = slide.buttonBorderColorHexCode,
                buttonColorHexCode = slide.buttonColorHexCode,
                textColorHexCode = slide.textColorHexCode,
                startPromoDate = slide.startPromoDate,
                endPromoDate = slide.endPromoDate,
                imgVideoSourceType = slide.imgVideoSourceType,
                videoLink = slide.videoLink.buildCMSUrl(storeConfigProvider.storeConfig?.secureBaseMediaUrl.orEmpty())
        )
    }


    // Replaces promoBlocks in the state directly, without passing through promoBlockLiveData.
    private  fun setPromoBlocks(state: List<PromoBlock>) {
        val currentState = homeViewStateLiveData.value
        val newState = currentState?.copy(promoBlocks = state) ?: HomeViewState(promoBlocks = state)
        homeViewStateLiveData.value = newState
    }

    // Same date-range check as isPromoInDateRange, applied to a hero slide's promotion data.
    private  fun isPromoBlockInRange(promoBlockModel: PromoBlockModel): Boolean {
        return dateTimeProvider.isDateStringWithInRange(promoBlockModel.startPromoDate,promoBlockModel.endPromoDate)
    }




    // Goes through the live data, so the mediator copies it into promotionCodeCarousels, and
    // filterHomePromoCodeByRelay later reads it from here.
    private  fun publishPromotionCodeCarousel( promos: List<PromotionCodeCarousel>) {
            promotionCodeCarouselLiveData.value = promos
    }




    private fun observeUserType() {
        // Errors are logged at error level by doOnError and then swallowed by ignoreError, so
        // isUserLoggedInLiveData stays unset on failure.
        disposables += loadLocalProfileUseCase.execute()
                .doOnError {
                    Timber.e(it)
                }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = this::ignoreError,
                        onSuccess = this::publishUserLoggedIn
                )
    }



    private  fun ignoreError(it: Throwable) {
        Timber.d("no op")
    }




    // Only UserType.User counts as logged in; Guest and any other type publish false.
    private  fun publishUserLoggedIn(userType: UserType) {
            isUserLoggedInLiveData.value = userType is UserType.User
    }



    // Writes to the given view model's state and creates a new state when none exists.
    private fun applyStrainerCarouselMap(viewModel: HomeViewModel, map: Map<String, ProductsCarousel>) {
        viewModel.homeViewStateLiveData.run {
            val result = value?.copy(mapOfStrainerCarousel = map)
            value = result ?: HomeViewState(mapOfStrainerCarousel = map)
        }
    }

    // Launches on viewModelScope and returns at once. The map is published when every carousel has
    // loaded.
    private fun loadMapOfStrainerCarousel(mapOfSku: Map<StrainerProductCarousel, List<String>>) {
        viewModelScope.launch(exceptionHandler) {
            // Loads the products of every non-empty strainer carousel in parallel
            mapOfStrainerCarouselLiveData.value = mapOfSku.filterValues { it.isNotEmpty() }.map {
                async { StrainerCarouselMapLoader(this@HomeViewModel, it)(this) }
            }.awaitAll().toMap()
        }
    }


    // The opt-in is needed because the reified Moshi adapter extension, which builds the adapter
    // from typeOf, is marked ExperimentalStdlibApi.
    @OptIn(ExperimentalStdlibApi::class)
    private fun loadPickOfTheWeek(pickOfTheWeeks: List<ContentFragmentModel>) {
        // No fragments publish an empty list right away, without building any request.
        if (pickOfTheWeeks.isEmpty()) {
            pickOfTheWeekLiveData.value = emptyList()
        } else {
            // A new Moshi instance and adapter are built on every call that has fragments.
            val jsonListAdapter = Moshi.Builder().build().adapter<ListPickOfTheWeekModel>()
            // Fragments whose data can't be parsed are skipped
            val singles = pickOfTheWeeks.mapNotNull { pickOfTheWeek ->
                runCatching {
                    // A parse that throws or returns null skips that fragment.
                    jsonListAdapter.fromJson(pickOfTheWeek.data)
                }.getOrNull()?.let {
                    // Every SKU of one fragment goes into a single product lookup, and the
                    // resulting products are paired with their fragment.
                    loadProductDetailsBySkus(it.data.map { model -> skuOf(model) }).map { products ->
                        ContentFragmentProductCarousel(pickOfTheWeek, products)
                    }
                }
            }
            // zip waits for every lookup, and its results follow the order of the fragments. One
            // failed lookup fails the whole zip, which is only logged, so the previous list stays.
            disposables += Single.zip(singles) { results ->
                results.map { it as ContentFragmentProductCarousel }
            }
                .subscribeOn(schedulersFacade.io).observeOn(schedulersFacade.ui)
                .subscribeBy(onError = { logSingleError(it) }, onSuccess = { publishPickOfTheWeek(this, it) })
        }
    }

    private fun addItemToWishList(relay: AddToWishListRelay) {
        // The add-to-wish-list event fires on completion, before the wish list is reloaded. The
        // reload then re-flags the view state through the mediator.
        disposables += addItemWishListUseCase.execute(relay.item.toWishListRequest())
            .doOnComplete { sendAddToWishListEvent(relay) }
            .subscribeOn(schedulersFacade.io).observeOn(schedulersFacade.ui)
            .doOnError(Timber::e)
            .subscribeBy(onError = { logCompletableError(it) }, onComplete = { reloadWishListItems(this) })
    }


    // Sets pickOfTheWeekLiveData, from which the mediator copies the list into pickOfTheWeek.
    private fun publishPickOfTheWeek(viewModel: HomeViewModel, list: List<ContentFragmentProductCarousel>) {
        viewModel.pickOfTheWeekLiveData.run {
            value = list
        }
    }

    // Uses the same item, index and list name the user acted on; sendEventProduct formats the list
    // name.
    private fun sendAddToWishListEvent(relay: AddToWishListRelay) {
        sendEventProduct(
            eventName = EventName.ADD_TO_WISHLIST,
            itemListName = relay.itemListName,
            index = relay.index, item = relay.item
        )
    }


    private fun skuOf(pickOfTheWeekModel: PickOfTheWeekModel): String = pickOfTheWeekModel.sku

    private fun logCompletableError(throwable: Throwable) {
        Timber.e(throwable)
    }

    // Writes pickOfTheWeek into the state directly, bypassing pickOfTheWeekLiveData.
    private fun applyPickOfTheWeekList(viewModel: HomeViewModel, list: List<ContentFragmentProductCarousel>) {
        viewModel.homeViewStateLiveData.run {
            val result = value?.copy(pickOfTheWeek = list)
            value = result ?: HomeViewState(pickOfTheWeek = list)
        }
    }

    private fun logSingleError(throwable: Throwable) {
        Timber.e(throwable)
    }

    // Reload results pass through publishWishListItems and then through the mediator's wish-list
    // source.
    private fun reloadWishListItems(viewModel: HomeViewModel) {
        viewModel.loadWishListItems()
    }


    // Product order follows the use case's result, and cart and wish-list flags are read when the
    // map runs.
    private fun loadProductDetailsBySkus(sku: List<String>): Single<List<ProductDetails>> {
        return loadAndComputeTopsProductBySkuUseCase.execute(sku).map {
            it.mapToProductDetails()
        }
    }

    // Returns a mediator that mirrors homeDeliveryBarInfoLiveData into the app bar state;
    // appBarViewStateLiveData is bound to it lazily.
    private fun createAppBarViewStateLiveData(viewModel: HomeViewModel): MediatorLiveData<HomeAppbarViewState> {
        return MediatorLiveData<HomeAppbarViewState>().apply {
            addSource(viewModel.homeDeliveryBarInfoLiveData) { info ->
                applyDeliveryBarInfo(viewModel, info)
            }
        }
    }


    // blockingGet holds an io thread until the lookup finishes and rethrows its error to the
    // caller.
    internal suspend fun loadProductBySkus(
        skus: List<String>, productSlider: ProductSlider, isSortBySkus: Boolean
    ) = withContext(coroutineDispatcherProvider.io()) {
        val products = loadAndComputeTopsProductBySkuUseCase.execute(skus).blockingGet()
        // Sorting by position in skus restores the requested order. Example: with skus [B, A, C]
        // and results [A, C, B], the output is [B, A, C]. A product whose sku is not in the list
        // gets index -1 and is placed first.
        val sortedProducts = if (isSortBySkus) products.sortedBy { skus.indexOf(it.sku) } else products
        return@withContext getProductCarousel(productSlider to sortedProducts.mapToProductDetails())
    }

    // Replaces only the delivery bar info of the app bar state and keeps the state's other fields.
    private fun applyDeliveryBarInfo(viewModel: HomeViewModel, info: TopsDeliveryBarInfo?) {
        viewModel.appBarViewStateLiveData.run {
            val result = value?.copy(topsDeliveryBarInfo = info)
            value = result ?: HomeAppbarViewState(topsDeliveryBarInfo = info)
        }
    }


    // Runs under the supervised io context. Each content fragment's SKUs are loaded in their own
    // async, blocking an io thread, and awaitAll returns the carousels in input order.
    private suspend fun loadProductSliderCarousels(productSliderPairs: MutableList<Pair<ContentFragmentModel, List<String>>>) =
        withContext(coroutineContext) {
            return@withContext productSliderPairs.map { (contentFragment, skus) ->
                async {
                    ContentFragmentProductCarousel(contentFragment, loadProductDetailsBySkus(skus).blockingGet())
                }
            }.awaitAll()
        }

    // Sends id, sku and price of the product to the removal use case.
    private fun ProductDetails.toRemoveWishListRequest(): RemoveWishListRequest {
        return RemoveWishListRequest(id, sku, price)
    }


    /**
     * Handle when the user requests to add/remove an item to the wishlist
     */
    fun addToWishList(relay: AddToWishListRelay) {
        // Toggles the product. An sku already in the current wish list is removed; otherwise it is
        // added. When the wish list has never loaded (value null), the product is added.
        val hasItemInWishList = wishListItemLiveData.value?.any {
            relay.item.sku == it.topsCoreProduct.sku
        } ?: false
        if (hasItemInWishList) {
            removeFromWishList(relay)
        } else {
            addItemToWishList(relay)
        }
    }

    /**
     * Update the coupon code list of the relay's carousel by the relay's category
     */
    fun filterHomePromoCodeByRelay(promoCodeRelay: HomePromoCodeRelay) {
        // Does nothing when no promotion code carousels have been published.
        val categoryId = promoCodeRelay.categoryId
        val currentList = promotionCodeCarouselLiveData.value?.toMutableList()
            ?: return

        // Only the first carousel whose id matches the relay is changed; the loop returns right
        // after publishing it.
        currentList.forEachIndexed { index, promotionCodeCarousel ->
            if (promotionCodeCarousel.id == promoCodeRelay.promotionCodeCarouselId) {
                val promoCarousel = currentList[index]
                // An empty categoryId shows every coupon; otherwise only coupons whose
                // categoryUids contain the id are shown.
                val filteredList = if (categoryId.isNotEmpty()) {
                    promotionCodeCarousel.allCoupons.filter { categoryId in it.categoryUids }
                } else {
                    promotionCodeCarousel.allCoupons
                }
                // Highlights the filter item with the relay's categoryId. Example: items for all,
                // fruit and milk with the milk id give index 2. An id with no item falls back to
                // 0.
                val overlayIndex = promotionCodeCarousel.items
                    .indexOfFirst { it.categoryId == promoCodeRelay.categoryId }
                    .takeIf { it >= 0 }
                currentList[index] = promoCarousel.copy(
                    coupons = filteredList,
                    selectedFilterIndex = overlayIndex ?: 0
                )
                // The new list goes back through the live data, so the mediator updates
                // promotionCodeCarousels in the view state.
                promotionCodeCarouselLiveData.value = currentList
                return
            }
        }
    }

    // Stores the given map in the home view state, creating the state when there is none yet
    private fun updateSkuMap(data: Map<String, ProductsCarousel>?) {
        // A null map fails the !! assertion before the state is written.
        homeViewStateLiveData.value =
            homeViewStateLiveData.value?.copy(mapOfStrainerCarousel = data!!)
                ?: HomeViewState(
                    mapOfStrainerCarousel = data!!
                )
    }

    // Promotion carousels are loaded only when their strainerId passes
    // strainerTargetIds.isNotNull.
    private fun isStrainerTarget(strainerTargetIds: Map<String, HomePageFlagDataModel>, promotionCarousel: PromotionCarousel): Boolean =
        strainerTargetIds.isNotNull(promotionCarousel.strainerId)

    // Title becomes the request's name position; description, image and price are passed by name.
    private fun ProductDetails.toWishListRequest(): AddWishListRequest =
        AddWishListRequest(
            id,
            sku,
            title,
            price = price,
            description = description,
            imageUrl = image
        )

    // Publishing here drives both the mediator's re-flagging and the membership check in
    // addToWishList.
    private fun publishWishListItems(data: List<TopsWishListItem>) {
        wishListItemLiveData.value = data
    }

    /**
     * Mark each product of the home view state with its wishlist status
     */
    private fun applyWishListToViewState(wishList: List<TopsWishListItem>?) {
        // Has no effect while the state is null, because copy is reached only through value?.
        // Product sliders, coupon lists, strainer carousels and manual merchandise are re-flagged,
        // and a missing section becomes empty. Other sections, such as brands or pick of the week,
        // keep the flags they had. The copy() calls only read the current value and do not change
        // it.
        homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(
            productSliders = homeViewStateLiveData.value?.copy()?.productSliders?.map { productCarousel ->
                productCarousel.copy(
                    products = productCarousel.products.map { withWishListFlag(it, wishList!!) }
                )
            } ?: emptyList(),

            promotionCodeCarousels = homeViewStateLiveData.value?.copy()?.promotionCodeCarousels?.map {
                // Both the filtered coupons and the full coupon list are re-flagged, so a later
                // category filter starts from flagged products.
                it.copy(
                    coupons = it.coupons.map { details -> withWishListFlag(details, wishList!!) },
                    allCoupons = it.allCoupons.map { details -> withWishListFlag(details, wishList!!) }
                )
            } ?: emptyList(),

            mapOfStrainerCarousel = homeViewStateLiveData
                .value
                ?.copy()
                ?.mapOfStrainerCarousel
                ?.mapValues { data ->

                    data.value.copy(
                        products = data.value.products.map { products ->

                            withWishListFlag(products, wishList!!)

                        }
                    )
                } ?: emptyMap(),

            manualMerchandiseCarousels = homeViewStateLiveData
                .value
                ?.copy()
                ?.manualMerchandiseCarousels
                ?.map {
                    // A non-null wish list is assumed here as in the other sections.
                    it.copy(
                        products = it.products.map { details -> withWishListFlag(details, wishList!!) }
                    )
                } ?: emptyList()
        )

    }

    // Launches on viewModelScope. Success hands the SKU map to loadMapOfStrainerCarousel, which
    // launches its own parallel loads; an error result is only logged.
    private fun loadStrainerCarousel(listOfStrainerProductCarousel: List<StrainerProductCarousel>) {
        viewModelScope.launch(exceptionHandler) {
            when (val networkResp = loadStrainerCarouselUseCase.execute(listOfStrainerProductCarousel)) {
                is NetworkResponseResult.Success -> loadMapOfStrainerCarousel(networkResp.data)
                is NetworkResponseResult.Error -> Timber.e(networkResp.error)
            }
        }
    }

    private fun logThrowable(throwable: Throwable) = Timber.e(throwable)

    // Starts the strainer timing before the load and stops it afterwards. The home page is always
    // loaded next, with the strainer targets or an empty map.
    internal suspend fun loadStrainerContent() {
        initialLoadingMeasurement.startStrainerMeasurement()
        // Falls back to an empty map when the strainer content cannot be loaded
        val mapOfPromotions = try {
            loadStrainerContentUseCase.execute()
        } catch (exception: Exception) {
            initialLoadingMeasurement.stopStrainerMeasurement()
            emptyMap()
        }
        initialLoadingMeasurement.stopStrainerMeasurement()
        loadHomePage(strainerTargetIds = mapOfPromotions)
    }

    // Set from the cart's itemsQty after a successful cart load.
    val cartTotalNumberLiveData: MutableLiveData<Int?> by lazy { MutableLiveData<Int?>() }

    // Public so the app bar mediator can observe it; loadHomeDeliveryLocation writes null into it
    // on failure.
    val homeDeliveryBarInfoLiveData: MutableLiveData<TopsDeliveryBarInfo> by lazy {
        MutableLiveData<TopsDeliveryBarInfo>()
    }

    // Receives the non-expired hero carousels from loadHomePage; the mediator copies them into
    // heroBanners.
    val homeBannerHomeLiveData: MutableLiveData<List<TopsHeroBannerLayout>> by lazy {
        MutableLiveData<List<TopsHeroBannerLayout>>()
    }

    val categoriesCarouselLiveData: MutableLiveData<List<CategoriesCarousel>> by lazy {
        MutableLiveData<List<CategoriesCarousel>>()
    }

    // Changed only through setCategoryIsExpanded; the mediator maps null to false.
    val categoryIsExpandedLiveData: MutableLiveData<Boolean?> by lazy { MutableLiveData<Boolean?>() }

    val flashSaleLiveData: MutableLiveData<List<FlashSale>> by lazy {
        MutableLiveData<List<FlashSale>>()
    }

    val homeStripBannerLiveData: MutableLiveData<List<StrippedBanner>> by lazy {
        MutableLiveData<List<StrippedBanner>>()
    }

    val conceptStoreLiveData: MutableLiveData<List<StoryTiles>> by lazy {
        MutableLiveData<List<StoryTiles>>()
    }

    val contentStripLiveData: MutableLiveData<List<ContentStrip>> by lazy {
        MutableLiveData<List<ContentStrip>>()
    }

    // Read by toProductDetails to compute each product's isInCart quantity.
    val cartItemLiveData: MutableLiveData<List<TopsCartTotalItem>> by lazy {
        MutableLiveData<List<TopsCartTotalItem>>()
    }

    // On first access this builds the mediator that mirrors homeDeliveryBarInfoLiveData.
    // setDeliveryBarLiveData writes into it directly as well.
    val appBarViewStateLiveData: MutableLiveData<HomeAppbarViewState> by lazy {
        createAppBarViewStateLiveData(this)
    }

    // Logs uncaught coroutine failures. It is used by the lazy coroutineContext and by launches
    // that start only after construction.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }

    // Lazy holders
    private val lazyUserLoggedIn = lazy { MutableLiveData<Boolean>() }
    // Each holder is a Lazy object that the public properties below delegate to with by, so every
    // LiveData is created on first read.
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
    // Building this mediator reads many source LiveData. It works regardless of declaration order
    // because each of those sources is itself lazy.
    private val homeViewState = lazy { createHomeViewStateMediator() }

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
    // A consumable value that loadHomePage sets to true after a successful page load.
    val isHomeLoadingSuccessConsumableLiveData: MutableConsumableLiveData<Boolean> by homeLoadingSuccess
    // The single combined state the screen observes; it is the mediator from
    // createHomeViewStateMediator.
    val homeViewStateLiveData: MutableLiveData<HomeViewState> by homeViewState



    // Wraps one product into a one-element cart update list. The description fills the name
    // position and the single image is wrapped in a list. Both price fields get the same price,
    // and contentGroup is fixed to "Home".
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
            contentGroup = "Home",
            originalPrice = productDetails.price
        )
    )

    // Reads the flag from the feature flag provider each time it is called.
    fun isCROLevel1FlagEnable(): Boolean = featureFlagProvider.flagCROLevel1Enabled

    fun isHeaderSearchBoxFlagEnable(): Boolean = featureFlagProvider.isHeaderSearchBoxFlagEnable

    // Suspends until the page model is loaded on the io dispatcher, then continues on the caller's
    // dispatcher. The LiveData writes below therefore need a main-thread caller.
    suspend fun loadHomePage(
        pageSource: String = "",
        strainerTargetIds: Map<String, HomePageFlagDataModel> = emptyMap()
    ) {
        val remoteConfigFlagDataModelMap = remoteConfigProvider.getHomePageFlagMap()
        // Map plus lets the remote-config entries override strainer entries with the same key. The
        // section filters below use strainerTargetIds alone, not this merged map.
        val mappings =
            strainerTargetIds + remoteConfigFlagDataModelMap
        // Published before the network call, so the mediator's mappings are updated even when the
        // page load fails.
        mappingsLiveData.setValue(mappings)
        initialLoadingMeasurement.startPersonalizeMeasurement()
        try {
            withContext(coroutineDispatcherProvider.io()) {
                // The merged mappings and pageSource go into the page request, and await suspends
                // until the Single succeeds or throws.
                loadHomePageUseCase.execute(
                    mappings,
                    pageSource
                ).await()
            }.also { topsComponentModel ->
                initialLoadingMeasurement.stopPersonalizeMeasurement()
                // Both timings stop only on success here; the catch block stops them on failure.
                initialLoadingMeasurement.stopInitialLoadingMeasurement()
                Timber.tag(TAG).d("loadHomePage onSuccess=> ${topsComponentModel}")

                // Marks success before any section is published, so observers of this flag run
                // before the sections fill in.
                isHomeLoadingSuccessConsumableLiveData.setValue(true)
                updateCache()
                loadDeliveryPendingOrders()
                // Cart and wish list are loaded only for a signed-in User; guests skip both.
                when (userProfileProvider.userType) {
                    is UserType.User -> {
                        loadCart()
                        loadWishListItems()
                    }

                    else -> {}
                }
                // Pick of the week is parsed and loaded asynchronously. Its result arrives later
                // through pickOfTheWeekLiveData.
                loadPickOfTheWeek(topsComponentModel.entities.contentFragment)
                // distinctBy keeps the first component of each id. Example: ids [a, b, a] become
                // [a, b].
                updateListData(topsComponentModel.list.distinctBy { it.id })
                privilegesLiveData.setValue(topsComponentModel.entities.privileges.map {
                    it.toSpecialPrivilegesUiModel()
                })
                contentStripLiveData.setValue(topsComponentModel.entities.contentStrip)
                conceptStoreLiveData.setValue(topsComponentModel.entities.conceptStores)
                whyShopWithUsLiveData.setValue(topsComponentModel.entities.whyShopWithUs)
                // Only story tiles targeted by strainerTargetIds are kept; conceptStores and
                // whyShopWithUs are published unfiltered.
                storyTileLiveData.setValue(topsComponentModel.entities.storyTiles.filter { tile ->
                    isStoryTileInStrainer(strainerTargetIds, tile)
                })
                categoriesCarouselLiveData.setValue(topsComponentModel.entities.categoriesCarousel)
                // Sales outside their timer window or not targeted are dropped first. Expired
                // slides are then removed from "flashSale" variants.
                flashSaleLiveData.setValue(topsComponentModel.entities.flashSale.filter { sale ->
                    isFlashSaleActiveInStrainer(strainerTargetIds, sale)
                }.map { sale -> sale.withActiveSlidesOnly() })
                // Expired blocks are dropped, and the remaining blocks keep only promos in their
                // date range.
                promoBlockLiveData.setValue(topsComponentModel.entities.promoBlock.filter { isPromoBlockActive(it) }
                    .map { it.withActivePromosOnly() })
                homeStripBannerLiveData.setValue(topsComponentModel.entities.strippedBanner)
                // Expired carousels are dropped, then each layout keeps only slides whose promo
                // range includes today.
                homeBannerHomeLiveData.setValue(topsComponentModel.entities.heroMediaCarousel
                    .filter { isHeroBannerNotExpired(it) }
                    .map { toHeroBannerLayout(it) })
                previousOrderedLiveData.setValue(topsComponentModel.entities.brandsCarousel)
                // With no campaign carousels, campaignProductsLiveData is not reset and keeps its
                // earlier value.
                if (topsComponentModel.entities.campaignCarousel.isNotEmpty()) {
                    loadExclusiveCampaignProductList(
                        exclusiveCampaignLayouts = topsComponentModel.entities.campaignCarousel,
                        strainerTargetIds = strainerTargetIds
                    )
                }
                // Runs in its own coroutine, so the rest of this method does not wait for the
                // sliders.
                viewModelScope.launch {
                    loadProductSliders(topsComponentModel)
                }
                // Returns at once; the strainer request and its product loads run in coroutines of
                // their own.
                loadStrainerCarousel(
                    listOfStrainerProductCarousel = topsComponentModel.entities.strainerProductCarousel
                )
                // Also returns at once; the targeted carousels load in parallel and publish
                // together.
                loadManualMerchandiseProducts(
                    manualMerchandiseCarouselModel = topsComponentModel.entities.manualMerchandiseCarousels,
                    strainerTargetIds = strainerTargetIds
                )
                exclusiveCampaignLiveData.setValue(topsComponentModel.entities.images)
                // Subscribed here, not awaited. The result reaches promotionCodeCarouselLiveData
                // later; errors are logged and ignored, and the disposable joins disposables.
                loadPromoCode(
                    topsComponentModel.entities.promotionCarousel,
                    strainerTargetIds = strainerTargetIds
                )
                    .observeOn(schedulersFacade.ui).doOnError(Timber::e)
                    .subscribeOn(schedulersFacade.io).subscribeBy(onError = this::ignoreError, onSuccess = {
                        publishPromotionCodeCarousel(it)
                    }).let {
                        disposables.plusAssign(it)
                    }
            }
        } catch (e: Exception) {
            // Any exception from the page load or the synchronous steps above ends here. Sections
            // already published stay as they are.
            initialLoadingMeasurement.stopPersonalizeMeasurement()
            initialLoadingMeasurement.stopInitialLoadingMeasurement()
            Timber.e(e)
        }
    }

    // The user-type check starts first and runs independently of the coroutine below.
    fun loadInit() {
        observeUserType()
        viewModelScope.launch(context = exceptionHandler) {
            // Strainer content, which goes on to load the home page, and the delivery location
            // load in parallel.
            val loadStrainerContentDeferredJob = async { loadStrainerContentDeferred() }
            val loadHomeDeliveryLocationJob = async { loadHomeDeliveryLocationDeferred() }
            // The loading indicator shows only while no home state exists, so later reloads keep
            // the current content visible. Reading the value here also creates the mediator.
            if (homeViewStateLiveData.value == null) {
                showLoading()
            }
            // The indicator is hidden only after both loads have finished.
            loadStrainerContentDeferredJob.await()
            loadHomeDeliveryLocationJob.await()
            hideLoading()
        }
    }

    fun loadPromoCode(
        promoCodes: List<PromotionCarousel>,
        strainerTargetIds: Map<String, HomePageFlagDataModel>,
    ): Single<List<PromotionCodeCarousel>> {
        // An empty input short-circuits to an empty list without any request.
        if (promoCodes.isEmpty()) {
            return Single.just(emptyList())
        }
        // Each targeted carousel loads one page of products by its rowId. flatMapSingle can run
        // the requests concurrently and emits in completion order. The result list may therefore
        // not follow the input order, and one failed request fails the whole Single.
        return promoCodes.filter { isStrainerTarget(strainerTargetIds, it) }
            .toObservable()
            .flatMapSingle { promo ->
                loadCategoryProductByRuleIdUseCase.execute(30, 1, promo.rowId)
                    .map { page -> promo to page }
            }
            .map { (carousel, page) ->
                // Distinct categories of the loaded products, skipping those without a uid
                val promotionCategories = LinkedHashSet<PromotionCodeCategory>()
                // The LinkedHashSet drops repeated categories by equality and keeps the first-seen
                // order. Categories with an empty uid are skipped.
                page.items.forEach { product ->
                    product.categories.forEach { category ->
                        if (category.categoryUid.isNotEmpty()) {
                            promotionCategories.add(
                                PromotionCodeCategory(category.name, category.categoryUid, category.level)
                            )
                        }
                    }
                }
                // Starts the level search at level 1 with the distinct categories.
                val categories = filterPromotionCategories(categories = promotionCategories.toList())
                val products = page.items.mapToProductDetails()
                // The same mapped product list fills two of the positional list parameters, and
                // the remaining fields are copied from the source carousel.
                PromotionCodeCarousel(
                    categories.toList(),
                    products.toList(),
                    products,
                    id = carousel.id,
                    title = carousel.prTitle,
                    description = carousel.prDescription,
                    fromDate = carousel.fromDate,
                    toDate = carousel.toDate,
                    viewAllPath = carousel.viewAllPath,
                    rowId = carousel.rowId,
                    hideViewAll = carousel.hideViewAll,
                    timerStartDate = carousel.timerStartDate,
                    timerEndDate = carousel.timerEndDate,
                    deepLink = carousel.deepLink,
                    promotionLabel = carousel.promotionLabel,
                    productLabelOverlay = carousel.productLabelOverlay,
                )
            }
            .toList()
    }

    fun loadWishListItems() {
        // Success publishes the items, which drives the mediator's re-flagging; failures are only
        // logged.
        disposables += loadWishListUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = ::logError,
                onSuccess = ::publishWishListItems
            )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventClickBrand(relay: HomeBrandRelay) {
        // The creative name comes from the relay using the image base URL from remote config; the
        // event name is the relay's own event type.
        Analytics.log(
            event = AnalyticEvent(
                name = relay.eventType,
                contentGroup = "Home",
                items = listOf(AnalyticItem(
                    creativeName = relay.getCreativeName(remoteConfigProvider.getImageBaseUrl()),
                    creativeSlot = relay.creativeSlot,
                    locationId = relay.locationId,
                    promotionId = relay.promotionId,
                    promotionName = relay.promotionName,
                ))
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventClickCategory(relay: HomeCircularIconRelay) {
        // Same payload as the brand click, built from the circular icon relay.
        Analytics.log(
            event = AnalyticEvent(
                name = relay.eventType,
                contentGroup = "Home",
                items = listOf(AnalyticItem(
                    creativeName = relay.getCreativeName(remoteConfigProvider.getImageBaseUrl()),
                    creativeSlot = relay.creativeSlot,
                    locationId = relay.locationId,
                    promotionId = relay.promotionId,
                    promotionName = relay.promotionName,
                ))
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventClickCoupon(relay: HomeCouponRelay) {
        // Only SELECT_PROMOTION relays are logged, and they are logged under COUPON_CLICKED. An
        // empty promotion code is sent as null, and itemId repeats the promotion id.
        when (relay.eventType) {
            EventName.SELECT_PROMOTION -> {
                Analytics.log(
                    event = AnalyticEvent(
                        name = EventName.COUPON_CLICKED,
                        contentGroup = "Home",
                        items = listOf(AnalyticItem(
                            creativeName = relay.getCreativeName(remoteConfigProvider.getImageBaseUrl()),
                            creativeSlot = relay.creativeSlot,
                            locationId = relay.locationId,
                            promotionId = relay.promotionId,
                            promotionName = relay.promotionName,
                            couponCode = relay.coupon.promotionCode.ifEmpty { null },
                            itemId = relay.promotionId,
                        ))
                    )
                )
            }
            else -> {}
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventClickHeroBanner(contentGroup: String, analyticBannerType: AnalyticBannerType) {
        // The content group is passed to the use case as its featuredProduct argument.
        selectPromotionAnalyticEventUseCase.execute(
            featuredProduct = contentGroup,
            analyticBannerType = analyticBannerType,
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventClickStripBanner(relay: StripBannerRelay) {
        // The label has HTML tags removed, if any, and is sent as the item id with the relay's
        // index.
        Analytics.log(
            event = AnalyticEvent(
                name = EventName.SELECT_CONTENT,
                contentGroup = "Home",
                contentType = relay.contentType,
                items = listOf(AnalyticItem(
                    index = relay.index,
                    itemId = relay.stripBanner.label.removeHtmlTagIfExist(),
                ))
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventProduct(eventName: EventName, itemListName: String, index: Int, item: ProductDetails) {
        // The list name is formatted with "Home" before it goes into the analytics item.
        val analyticItem = item.toAnalyticItem(itemListName.formatItemListName("Home"), index)
        Analytics.log(
            event = AnalyticEvent(
                name = eventName,
                contentGroup = "Home",
                currency = "THB",
                items = listOf(when (eventName) {
                    // Wishlist removals are logged without affiliation, index and list name
                    EventName.REMOVE_FROM_WISHLIST -> {
                        // Removals drop affiliation, index and list name from the item; every
                        // other event sends the item unchanged.
                        analyticItem.copy(affiliation = null, index = null, itemListName = null)
                    }
                    else -> {
                        analyticItem
                    }
                })
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventProduct(eventName: EventName, itemListName: String, index: Int, product: TopsCoreProduct) {
        // Splits the tracking path into up to five category levels, and missing levels become
        // empty strings. Example: "food/fruit" gives "food" and "fruit", then three empty strings.
        val categoryPath: List<String> = product.trackingCategoryPathUrl.split("/")
        Analytics.log(
            event = AnalyticEvent(
                name = eventName,
                contentGroup = "Home",
                currency = "THB",
                items = listOf(AnalyticItem(
                    affiliation = product.affiliation,
                    brand = product.trackingBrand,
                    category = categoryPath.getOrNull(0) ?: "",
                    category2 = categoryPath.getOrNull(1) ?: "",
                    category3 = categoryPath.getOrNull(2) ?: "",
                    category4 = categoryPath.getOrNull(3) ?: "",
                    category5 = categoryPath.getOrNull(4) ?: "",
                    categoryId = product.trackingCategoryId,
                    categoryUrlKey = product.trackingCategoryPathUrl,
                    index = index + 1,
                    itemId = product.sku,
                    itemListName = itemListName.formatItemListName("Home"),
                    itemName = product.name,
                    originalPrice = product.trackingPrice,
                    price = product.trackingPrice,
                    productImageUrl = product.imageUrl,
                    productUrl = storeConfigProvider.completeProductUrl(product.urlKey),
                    variant = product.sku,
                ))
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventSelectContent(contentType: String, itemId: String) {
        // Logs SELECT_CONTENT with just the given content type and item id.
        Analytics.log(
            event = AnalyticEvent(
                name = EventName.SELECT_CONTENT,
                contentGroup = "Home",
                contentType = contentType,
                items = listOf(AnalyticItem(
                    itemId = itemId
                ))
            )
        )
    }

    fun setCategoryIsExpanded(isExpanded: Boolean) {
        // The mediator copies this flag into expandedConfigurableProductOptions.
        categoryIsExpandedLiveData.value = isExpanded
    }

    // Writes the app bar state directly, leaving homeDeliveryBarInfoLiveData untouched.
    fun setDeliveryBarLiveData(topsDeliveryBarInfo: TopsDeliveryBarInfo) {
        val value = appBarViewStateLiveData.value
        val newValue = value?.copy(topsDeliveryBarInfo = topsDeliveryBarInfo)
            ?: HomeAppbarViewState(topsDeliveryBarInfo = topsDeliveryBarInfo)
        appBarViewStateLiveData.value = newValue
    }

    fun setT1ConnectedFlag(isT1Connected: Boolean) {
        isT1ConnectedLiveData.value = isT1Connected
    }

    // Runs the check on the computation scheduler. The answer goes into a consumable LiveData, and
    // errors are only logged.
    fun shouldShowOnBoarding() {
        disposables += shouldShowOnBoardingUseCase.execute()
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { shouldShowOnBoardingConsumableLiveData.value = it }
            )
    }

    // Replaces the whole current cart info; the mediator copies it into topsCartCurrentInfo.
    fun updateCartCurrentInfo(currentTops: TopsCartCurrentInfo) {
        cartCurrentInfoLiveData.value = currentTops
    }

    companion object {

        /**
         * Used as the Timber tag for the success log in loadHomePage.
         */
        private val TAG = HomeViewModel::class.java.simpleName

    }

}
