package tech.valteno.tops.v2.home

import androidx.compose.runtime.internal.StabilityInferred
import arrow.core.extensions.list.foldable.toList
import arrow.core.extensions.list.functorFilter.filter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.toObservable
import tech.valteno.analytics.AnalyticEvent
import tech.valteno.analytics.AnalyticItem
import tech.valteno.analytics.Analytics
import tech.valteno.analytics.EventName
import tech.valteno.tops.analytics.model.constant.AnalyticBannerType
import tech.valteno.tops.analytics.usecase.SelectPromotionAnalyticEventUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.extension.formatItemListName
import tech.valteno.tops.base.extension.removeHtmlTagIfExist
import tech.valteno.tops.base.model.TopsDeliveryBarInfo
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.home.model.HomeAppbarViewState
import tech.valteno.tops.home.usecase.ShouldShowOnBoardingUseCase
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.productlist.usecase.LoadCategoryProductByRuleIdUseCase
import tech.valteno.tops.v2.home.controller.relay.HomeBrandRelay
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.model.HomePageFlagDataModel
import tech.valteno.tops.v2.home.model.ProductDetails
import tech.valteno.tops.v2.home.model.PromotionCarousel
import tech.valteno.tops.v2.home.model.PromotionCodeCarousel
import tech.valteno.tops.v2.home.model.PromotionCodeCategory
import tech.valteno.tops.v2.relay.StripBannerRelay
import tech.valteno.tops.wishlist.usecase.LoadWishListUseCase
import timber.log.Timber

