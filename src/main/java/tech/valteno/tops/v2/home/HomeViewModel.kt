package tech.valteno.tops.v2.home

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.extensions.list.traverse.map
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import tech.valteno.tops.account.usecase.LoadLocalProfileUseCase
import tech.valteno.tops.analytics.newrelic.InitialLoadingMeasurementHelper
import tech.valteno.tops.analytics.usecase.SelectPromotionAnalyticEventUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.MutableConsumableLiveData
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.cart.usecase.LoadCartUseCase
import tech.valteno.tops.home.usecase.LoadDeliveryBarInfoUseCase
import tech.valteno.tops.home.usecase.ShouldShowOnBoardingUseCase
import tech.valteno.tops.pending_order_status.usecase.GetDeliveryPendingOrdersUseCase
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.productlist.usecase.LoadCategoryProductByRuleIdUseCase
import tech.valteno.tops.v2.home.model.HomeViewState
import tech.valteno.tops.v2.home.model.ProductDetails
import tech.valteno.tops.v2.home.model.ProductsCarousel
import tech.valteno.tops.v2.home.usecase.LoadExclusiveCampaignUseCase
import tech.valteno.tops.v2.home.usecase.LoadHomePageUseCase
import tech.valteno.tops.v2.home.usecase.LoadPreviousOrderedSKUsUseCase
import tech.valteno.tops.v2.home.usecase.LoadStrainerCarouselUseCase
import tech.valteno.tops.v2.home.usecase.LoadStrainerContentUseCase
import tech.valteno.tops.wishlist.usecase.AddItemWishListUseCase
import tech.valteno.tops.wishlist.usecase.LoadWishListUseCase
import tech.valteno.tops.wishlist.usecase.RemoveWishListProductUseCase
import tech.valteno.tops.worker.UpdateCacheUseCase

