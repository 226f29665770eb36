package tech.valteno.tops.v2.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.extensions.list.functorFilter.filter
import arrow.core.extensions.list.traverse.map
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import tech.valteno.tops.analytics.newrelic.InitialLoadingMeasurementHelper
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.model.NetworkResponseResult
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.cart.model.TopsCartTotalItem
import tech.valteno.tops.home.model.HomeAppbarViewState
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay
import tech.valteno.tops.v2.home.controller.relay.HomePromoCodeRelay
import tech.valteno.tops.v2.home.model.CategoriesCarousel
import tech.valteno.tops.v2.home.model.ContentStrip
import tech.valteno.tops.v2.home.model.FlashSale
import tech.valteno.tops.v2.home.model.HomeViewState
import tech.valteno.tops.v2.home.model.ProductDetails
import tech.valteno.tops.v2.home.model.ProductsCarousel
import tech.valteno.tops.v2.home.model.PromotionCarousel
import tech.valteno.tops.v2.home.model.PromotionCodeCarousel
import tech.valteno.tops.v2.home.model.StoryTiles
import tech.valteno.tops.v2.home.model.StrainerProductCarousel
import tech.valteno.tops.v2.home.model.StrippedBanner
import tech.valteno.tops.v2.home.model.TopsHeroBannerLayout
import tech.valteno.tops.v2.home.usecase.LoadStrainerCarouselUseCase
import tech.valteno.tops.v2.home.usecase.LoadStrainerContentUseCase
import tech.valteno.tops.wishlist.model.request.AddWishListRequest

