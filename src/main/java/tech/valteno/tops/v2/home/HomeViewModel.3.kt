package tech.valteno.tops.v2.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.extensions.list.functorFilter.filter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.model.TopsWishListItem
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.v2.home.model.FlashSale
import tech.valteno.tops.v2.home.model.FlashSaleSlides
import tech.valteno.tops.v2.home.model.HomeViewState
import tech.valteno.tops.v2.home.model.PrivilegesNetworkDataSource
import tech.valteno.tops.v2.home.model.ProductDetails
import tech.valteno.tops.v2.home.model.PromoBlock
import tech.valteno.tops.v2.home.model.PromoBlockModel
import tech.valteno.tops.v2.home.model.SpecialPrivilegesCarouselUIModel
import tech.valteno.tops.v2.home.model.StoryTiles
import tech.valteno.tops.v2.home.model.asUIModel
import tech.valteno.tops.worker.UpdateCacheUseCase
import timber.log.Timber

class HomeViewModel(
    private val loadDeliveryBarInfoUseCase: LoadDeliveryBarInfoUseCase,
    private val schedulersFacade: SchedulersFacade,
    private val loadAndComputeProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val updateCacheUseCase: UpdateCacheUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val dateProvider: DateProvider,
) : BaseAndroidViewModel() {

    private fun updateCache() {
        // The use case runs on io and its callbacks run on ui. Errors are only logged. The
        // disposable is added to disposables so it can be disposed together with the others.
        disposables += updateCacheUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(onError = ::logError,
                onComplete = ::onCacheUpdateComplete)
    }

    /**
     * Sliders are sorted by index, then paired by position with the second list. zip stops at the
     * shorter list, so sliders without a matching HomeProductSlider are dropped. Example: sliders
     * with indices 2, 0, 1 and two home sliders give two products: index 0 with the first image,
     * index 1 with the second. A null pair or null second list gives an empty list.
     */
    private suspend fun getProductCarousel(productSliderPairList: Pair<List<ProductSlider>, List<HomeProductSlider>?>?): List<ProductSliderProduct> =
        withContext(coroutineDispatcherProvider.io()) {
            productSliderPairList?.let {
                it.first.sortedBy { it.index }
                    .zip(it.second ?: listOf()) { productSlider: ProductSlider,
                        homeProductSlider: HomeProductSlider,
                        ->
                        ProductSliderProduct(
                            backgroundImage = homeProductSlider.image, productSlider = productSlider
                        )
                    }
            } ?: listOf()
        }

    /**
     * Only the use case runs on the io dispatcher. withContext then returns to the caller's
     * context before the LiveData is set, and setting value directly needs the main thread.
     */
    private suspend fun loadHomeDeliveryLocation() {
        try {
            val deliveryBarInfo = withContext(coroutineDispatcherProvider.io()) {
                loadDeliveryBarInfoUseCase.execute().await()
            }
            homeDeliveryBarInfoLiveData.value = deliveryBarInfo
        } catch (_: Exception) {
            homeDeliveryBarInfoLiveData.value = null
        }
    }

    private fun logError(it: Throwable) {
        Timber.e(it)
    }

    /**
     * isInCart is true when any wish-list item has the same sku, so duplicate entries still give
     * true.
     */
    private fun ProductDetails.withCartStateOf(wishList: List<TopsWishListItem>) =
        this.copy(isInCart = wishList.firstOrNull { sku == it.topsCoreProduct.sku } != null)

    private fun PrivilegesNetworkDataSource.toSpecialPrivilegesUiModel(): SpecialPrivilegesCarouselUIModel =
        asUIModel(remoteConfigProvider.imageBaseUrl)

    private fun onCacheUpdateComplete() {

    }

    /**
     * These return LiveData with no value yet, so observers receive nothing until a source posts
     * the first list.
     */
    private fun <T> createFirstEmptyLiveData(): MutableLiveData<List<T>> {
        return MutableLiveData()
    }


    private fun createSecondEmptyLiveData(): MutableLiveData<List<BuyAgainState>> {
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
            // MediatorLiveData only observes its sources while it has an active observer. Each
            // callback replaces the whole state through copy, so fields not yet emitted keep
            // HomeViewState's defaults.
            addSource(privilegesLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(privileges = list)
                    ?: HomeViewState(privileges = list)
            }
            addSource(buyAgainLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(buyAgain = list)
                    ?: HomeViewState(buyAgain = list)
            }
            addSource(categoriesCarouselLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(categoriesCarousel = list)
                    ?: HomeViewState(categoriesCarousel = list)
            }
            addSource(contentStripLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(contentStrips = list)
                    ?: HomeViewState(contentStrips = list)
            }
            addSource(homeBannerHomeLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(heroCarouselBanners = list)
                    ?: HomeViewState(heroCarouselBanners = list)
            }
            addSource(promoCarouselLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(heroCarouselPromo = list)
                    ?: HomeViewState(heroCarouselPromo = list)
            }
            addSource(categoryIsExpandedLiveData) { isExpanded ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(categoryIsExpanded = isExpanded)
                    ?: HomeViewState(categoryIsExpanded = isExpanded)
            }
            addSource(deliveryPendingOrders) { list ->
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
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(homeStripBanners = list)
                    ?: HomeViewState(homeStripBanners = list)
            }
            addSource(productSliderLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(productSliderCarousels = list)
                    ?: HomeViewState(productSliderCarousels = list)
            }
            addSource(mapOfStrainerCarouselLiveData) { map ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(productCarouselsMap = map)
                    ?: HomeViewState(productCarouselsMap = map)
            }
            addSource(pickOfTheWeekLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(pickOfTheWeekProducts = list)
                    ?: HomeViewState(pickOfTheWeekProducts = list)
            }
            addSource(conceptStoreLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(conceptStoreCarousels = list)
                    ?: HomeViewState(conceptStoreCarousels = list)
            }
            addSource(whyShopWithUsLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(whyShopWithUsCarousels = list)
                    ?: HomeViewState(whyShopWithUsCarousels = list)
            }
            addSource(campaignProductsLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(campaignProducts = list)
                    ?: HomeViewState(campaignProducts = list)
            }
            addSource(isT1ConnectedLiveData) { isConnected ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(isT1Connected = isConnected)
                    ?: HomeViewState(isT1Connected = isConnected)
            }
            addSource(previousOrderedLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(previousOrders = list)
                    ?: HomeViewState(previousOrders = list)
            }
            addSource(storyTileLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(storyTiles = list)
                    ?: HomeViewState(storyTiles = list)
            }
            addSource(mappingsLiveData) { map ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(skuMap = map)
                    ?: HomeViewState(skuMap = map)
            }
            addSource(wishListItemLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(wishlisted = list)
                    ?: HomeViewState(wishlisted = list)
            }
            addSource(cartCurrentInfoLiveData) { info ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(cartCurrentInfo = info)
                    ?: HomeViewState(cartCurrentInfo = info)
            }
            addSource(exclusiveCampaignLiveData) { list ->
                homeViewStateLiveData.value = homeViewStateLiveData.value?.copy(exclusiveCampaigns = list)
                    ?: HomeViewState(exclusiveCampaigns = list)
            }
        }

    private fun isStoryTileInStrainer(
        strainerTargetIds: Map<String, SlideProduct>,
        tile: StoryTiles,
    ) = isNotNull(strainerTargetIds, tile.strainerId)

    /**
     * A slide stays while its toDate is after the current date. It is dropped from that moment on.
     */
    private fun isFlashSaleSlideActive(flashSaleSlide: FlashSaleSlides): Boolean =
        dateProvider.isDateAfterCurrent(flashSaleSlide.toDate)

    /**
     * Both checks must pass: the current time must lie within timerStart..timerEnd, and isNotNull
     * must hold for strainerId in strainerTargetIds.
     */
    private fun isFlashSaleActiveInStrainer(
        strainerTargetIds: Map<String, SlideProduct>,
        flashSale: FlashSale,
    ): Boolean =
        dateProvider.isDateStringWithInRange(
            flashSale.timerStart, flashSale.timerEnd
        ) && isNotNull(strainerTargetIds, flashSale.strainerId)

    /**
     * Only the "flashSale" variant drops expired slides. Every other variant keeps all its slides
     * unchanged.
     */
    private fun FlashSale.withActiveSlidesOnly(): FlashSale = when (variant) {
        "flashSale" -> copy(slides = slides.filter { isFlashSaleSlideActive(it) })
        else -> copy(slides = slides)
    }


    /**
     * A block counts as active only while expiryDate is after the current date.
     */
    private fun isPromoBlockActive(promoBlock: PromoBlock): Boolean =
        dateProvider.isDateAfterCurrent(promoBlock.expiryDate)

    /**
     * The start and end date strings are checked against the current date.
     */
    private fun isPromoInDateRange(promo: PromoBlockModel): Boolean =
        dateProvider.isDateStringWithInRange(promo.startPromoDate, promo.endPromoDate)

    /**
     * Only the promos inside the block are filtered. The block itself is kept even if no promo
     * survives.
     */
    private fun PromoBlock.withActivePromosOnly(): PromoBlock =
        copy(promos = promos.filter(::isPromoInDateRange))

}