class HomeViewModel @Inject constructor(
    application: Application,
    private val loadDeliveryBarInfoUseCase: LoadDeliveryBarInfoUseCase,
    private val loadLocalProfileUseCase: LoadLocalProfileUseCase,
    private val featureFlagProvider: FeatureFlagProvider,
    private val schedulersFacade: SchedulersFacade,
    private val loadExclusiveCampaignUseCase: LoadExclusiveCampaignUseCase,
    private val loadHomePageUseCase: LoadHomePageUseCase,
    private val loadCartUseCase: LoadCartUseCase,
    private val loadWishListUseCase: LoadWishListUseCase,
    private val loadAndComputeTopsProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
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
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val userProfileProvider: UserProfileProvider,
    private val dateTimeProvider: DateProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val initialLoadingMeasurement: InitialLoadingMeasurementHelper
) : BaseAndroidViewModel(application) {

    // Any uncaught exception in a coroutine run with this context ends here and is dropped, so no
    // failure reaches the caller or a log.
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
    }

    // SupervisorJob lets one failed child coroutine end without cancelling its siblings. The io
    // dispatcher means work started here runs off the main thread.
    private val coroutineContext: CoroutineContext =
        SupervisorJob() + coroutineDispatcherProvider.io() + exceptionHandler

    // Each holder below is created on first access. Kotlin's default lazy is synchronized, so
    // concurrent first reads still share one instance.
    private val homeDeliveryBarInfoLiveData by lazy { MutableLiveData<Any>() }
    private val homeBannerHomeLiveData by lazy { MutableLiveData<Any>() }
    private val cartTotalNumberLiveData by lazy { MutableLiveData<Int>() }
    private val categoriesCarouselLiveData by lazy { MutableLiveData<Any>() }
    private val categoryIsExpandedLiveData by lazy { MutableLiveData<Boolean>() }
    private val homeStripBannerLiveData by lazy { MutableLiveData<Any>() }
    private val conceptStoreLiveData by lazy { MutableLiveData<Any>() }
    private val previousOrderedLiveData by lazy { MutableLiveData<Any>() }
    private val contentStripLiveData by lazy { MutableLiveData<Any>() }
    private val exclusiveCampaignLazy by lazy { MutableLiveData<Any>() }
    private val buyAgainLiveData by lazy { MutableLiveData<List<ProductDetails>>() }
    private val cartSummaryLazy by lazy { MutableLiveData<Any>() }
    private val deliveryPendingOrdersLazy by lazy { MutableLiveData<Any>() }
    private val flashSaleLiveData by lazy { MutableLiveData<Any>() }
    private val homeLoadingSuccess by lazy { MutableLiveData<Any>() }
    private val campaignProductsLazy by lazy { MutableLiveData<Any>() }
    private val activeSelectedRegionLiveData by lazy { MutableLiveData<Any>() }
    private val cartItemLiveData by lazy { MutableLiveData<Any>() }
    private val conceptStoreInfoLiveData by lazy { MutableLiveData<Any>() }
    private val lastLayerLiveData by lazy { MutableLiveData<Any>() }
    private val secondLayerLiveData by lazy { MutableLiveData<Any>() }
    private val cartCurrentInfoLiveData by lazy { MutableLiveData<TopsCartCurrentInfo>() }
    private val cartMiniInfoLiveData by lazy { MutableLiveData<Any>() }
    private val categoryIconByCategoryLiveData by lazy { MutableLiveData<Any>() }
    private val nhsCampaignLiveData by lazy { MutableLiveData<Any>() }
    private val strainerStateLiveData by lazy { MutableLiveData<Any>() }
    private val famousProductsLiveData by lazy { MutableLiveData<Any>() }
    private val promotionCategoriesLiveData by lazy { MutableLiveData<Any>() }
    private val wishListItemLiveData by lazy { MutableLiveData<Any>() }
    // Consumable holders, unlike the plain ones above, are meant for one-shot events.
    private val wishListConsumableLiveData by lazy { MutableConsumableLiveData<Any>() }
    private val shouldShowOnBoardingLiveData by lazy { MutableConsumableLiveData<Any>() }
    // Mediator holders can combine other LiveData sources into one value.
    private val homeViewState by lazy { MediatorLiveData<HomeViewState>() }
    private val appBarViewStateLiveData by lazy { MediatorLiveData<Any>() }

    // A null wishList throws NullPointerException here, before withWishListFlag is called.
    private fun applyWishList(productDetails: ProductDetails, wishList: List<Any>?): ProductDetails {
        return withWishListFlag(productDetails, wishList!!)
    }

    // Applies the wish-list state to every product of the carousel
    private fun applyWishListToCarousel(carousel: ProductsCarousel, wishList: List<Any>?): ProductsCarousel {
        // The wishList!! check runs once per product, so an empty carousel returns a copy even
        // when wishList is null. A null wishList with at least one product throws
        // NullPointerException.
        return carousel.copy(
            products = carousel.products.map { productDetails ->
                withWishListFlag(productDetails, wishList!!)
            }
        )
    }

    private fun updateCartCurrentInfo(info: TopsCartCurrentInfo?) {
        // LiveData.value may only be set on the main thread, so callers running on the io context
        // must switch back first. If no state exists yet, a new HomeViewState is built with only
        // this field set. Otherwise copy keeps every other field. A null info throws
        // NullPointerException on either path.
        homeViewStateLiveData.value =
            homeViewStateLiveData.value?.copy(topsCartCurrentInfo = info!!)
                ?: HomeViewState(topsCartCurrentInfo = info!!)
    }

    private fun updateListData(listData: List<Any>?) {
        // Same merge rule as updateCartCurrentInfo. A null listData throws NullPointerException
        // whether or not a state already exists.
        homeViewStateLiveData.value =
            homeViewStateLiveData.value?.copy(listData = listData!!)
                ?: HomeViewState(listData = listData!!)
    }

    companion object {

        /**
         * The class's simple name, e.g. "HomeViewModel".
         */
        private val TAG = HomeViewModel::class.java.simpleName

    }

}