class HomeViewModel(
    application: Application,
    private val loadAndComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val loadStrainerContentUseCase: LoadStrainerContentUseCase,
    private val loadStrainerCarouselUseCase: LoadStrainerCarouselUseCase,
    private val initialLoadingMeasurementHelper: InitialLoadingMeasurementHelper,
    private val exceptionHandler: CoroutineExceptionHandler,
) : BaseAndroidViewModel(application) {

    /**
     * Handle when the user requests to add/remove an item to the wishlist
     */
    fun addToWishList(relay: AddToWishListRelay) {
        // A missing or empty wishlist counts as "not in wishlist", so the tap adds the item.
        // Matching is by SKU only, which makes this call a toggle.
        val hasItemInWishList = wishListItemLiveData.value?.any {
            relay.item.sku == it.topsCoreProduct.sku
        } ?: false
        if (hasItemInWishList) {
            removeWishListItem(relay)
        } else {
            addWishListItem(relay)
        }
    }

    /**
     * Update the coupon code list of the relay's carousel by the relay's category
     */
    fun filterHomePromoCodeByRelay(promoCodeRelay: HomePromoCodeRelay) {
        val categoryId = promoCodeRelay.categoryId
        // Nothing is done until a carousel list has been published.
        val currentList = promotionCodeCarouselLiveData.value?.toMutableList()
            ?: return

        // Only the first carousel whose id matches the relay is replaced. The return after
        // publishing stops the loop there.
        currentList.forEachIndexed { index, promotionCodeCarousel ->
            if (promotionCodeCarousel.id == promoCodeRelay.promotionCodeCarouselId) {
                val promoCarousel = currentList[index]
                // The filter always starts from allCoupons, not the current coupons, so switching
                // categories never narrows an already filtered list. An empty category id restores
                // the full list.
                val filteredList = if (categoryId.isNotEmpty()) {
                    promotionCodeCarousel.allCoupons.filter { isInCategory(categoryId, it) }
                } else {
                    promotionCodeCarousel.allCoupons
                }
                // Overlay index is the position of the first item with the relay's category, for
                // example 2 when the third item matches. It falls back to 0 when none matches.
                val overlayIndex = promotionCodeCarousel.items
                    .indexOfFirst { it.categoryId == promoCodeRelay.categoryId }
                    .takeIf { it >= 0 }
                currentList[index] = promoCarousel.copy(
                    coupons = filteredList,
                    productLabelOverlay = overlayIndex ?: 0
                )
                promotionCodeCarouselLiveData.value = currentList
                return
            }
        }
    }

    // Stores the given map in the home view state, creating the state when there is none yet
    private fun updateSkuMap(data: Map<String, ProductsCarousel>?) {
        // The map must be non-null; the !! throws otherwise. When no view state exists yet, a new
        // one is created holding only this map.
        homeViewStateLiveData.value =
            homeViewStateLiveData.value?.copy(mapOfSku = data!!)
                ?: HomeViewState(
                    mapOfSku = data!!
                )
    }

    private fun isStrainerTarget(strainerTargetIds: Map<String, *>, promotionCarousel: PromotionCarousel): Boolean =
        strainerTargetIds.isNotNull(promotionCarousel.strainerId)

    private fun ProductDetails.toWishListRequest(): AddWishListRequest =
        AddWishListRequest(
            id,
            sku,
            title,
            price = price,
            description = description,
            image = image
        )

    private fun publishWishListItems(data: List<TopsWishListItem>) {
        wishListItemLiveData.value = data
    }

    /**
     * Mark each product of the home view state with its wishlist status
     */
    private fun applyWishListToViewState(wishList: List<TopsWishListItem>?) {
        // This has no effect while no view state has been published. The wishList!! is only
        // evaluated for a product that is actually mapped, so a null list throws only when some
        // carousel holds products.
        homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(
            productSliders = homeViewStateLiveData.value?.copy()?.productSliders?.map { productCarousel ->
                productCarousel.copy(
                    products = productCarousel.products.map { withWishListFlag(it, wishList!!) }
                )
            } ?: emptyList(),

            promotionCodeCarousels = homeViewStateLiveData.value?.copy()?.promotionCodeCarousels?.map {
                // Both coupons and allCoupons are flagged. filterHomePromoCodeByRelay rebuilds
                // coupons from allCoupons, and an unflagged allCoupons would lose the wishlist
                // state on the next category change.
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
                    // Manual merchandise carousels are flagged like the other product lists, so
                    // every product list in the state shows the same wishlist status.
                    it.copy(
                        products = it.products.map { details -> withWishListFlag(details, wishList!!) }
                    )
                } ?: emptyList()
        )

    }

    private fun loadStrainerCarousel(listOfStrainerProductCarousel: List<StrainerProductCarousel>) {
        viewModelScope.launch(exceptionHandler) {
            // An Error result is only logged and the strainer map is left unchanged. Exceptions
            // thrown inside the launch go to exceptionHandler.
            when (val networkResp = loadStrainerCarouselUseCase.execute(listOfStrainerProductCarousel)) {
                is NetworkResponseResult.Success -> loadMapOfStrainerCarousel(networkResp.data)
                is NetworkResponseResult.Error -> Timber.e(networkResp.error)
            }
        }
    }

    private fun logThrowable(throwable: Throwable) = Timber.e(throwable)

    private suspend fun loadStrainerContent() {
        initialLoadingMeasurementHelper.startStrainerMeasurement()
        // Falls back to an empty map when the strainer content cannot be loaded
        val mapOfPromotions = try {
            loadStrainerContentUseCase.execute()
        } catch (exception: Exception) {
            initialLoadingMeasurementHelper.stopStrainerMeasurement()
            emptyMap()
        }
        initialLoadingMeasurementHelper.stopStrainerMeasurement()
        // The home page loads whether or not strainer content succeeded, using an empty map on
        // failure.
        loadHomePage(map = mapOfPromotions)
    }

    /**
     * Each LiveData below is created on first access and starts with no value until something
     * posts to it.
     */
    val cartTotalNumberLiveData: MutableLiveData<Int?> by lazy { MutableLiveData<Int?>() }

    val homeDeliveryBarInfoLiveData: MutableLiveData<TopsDeliveryBarInfo> by lazy {
        MutableLiveData<TopsDeliveryBarInfo>()
    }

    val homeBannerHomeLiveData: MutableLiveData<List<TopsHeroBannerLayout>> by lazy {
        MutableLiveData<List<TopsHeroBannerLayout>>()
    }

    val categoriesCarouselLiveData: MutableLiveData<List<CategoriesCarousel>> by lazy {
        MutableLiveData<List<CategoriesCarousel>>()
    }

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

    val cartItemLiveData: MutableLiveData<List<TopsCartTotalItem>> by lazy {
        MutableLiveData<List<TopsCartTotalItem>>()
    }

    val appBarViewStateLiveData: MutableLiveData<HomeAppbarViewState> by lazy {
        MutableLiveData<HomeAppbarViewState>()
    }
}