@StabilityInferred(parameters = 0)
class HomeViewModel(
    private val schedulersFacade: SchedulersFacade,
    private val loadWishListUseCase: LoadWishListUseCase,
    val loadAndComputeProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
    private val loadCategoryProductByRuleIdUseCase: LoadCategoryProductByRuleIdUseCase,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val selectPromotionAnalyticEventUseCase: SelectPromotionAnalyticEventUseCase,
    private val shouldShowOnBoardingUseCase: ShouldShowOnBoardingUseCase,
    private val storeConfigProvider: StoreConfigProvider,
) : BaseAndroidViewModel() {

    fun loadPromoCode(
        promoCodes: List<PromotionCarousel>,
        strainerTargetIds: Map<String, HomePageFlagDataModel>,
    ): Single<List<PromotionCodeCarousel>> {
        // With no carousels the result is an empty list and no product load is started.
        if (promoCodes.isEmpty()) {
            return Single.just(emptyList())
        }
        // Only carousels that pass isStrainerTarget are loaded, so the result can be shorter than
        // promoCodes or empty. flatMapSingle runs the loads concurrently and emits each one as it
        // finishes. The list order can therefore differ from the input order, and one failed load
        // fails the whole Single.
        return promoCodes.filter { isStrainerTarget(strainerTargetIds, it) }
            .toObservable()
            .flatMapSingle { promo ->
                loadCategoryProductByRuleIdUseCase.execute(30, 1, promo.rowId)
                    .map { page -> promo to page }
            }
            .map { (carousel, page) ->
                // Distinct categories of the loaded products, skipping those without a uid
                val promotionCategories = LinkedHashSet<PromotionCodeCategory>()
                page.items.forEach { product ->
                    product.categories.forEach { category ->
                        if (category.categoryUid.isNotEmpty()) {
                            // The set drops equal categories met again on later products and keeps
                            // the order in which each was first seen.
                            promotionCategories.add(
                                PromotionCodeCategory(category.name, category.categoryUid, category.level)
                            )
                        }
                    }
                }
                // The categories are mapped only after every product of the page has been scanned,
                // so each category appears once however many products share it.
                val categories = mapPromotionCategories(categories = promotionCategories.toList())
                val products = page.items.toProductItems()
                // The product list is passed twice, once as a copy from toList() and once as the
                // instance itself.
                PromotionCodeCarousel(
                    categories.toList(),
                    products.toList(),
                    products,
                    id = carousel.id,
                    prTitle = carousel.prTitle,
                    prDescription = carousel.prDescription,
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
        // The load runs on the io scheduler, and the handlers run on the ui scheduler, so they can
        // update view state. The subscription is kept in disposables so it can be disposed
        // together with the others.
        disposables += loadWishListUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = loadWishListErrorHandler,
                onSuccess = loadWishListSuccessHandler
            )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventClickBrand(relay: HomeBrandRelay) {
        Analytics.log(
            event = AnalyticEvent(
                event = relay.eventType,
                currentScreenName = "Home",
                itemList = listOf(AnalyticItem(
                    creativeName = relay.getCreativeName(remoteConfigProvider.imageBaseUrl),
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
        Analytics.log(
            event = AnalyticEvent(
                event = relay.eventType,
                currentScreenName = "Home",
                itemList = listOf(AnalyticItem(
                    creativeName = relay.getCreativeName(remoteConfigProvider.imageBaseUrl),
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
        // Only SELECT_PROMOTION is logged. Any other event type on the relay produces no event.
        when (relay.eventType) {
            EventName.SELECT_PROMOTION -> {
                // The event is sent as COUPON_CLICKED, not as the relay's own type. An empty
                // promotion code is sent as null, and itemId repeats promotionId.
                Analytics.log(
                    event = AnalyticEvent(
                        event = EventName.COUPON_CLICKED,
                        currentScreenName = "Home",
                        itemList = listOf(AnalyticItem(
                            creativeName = relay.getCreativeName(remoteConfigProvider.imageBaseUrl),
                            creativeSlot = relay.creativeSlot,
                            locationId = relay.locationId,
                            promotionId = relay.promotionId,
                            promotionName = relay.promotionName,
                            promotionCode = relay.coupon.promotionCode.ifEmpty { null },
                            itemId = relay.promotionId,
                        ))
                    )
                )
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventClickHeroBanner(contentGroup: String, analyticBannerType: AnalyticBannerType) {
        selectPromotionAnalyticEventUseCase.execute(
            featuredProduct = contentGroup,
            analyticBannerType = analyticBannerType,
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventClickStripBanner(relay: StripBannerRelay) {
        Analytics.log(
            event = AnalyticEvent(
                event = EventName.SELECT_CONTENT,
                currentScreenName = "Home",
                contentType = relay.contentType,
                itemList = listOf(AnalyticItem(
                    index = relay.index,
                    itemId = relay.stripBanner.label.removeHtmlTagIfExist(),
                ))
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventProduct(eventName: EventName, itemListName: String, index: Int, item: ProductDetails) {
        // The index goes to toAnalyticItem unchanged, unlike the TopsCoreProduct overload, which
        // adds 1 itself.
        val analyticItem = item.toAnalyticItem(itemListName.formatItemListName("Home"), index)
        Analytics.log(
            event = AnalyticEvent(
                event = eventName,
                currentScreenName = "Home",
                currency = "THB",
                itemList = listOf(when (eventName) {
                    // Wishlist removals are logged without affiliation, index and list name
                    EventName.REMOVE_FROM_WISHLIST -> {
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
        val categoryPath: List<String> = product.trackingCategoryPathUrl.split("/")
        // Categories 1 to 5 come from the "/" segments of trackingCategoryPathUrl, and missing
        // segments become "". For example, "food/fruit" gives "food", "fruit", "", "", "".
        // Segments after the fifth appear only in categoryPath. The index is sent one-based, so
        // position 0 is logged as 1.
        Analytics.log(
            event = AnalyticEvent(
                event = eventName,
                currentScreenName = "Home",
                currency = "THB",
                itemList = listOf(AnalyticItem(
                    affiliation = product.affiliation,
                    brand = product.trackingBrand,
                    category1 = categoryPath.getOrNull(0) ?: "",
                    category2 = categoryPath.getOrNull(1) ?: "",
                    category3 = categoryPath.getOrNull(2) ?: "",
                    category4 = categoryPath.getOrNull(3) ?: "",
                    category5 = categoryPath.getOrNull(4) ?: "",
                    categoryId = product.trackingCategoryId,
                    categoryPath = product.trackingCategoryPathUrl,
                    index = index + 1,
                    itemId = product.sku,
                    itemListName = itemListName.formatItemListName("Home"),
                    itemName = product.name,
                    originalPrice = product.trackingPrice,
                    price = product.trackingPrice,
                    imageUrl = product.imageUrl,
                    productUrl = storeConfigProvider.completeProductUrl(product.urlKey),
                    itemVariant = product.sku,
                ))
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventSelectContent(contentType: String, itemId: String) {
        Analytics.log(
            event = AnalyticEvent(
                event = EventName.SELECT_CONTENT,
                currentScreenName = "Home",
                contentType = contentType,
                itemList = listOf(AnalyticItem(
                    itemId = itemId
                ))
            )
        )
    }

    fun setCategoryIsExpanded(isExpanded: Boolean) {
        categoryIsExpandedLiveData.value = isExpanded
    }

    fun setDeliveryBarLiveData(topsDeliveryBarInfo: TopsDeliveryBarInfo) {
        // Copying keeps every other field of the current app bar state. When there is no state
        // yet, a new one is built with only the delivery info set.
        val value = appBarViewStateLiveData.value
        val newValue = value?.copy(deliveryPendingOrders = topsDeliveryBarInfo)
            ?: HomeAppbarViewState(deliveryPendingOrders = topsDeliveryBarInfo)
        appBarViewStateLiveData.value = newValue
    }

    fun setT1ConnectedFlag(isT1Connected: Boolean) {
        isT1ConnectedLiveData.value = isT1Connected
    }

    fun shouldShowOnBoarding() {
        // If this fails, the error is only logged, and the success handler is not called.
        disposables += shouldShowOnBoardingUseCase.execute()
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e,
                onSuccess = shouldShowOnBoardingSuccessHandler
            )
    }

    fun updateCartCurrentInfo(currentTops: TopsCartCurrentInfo) {
        cartCurrentInfoLiveData.value = currentTops
    }

    companion object
}
