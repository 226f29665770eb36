package tech.valteno.tops.v2.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.extensions.list.functorFilter.filter
import arrow.core.extensions.list.semigroup.plus
import arrow.core.extensions.list.traverse.map
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import tech.valteno.analytics.EventName
import tech.valteno.mmonetworking.model.catalog.CatalogCategory
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.cart.model.TopsCartCurrentItemInfo
import tech.valteno.tops.cart.usecase.LoadCartUseCase
import tech.valteno.tops.pending_order_status.usecase.GetDeliveryPendingOrdersUseCase
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay
import tech.valteno.tops.v2.home.model.ExclusiveCampaignLayout
import tech.valteno.tops.v2.home.model.ProductDetails
import tech.valteno.tops.v2.home.model.ProductSlider
import tech.valteno.tops.v2.home.model.ProductsCarousel
import tech.valteno.tops.v2.home.model.PromotionCodeCategory
import tech.valteno.tops.v2.home.usecase.LoadPreviousOrderedSKUsUseCase
import tech.valteno.tops.wishlist.usecase.RemoveWishListProductUseCase
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class HomeViewModel(
    application: Application,
    private val schedulersFacade: SchedulersFacade,
    private val loadCartUseCase: LoadCartUseCase,
    private val loadAndComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val removeWishListProductUseCase: RemoveWishListProductUseCase,
    private val getDeliveryPendingOrdersUseCase: GetDeliveryPendingOrdersUseCase,
    private val loadPreviousOrderedSKUsUseCase: LoadPreviousOrderedSKUsUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val userProfileProvider: UserProfileProvider
) : BaseAndroidViewModel(application) {

    companion object

    /**
     * The handler logs uncaught errors from each campaign launch. Because viewModelScope is
     * supervised, one failing layout does not cancel the others.
     */
    private val exclusiveCampaignContext: CoroutineContext =
        dispatcherProvider.io() + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }

    private val campaignProductsLiveData by lazy { MutableLiveData<List<ProductDetails>>() }

    private val deliveryPendingOrdersLiveData by lazy { MutableLiveData<List<ProductDetails>>() }

    private suspend fun fetchProductCarouselFromMyOrderLists(productSlider: ProductSlider): ProductsCarousel =
        withContext(dispatcherProvider.io()) {
            // Guests have no order history to build the carousel from
            val products: List<TopsCoreProduct> = if (userProfileProvider.userType is UserType.Guest) {
                emptyList()
            } else {
                val skus = loadPreviousOrderedSKUsUseCase()
                // Any failure while loading the products yields an empty list, so the carousel
                // still builds with only its slider fields.
                runCatching {
                    loadAndComputeTopsProductBySkuUseCase.execute(skus).await()
                }.getOrDefault(emptyList())
            }
            ProductsCarousel(
                products = products.mapToProductDetails(),
                pVariantType = productSlider.pVariantType,
                id = productSlider.id,
                pTitle = productSlider.pTitle,
                description = productSlider.pDescription,
                pImage = productSlider.pImage,
                viewAllPath = productSlider.viewAllPath,
                enableWishList = productSlider.enableWishList,
                hideViewAll = productSlider.hideViewAll,
                enableAddToCart = productSlider.enableAddToCart,
                productLabelOverlay = productSlider.productLabelOverlay
            )
        }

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
        val filtered = categories.filter { category -> category.level == initialLevel }
        // With two or more categories on this level, a default-constructed entry is put first.
        // Levels [1, 2, 2] give [default, level-2 a, level-2 b].
        return if (filtered.size > 1) {
            listOf(PromotionCodeCategory()).plus(filtered)
        } else if (filtered.size != 1 && initialLevel != 1) {
            emptyList()
        } else {
            // A single match on any level, or none on level 1, moves one level down. The search
            // stops once a level has no matches, so it always ends.
            filterPromotionCategories(initialLevel + 1, categories)
        }
    }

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
        disposables += getDeliveryPendingOrdersUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { deliveryPendingOrdersLiveData.value = emptyList() },
                onSuccess = { deliveryPendingOrdersLiveData.value = it }
            )
    }

    private fun ProductSlider.createEmptyCarousel(): ProductsCarousel = ProductsCarousel(
        products = emptyList(),
        pVariantType = pVariantType,
        id = id,
        pTitle = pTitle,
        description = pDescription,
        pImage = pImage,
        viewAllPath = viewAllPath,
        enableWishList = enableWishList,
        hideViewAll = hideViewAll,
        enableAddToCart = enableAddToCart
    )

    private fun List<TopsCoreProduct>.mapToProductDetails(): List<ProductDetails> = map(::toProductDetails)

    private fun toProductDetails(it: TopsCoreProduct): ProductDetails = ProductDetails(
        id = it.id,
        pImage = it.imageUrl,
        brandName = it.brandName,
        pTitle = it.name,
        pDisplayPrice = it.price.displayPriceSuffix,
        price = it.price,
        savePriceDisplay = it.savePriceDisplay,
        shouldShowSpecialPrice = it.shouldShowSpecialPrice,
        countryOfProduct = it.countryOfProduct,
        productId = it.sku,
        unitLabelName = it.unit,
        categories = it.categories.map(CatalogCategory::categoryUid),
        brand = it.brand,
        trackingCategory = it.trackingCategory,
        pImgUrlList = listOf(it.cloudinaryUrl),
        isAlcohol = it.isAlcohol,
        bundleOptions = if (it is TopsCoreProduct.Bundle) it.bundleOptions else emptyList(),
        gtmData = it.gtmData,
        quantityInCart = cartItemLiveData.value?.find { topsCartItem ->
            topsCartItem.sku == it.sku
        }?.realQty ?: 0,
        isInWishList = wishListItemLiveData.value?.find { wishListItem ->
            wishListItem.topsCoreProduct.sku == it.sku
        } != null,
        stockAllocation = it.stock,
        algoliaTrackingData = it.algoliaTrackingData,
        affiliation = it.affiliation,
        categoryId = it.trackingCategoryId,
        categoryPathUrl = it.trackingCategoryPathUrl,
        urlKey = it.urlKey,
        specialPrice = it.specialPrice,
        promotionBadges = it.promotionBadges,
        productBadgeLabel = it.productBadgeLabel,
        nybSeasonalErrorMsg = it.nybSeasonalErrorMsg
    )

    private fun loadExclusiveCampaignProductList(
        exclusiveCampaignLayouts: List<ExclusiveCampaignLayout>,
        strainerTargetIds: Map<String, String>
    ) {
        // Clearing first drops products from an earlier call before the new loads post theirs.
        campaignProductsLiveData.value = emptyList()
        // Only layouts whose strainerId passes the isNotNull check on strainerTargetIds are
        // loaded. Each one runs as its own coroutine, so they complete in any order.
        exclusiveCampaignLayouts.filter { strainerTargetIds.isNotNull(it.strainerId) }.forEach { layout ->
            viewModelScope.launch(exclusiveCampaignContext) {
                loadExclusiveCampaignProducts(layout)
            }
        }
    }
}
