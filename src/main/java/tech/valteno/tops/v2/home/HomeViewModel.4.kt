package tech.valteno.tops.v2.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.extensions.list.functorFilter.filter
import arrow.core.extensions.list.traverse.map
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlin.Lazy
import tech.valteno.tops.account.usecase.LoadLocalProfileUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.productlist.usecase.LoadAndComputeTopsProductBySkuUseCase
import tech.valteno.tops.v2.home.model.HeroMediaCarousel
import tech.valteno.tops.v2.home.model.HomePageFlagDataModel
import tech.valteno.tops.v2.home.model.HomeViewState
import tech.valteno.tops.v2.home.model.ManualMerchandiseCarouselModel
import tech.valteno.tops.v2.home.model.PromoBlockModel
import tech.valteno.tops.v2.home.model.PromotionCodeCarousel
import tech.valteno.tops.v2.home.model.Slides
import tech.valteno.tops.v2.home.model.TopsHeroBanner
import tech.valteno.tops.v2.home.model.TopsHeroBannerLayout
import timber.log.Timber

// This excerpt holds the view model's state updaters, hero banner and promo mapping,
// and the merchandise and user-type flows. Members it uses from other parts:
//   private fun getBuyAgainLiveData(): MutableLiveData<...>
//   fun getHomeViewStateLiveData(): MutableLiveData<HomeViewState>
//   fun getPromotionCodeCarouselLiveData(): MutableLiveData<List<PromotionCodeCarousel>>
//   fun isUserLoggedInLiveData(): MutableLiveData<Boolean>
class HomeViewModel(
        private val loadLocalProfileUseCase: LoadLocalProfileUseCase,
        private val schedulersFacade: SchedulersFacade,
        private val loadAndComputeProductBySkuUseCase: LoadAndComputeTopsProductBySkuUseCase,
        private val dateProvider: DateProvider,
        private val storeConfigProvider: StoreConfigProvider,
        private val exceptionHandler: CoroutineExceptionHandler,
        private val cartCurrentInfo: Lazy<MutableLiveData<CartInfoModel>>
) : BaseAndroidViewModel() {

    /**
     * The Lazy is resolved on first access, not when the view model is constructed.
     */
    private val cartCurrentInfoLiveData: MutableLiveData<CartInfoModel> get() = cartCurrentInfo.value


    /**
     * Like every set* updater here, this replaces only its own field and keeps the rest of the
     * current state. Before the first state exists, it starts from a fresh HomeViewState with
     * defaults. It must run on the main thread because it assigns LiveData.value.
     */
    private  fun setHeroBannersState(state: List<HeroMediaCarousel>) {
        val currentState = homeViewStateLiveData.value
        val newState = currentState?.copy(listData = state) ?: HomeViewState(listData = state)
        homeViewStateLiveData.value = newState
    }

    /**
     * Checks a whole carousel's expiry date. The slides inside are filtered separately by their
     * own promo range.
     */
    private  fun isHeroBannerNotExpired(it: HeroMediaCarousel): Boolean {
        return dateProvider.isDateAfterCurrent(it.expiryDate)
    }



    private  fun setCarouselItems(state: List<TopsHeroBannerLayout>) {
        val currentState = homeViewStateLiveData.value
        val newState = currentState?.copy(heroBanners = state) ?: HomeViewState(heroBanners = state)
        homeViewStateLiveData.value = newState
    }

    /**
     * Dates are filtered at two levels: slides outside their promo period are dropped here, and
     * toHeroBanner then drops that slide's out-of-range promo blocks. The adaptive-height flag is
     * a string, so only exactly "true" enables it. null, "TRUE" or any other value disables it.
     */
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



    private  fun setPromoCarouselItems(state: List<HeroMediaCarousel>) {
        val currentState = homeViewStateLiveData.value
        val newState = currentState?.copy(exclusiveCampaignLayoutList = state) ?: HomeViewState(exclusiveCampaignLayoutList = state)
        homeViewStateLiveData.value = newState
    }

    private  fun isSlideInPromoRange(it: Slides): Boolean {
        return dateProvider.isDateStringWithInRange(it.startPromoDate,it.endPromoDate)
    }



    /**
     * The loading flag shares the same state object, so toggling it re-emits every other field
     * unchanged.
     */
    private fun setLoadingState(loading: Boolean) {
        val currentState = homeViewStateLiveData.value
        val newState = currentState?.copy(isLoading = loading) ?: HomeViewState(isLoading = loading)
        homeViewStateLiveData.value = newState
    }

    // Loads the products of every targeted carousel in parallel and publishes them together.
    private fun loadManualMerchandiseProducts(manualMerchandiseCarouselModel: List<ManualMerchandiseCarouselModel>, strainerTargetIds: Map<String, HomePageFlagDataModel>) {
        viewModelScope.launch(exceptionHandler) {
            // Results keep the order of the filtered input, and nothing is published until every
            // load finishes. If any load fails, the whole launch fails, the error goes to
            // exceptionHandler, and buyAgainLiveData keeps its old value. An empty or fully
            // filtered input publishes an empty list.
            buyAgainLiveData.value = manualMerchandiseCarouselModel
                    .filter{ model -> isStrainerTargeted(strainerTargetIds, model) }
                    .map { model -> loadProductsAsync(this, model) }
                    .awaitAll()
        }
    }

    private fun isStrainerTargeted(strainerTargetIds : Map<String , HomePageFlagDataModel>, model : ManualMerchandiseCarouselModel) : Boolean{
        return strainerTargetIds.isNotNull(model.strainerId)
    }

    /**
     * The async runs as a child of the caller's scope, so a failure here cancels its sibling
     * loads.
     */
    private fun loadProductsAsync(scope: CoroutineScope, model: ManualMerchandiseCarouselModel) : Deferred<MerchandiseProductListModel>{
        return scope.async { loadMerchandiseProducts(model) }
    }


    /**
     * showAd follows the same rule: only the exact string "true" sets it. When no store config is
     * loaded, buildCMSUrl gets an empty base URL.
     */
    private  fun toHeroBanner(slide: Slides): TopsHeroBanner {
        return TopsHeroBanner(
                titleColor = slide.ctaText,
                showAd = slide.showPromotion == "true",
                slideTitle = slide.label,
                slideDescription = slide.description,
                slideBadge = slide.badge,
                imageText = slide.imageText,
                brandNavImage = slide.brandImage,
                slideImage = slide.slideImage,
                slideLink = slide.slideLink,
                slideDeepLink = slide.slideDeepLink,
                slideButtonText = slide.showMoreLink,
                promoBlocks = slide.promotionData.filter(this::isPromoBlockInRange),
                expiryDate = slide.date,
                backgroundColorHexCode = slide.backgroundColorHexCode,
                buttonTextHexCode = slide.buttonTextColorHexCode,
                buttonBorderHexCode = slide.buttonBorderColorHexCode,
                buttonBackgroundHexCode = slide.buttonColorHexCode,
                slideTextColorHexCode = slide.textColorHexCode,
                storeStartDate = slide.startPromoDate,
                storeEndDate = slide.endPromoDate,
                mediaSource = slide.imgVideoSourceType,
                videoLink = slide.videoLink.buildCMSUrl(storeConfigProvider.storeConfig?.secureBaseMediaUrl.orEmpty())
        )
    }


    private  fun setPromoBlocks(state: List<PromoBlockModel>) {
        val currentState = homeViewStateLiveData.value
        val newState = currentState?.copy(promoBlocks = state) ?: HomeViewState(promoBlocks = state)
        homeViewStateLiveData.value = newState
    }

    private  fun isPromoBlockInRange(it: PromoBlockModel): Boolean {
        return dateProvider.isDateStringWithInRange(it.startPromoDate,it.endPromoDate)
    }


    private  fun setFlagItems(state: List<HomePageFlagDataModel>) {
        val currentState = homeViewStateLiveData.value
        val newState = currentState?.copy(flagItems = state) ?: HomeViewState(flagItems = state)
        homeViewStateLiveData.value = newState
    }


    private  fun publishPromotionCodeCarousel( promos: List<PromotionCodeCarousel>) {
            // Replaces the whole list; the new value is not merged with the previous one.
            promotionCodeCarouselLiveData.value = promos
    }



    private  fun setMerchandiseLists(state: List<ManualMerchandiseCarouselModel>) {
        val currentState = homeViewStateLiveData.value
        val newState = currentState?.copy(  merchandiseLists = state  )
                ?: HomeViewState(merchandiseLists = state)
        homeViewStateLiveData.value = newState
    }

    /**
     * Errors are logged in doOnError and then swallowed by ignoreError, so a failed profile load
     * leaves isUserLoggedInLiveData unchanged. Work runs on io, and the result is delivered on ui
     * because LiveData.value must be set on the main thread.
     */
    private fun observeUserType() {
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

    private  fun setSlidesState(state: List<Slides>) {
        val currentState = homeViewStateLiveData.value
        val newState = currentState?.copy(   slides = state    )
                ?: HomeViewState(slides = state)
        homeViewStateLiveData.value = newState
    }


    private  fun ignoreError(it: Throwable) {
        Timber.d("no op")
    }


    private  fun setPromoBanners(state: List<TopsHeroBanner>) {
        val currentState = homeViewStateLiveData.value
        val newState = currentState?.copy(   promoBanners = state    )
                ?: HomeViewState(promoBanners = state)
        homeViewStateLiveData.value = newState
    }


    /**
     * Only UserType.User counts as logged in. Every other UserType publishes false.
     */
    private  fun publishUserLoggedIn(it: UserType) {
            isUserLoggedInLiveData.value = it is UserType.User
    }


    private  fun setMerchandiseCarousel(state: List<ManualMerchandiseCarouselModel>) {
        val currentState = homeViewStateLiveData.value
        val newState = currentState?.copy(merchandiseCarousel = state)
                ?: HomeViewState(merchandiseCarousel = state)
        homeViewStateLiveData.value = newState
    }


}
