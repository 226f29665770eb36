/*
 * Backs the product detail screen: it loads a product by the sku from the navigation arguments,
 * along with its recommendations and its promotion products, and merges them with cart and
 * wishlist state supplied from outside into one view state LiveData. RxJava singles run on the io
 * scheduler and are observed on the ui scheduler, and coroutines run in viewModelScope; both write
 * into private MutableLiveData sources. MediatorLiveData objects combine those sources by copying
 * the latest state, so each field keeps its last value. A successful detail load triggers
 * analytics, the Branch object and share link, and the promotion load. Conversion events go to
 * Algolia Insights, and the product's tracking data is fetched first when none is known yet.
 */
package tech.valteno.tops.detail

import arrow.core.orNull
import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.algolia.instantsearch.insights.Insights
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.branch.indexing.BranchUniversalObject
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.valteno.mmonetworking.model.catalog.CatalogProduct
import tech.valteno.tops.R
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.newrelic.NewRelicMeasurement
import tech.valteno.tops.analytics.usecase.ShareAnalyticUseCase
import tech.valteno.tops.analytics.usecase.ViewItemAnalyticEventUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.extension.toBundle
import tech.valteno.tops.base.extension.updateCoreProduct
import tech.valteno.tops.base.interfaces.ViewModelAssistedFactory
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.TopsCartTotal
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.detail.events.TopsTracking
import tech.valteno.tops.detail.model.ProductDetailAppbarViewState
import tech.valteno.tops.detail.model.ProductDetailViewState
import tech.valteno.tops.detail.model.StrainerPDPRecommendedProductCarouselModel
import tech.valteno.tops.detail.model.TopsProductDetail
import tech.valteno.tops.detail.model.TopsViewProductDetailTracking
import tech.valteno.tops.detail.usecase.CreateBranchLinkUseCase
import tech.valteno.tops.detail.usecase.GenerateBranchUniversalObjectUseCase
import tech.valteno.tops.detail.usecase.LoadProductDetailUseCase
import tech.valteno.tops.detail.usecase.LoadStrainerPDPRecommendedProductUseCase
import tech.valteno.tops.instantsearch.usecases.InsightsAnalyticManager
import tech.valteno.tops.instantsearch.usecases.ProvideUserIdManager
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.usecase.LoadProductByPromotionNoUseCase
import tech.valteno.tops.productlist.usecase.LoadTrackingInfoUseCase
import tech.valteno.tops.wishlist.model.request.AddWishListRequest
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest
import timber.log.Timber

/**
 * Only the SavedStateHandle is assisted, so it is supplied per screen through Factory, while every
 * other dependency comes from the injection graph.
 */
@Suppress("LateinitUsage", "TooManyFunctions")
class ProductDetailViewModel @AssistedInject constructor(
    private val application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val loadProductDetailUseCase: LoadProductDetailUseCase,
    private val loadStrainerPDPRecommendedProductUseCase: LoadStrainerPDPRecommendedProductUseCase,
    private val loadTrackingInfoUseCase: LoadTrackingInfoUseCase,
    private val loadProductByPromotionNoUseCase: LoadProductByPromotionNoUseCase,
    private val generateBranchUniversalObjectUseCase: GenerateBranchUniversalObjectUseCase,
    private val createBranchLinkUseCase: CreateBranchLinkUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade,
    private val featureFlagProvider: FeatureFlagProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val viewItemAnalyticEventUseCase: ViewItemAnalyticEventUseCase,
    private val shareAnalyticUseCase: ShareAnalyticUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val insightsAnalyticManager: InsightsAnalyticManager,
    private val provideUserIdManager: ProvideUserIdManager,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : BaseAndroidViewModel(application) {

    /**
     * Set once by createBranchObject; loadProductDetail builds the Branch object only while this
     * is null, so a share link is generated at most once per successful creation.
     */
    private var branchUniversalObject: BranchUniversalObject? = null
    /**
     * Filled with a ready text share intent in shareBranchLink before shareResultLiveData receives
     * Right(true), so the intent is in place when the success result is posted.
     */
    var branchShareIntent: Intent? = null
    /**
     * Created by startPdpMeasurement and stopped when the detail load succeeds or fails; the
     * null-safe stop makes a load without a started measurement a no-op.
     */
    private var newRelicMeasurement: NewRelicMeasurement? = null
    /**
     * Holds the mapped LiveData added by the last observeCartTotal call; map creates a new
     * LiveData on every call, so this reference is the only way to remove the previous source.
     */
    private var cartTotalSource: LiveData<TopsCartTotal>? = null

    // Registers the Algolia Insights client for the tracked index
    private suspend fun registerInsights(topsTrackingData: TopsTracking) {
        // The configuration is built on the calling dispatcher, and only the registration itself
        // moves to the io dispatcher.
        val configuration: Insights.Configuration =
            insightsAnalyticManager.configuration(
                topsTrackingData,
                5000,
                5000
            )
        withContext(coroutineDispatcherProvider.io()) {
            insightsAnalyticManager.register(
                configuration,
                topsTrackingData.indexName
            )
        }
    }

    /**
     * Logs any exception thrown inside coroutines launched with it, which are initInsights and
     * loadProductRecommend, instead of letting it reach the default handler; the failed coroutine
     * simply ends, so for example recommendLiveData stays null.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
        }

    /**
     * Reads topsTracking when each step runs, so a value set just before by sendTracking is used.
     * Registration completes before the event block is sent because both run sequentially in the
     * same coroutine.
     */
    private fun initInsights(eventSection: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            registerInsights(topsTracking)
            withContext(coroutineDispatcherProvider.io()) {
                insightsAnalyticManager.initEventBlock(
                    eventName = eventSection,
                    trackingTops = topsTracking,
                    userId = provideUserIdManager.userId,
                    convertedObjectId = null
                )
            }
        }
    }

    /**
     * Parsed from the saved state bundle on first access, so sku and sectionName resolve only when
     * first read.
     */
    private val productDetailArgs: ProductDetailFragmentArgs by lazy {
        ProductDetailFragmentArgs.fromBundle(savedStateHandle.toBundle)
    }

    /**
     * The one product key used for the detail load, recommendations, tracking lookup and the
     * recently viewed list.
     */
    private val sku: String by lazy {
        productDetailArgs.sku }
    private val isFromSearchLazy: Boolean by lazy {
        productDetailArgs.isFromSearch
    }
    /**
     * Nullable; both app bar state builders replace null with an empty string.
     */
    private val sectionName: String? by lazy { productDetailArgs.sectionName }
    /**
     * Starts empty and is replaced by sendTracking; an empty indexName is what the three
     * conversion methods treat as "tracking data not loaded yet".
     */
    @ExcludeFromJacocoGeneratedReport
    var topsTracking = TopsTracking()
    /**
     * Public and fed into both mediators and isPromotionItemLiveData; it receives null when the
     * detail load fails.
     */
    val productDetailLiveData by lazy { MutableLiveData<TopsProductDetail>() }
    /**
     * A null value means "not loaded", which is how loadProductRecommend avoids fetching again; a
     * null result from the use case also leaves it eligible for another fetch.
     */
    private val recommendLiveData by lazy {
        MutableLiveData<List<StrainerPDPRecommendedProductCarouselModel>?>()
    }
    /**
     * Promotion products for the current product; it holds an empty list when fewer than two of
     * them have a real sku.
     */
    private val cartProductsLiveData by lazy {
        MutableLiveData<List<TopsCoreProduct>>()
    }
    /**
     * Left carries the link creation error, Right(true) signals that branchShareIntent is ready.
     */
    private val shareResultLiveData by lazy {
        MutableLiveData<Either<Throwable, Boolean>>()
    }
    /**
     * Null until the first toggle, which triggerCollapseExpand treats as collapsed.
     */
    private val collapseExpandLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Emits true only when the product has a non-empty promotionNo; the null posted after a failed
     * load maps to false.
     */
    val isPromotionItemLiveData: LiveData<Boolean> by lazy {
        productDetailLiveData.map {
            (!it?.promotionNo.isNullOrEmpty())
        }
    }

    val addWishConsumableLiveData by lazy {
        MutableConsumableLiveData<AddWishListRequest>()
    }
    val deleteWishListProductIdConsumableLiveData by lazy {
        MutableConsumableLiveData<RemoveWishListRequest>()
    }
    /**
     * Receives the loaded product's id after every successful detail load.
     */
    val checkItemInWishListConsumableLiveData by lazy {
        MutableConsumableLiveData<Int>()
    }
    val appbarPositionConsumableLiveData by lazy {
        MutableConsumableLiveData<Int>()
    }

    @ExcludeFromJacocoGeneratedReport
    val topsViewProductDetailTrackingLiveData by lazy {
        MutableConsumableLiveData<TopsViewProductDetailTracking>()
    }

    /**
     * Each source copies the current state and replaces only its own field, or builds a fresh
     * state with defaults. For example, position 3 arriving first gives a state with position 3,
     * and a later product keeps position 3 while adding the product and section name.
     */
    val productDetailAppBarViewState: MutableLiveData<ProductDetailAppbarViewState> by lazy {
        MediatorLiveData<ProductDetailAppbarViewState>().apply {
            addSource(productDetailLiveData) {
                val updated = productDetailAppBarViewState.value?.copy(
                    topsProductDetail = it,
                    sectionName = sectionName ?: ""
                ) ?: ProductDetailAppbarViewState(topsProductDetail = it, sectionName = sectionName ?: "")
                productDetailAppBarViewState.value = updated
            }
            addSource(appbarPositionConsumableLiveData) {
                val updated = productDetailAppBarViewState.value?.copy(position = it)
                    ?: ProductDetailAppbarViewState(position = it)
                productDetailAppBarViewState.value = updated
            }
        }
    }

    /**
     * Aggregates the product, recommendations, promotion products and the expand flag, plus the
     * cart item info, cart total and wishlist sources attached by the observe methods; every
     * source updates only its own field through copy.
     */
    val productDetailViewStateLiveData: MediatorLiveData<ProductDetailViewState> by lazy {
        MediatorLiveData<ProductDetailViewState>().apply {
            addSource(productDetailLiveData) {
                val updated = productDetailViewStateLiveData.value?.copy(topsProductDetail = it)
                    ?: ProductDetailViewState(topsProductDetail = it)
                productDetailViewStateLiveData.value = updated
            }
            addSource(recommendLiveData) {
                val updated = productDetailViewStateLiveData.value?.copy(productRecommends = it)
                    ?: ProductDetailViewState(productRecommends = it)
                productDetailViewStateLiveData.value = updated
            }
            addSource(cartProductsLiveData) {
                val updated = productDetailViewStateLiveData.value?.copy(promotionProducts = it)
                    ?: ProductDetailViewState(promotionProducts = it)
                productDetailViewStateLiveData.value = updated
            }
            addSource(collapseExpandLiveData) {
                val updated = productDetailViewStateLiveData.value?.copy(isExpanded = it)
                    ?: ProductDetailViewState(isExpanded = it)
                productDetailViewStateLiveData.value = updated
            }
        }
    }

    /**
     * Removing first lets this be called again with the same LiveData; MediatorLiveData rejects
     * re-adding a source with a different observer, and each call creates a new lambda.
     */
    fun observeCartCurrentInfo(cartCurrentInfoLiveData: LiveData<TopsCartCurrentInfo>) {
        productDetailViewStateLiveData.removeSource(cartCurrentInfoLiveData)
        productDetailViewStateLiveData.addSource(cartCurrentInfoLiveData) {
            val updated = productDetailViewStateLiveData.value?.copy(topsCurrentItemInfo = it)
                ?: ProductDetailViewState(topsCurrentItemInfo = it)
            productDetailViewStateLiveData.value = updated
        }
    }

    fun observeCartTotal(cartLiveData: LiveData<Either<Throwable, TopsCartTotal>>) {
        cartTotalSource?.let { productDetailViewStateLiveData.removeSource(it) }
        // A Left cart result becomes a default TopsCartTotal, so the state always receives a
        // value.
        val cartTotalLiveData = cartLiveData.map { it.orNull() ?: TopsCartTotal() }
        cartTotalSource = cartTotalLiveData
        // Promotion products are merged in only when the list is non-empty; the empty-list branch
        // yields null, which falls back to the unchanged total. This recalculates only when the
        // cart total emits, not when the promotion products change.
        productDetailViewStateLiveData.addSource(cartTotalLiveData) { cartTotalData ->
            val updatedCartTotalData = cartProductsLiveData.value?.let { coreProducts ->
                if (coreProducts.isNotEmpty()) {
                    cartTotalData.updateCoreProduct(coreProducts)
                } else {
                    null
                }
            } ?: cartTotalData

            val updated = productDetailViewStateLiveData.value?.copy(topsCartTotal = updatedCartTotalData)
                ?: ProductDetailViewState(topsCartTotal = updatedCartTotalData)
            productDetailViewStateLiveData.value = updated
        }
    }

    /**
     * Removed before adding for the same reason as in observeCartCurrentInfo, so repeated calls
     * with the same LiveData are accepted.
     */
    fun observeItemInWishListLiveData(itemInWishListLiveData: LiveData<Boolean>) {
        productDetailViewStateLiveData.removeSource(itemInWishListLiveData)
        productDetailViewStateLiveData.addSource(itemInWishListLiveData) {
            val updated = productDetailViewStateLiveData.value?.copy(isItemInWishList = it)
                ?: ProductDetailViewState(isItemInWishList = it)
            productDetailViewStateLiveData.value = updated
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendConversionProductAddedToCart() {
        // Without an index name the tracking data is fetched first and sendTracking then sends the
        // event; otherwise the stored data is reused directly.
        if (topsTracking.indexName.isEmpty()) {
            sendTracking("cart_event")
        } else {
            initInsights("cart_event")
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendConversionClickWishList() {
        // Same tracking-data check as the cart conversion, with the wishlist event name.
        if (topsTracking.indexName.isEmpty()) {
            sendTracking("wishlist_event")
        } else {
            initInsights("wishlist_event")
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun sendEventViewPdpToAlgoliaInsights() {
        // Same tracking-data check as the cart conversion, with the view event name.
        if (topsTracking.indexName.isEmpty()) {
            sendTracking("view_event")
        } else {
            initInsights("view_event")
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun startPdpMeasurement(clazz: String) {
        // The measurement is kept so the detail load outcome can stop it.
        newRelicMeasurement = NewRelicMeasurement.init(
            "PDP Initial load",
            clazz
        )
    }

    private fun stopMeasurement() {
        newRelicMeasurement?.stop()
    }

    private fun shareBranchLink(topsProductDetail: TopsProductDetail, branchUniversalObject: BranchUniversalObject) {
        // doOnEvent hides the loading indicator on both success and error. On success the text
        // extra is the product name, a blank line and the link, for example a product named "Milk"
        // with link L gives "Milk\n\nL".
        disposables += createBranchLinkUseCase.execute(topsProductDetail, branchUniversalObject)
            .doOnError(Timber.Forest::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    shareResultLiveData.value = Either.left(it)
                },
                onSuccess = {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TITLE, getApplication<Application>().getString(R.string.share))
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, topsProductDetail.name)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "${topsProductDetail.name}\n\n$it")

                    branchShareIntent = shareIntent
                    shareResultLiveData.value = Either.right(true)
                }
            )
    }

    private fun loadProductRecommend() {
        // Runs only while no recommendations are stored; the coroutine resumes on the main
        // dispatcher of viewModelScope, so the value can be set directly.
        if (recommendLiveData.value == null) {
            viewModelScope.launch(coroutineExceptionHandler) {
                val coreProducts = loadStrainerPDPRecommendedProductUseCase.execute(sku)
                recommendLiveData.value = coreProducts
            }
        }
    }

    private fun loadProductByPromotion(productPromotionId: List<String>) {
        // Load errors are swallowed, leaving cartProductsLiveData unchanged. When at least two
        // real skus exist, the full list is posted, including entries whose sku is "-1"; for
        // example [-1, A] gives an empty list and [-1, A, B] posts all three.
        disposables += loadProductByPromotionNoUseCase.execute(productPromotionId)
            .doOnError(Timber.Forest::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onSuccess = {
                    // Products are only shown when at least two of them have a real sku (not "-1")
                    val hasNoEmpty = it.filter { topsCoreProduct ->
                        topsCoreProduct.sku != "-1"
                    }

                    if (hasNoEmpty.size < 2) {
                        cartProductsLiveData.value = emptyList()
                    } else {
                        cartProductsLiveData.value = it
                    }
                }
            )
    }

    fun getStrainerPDPSectionTitle(sku: String): String {
        // Returns the title of the first recommendation group whose products contain this sku, or
        // an empty string when none matches or recommendations are not loaded.
        return recommendLiveData.value?.firstOrNull { topsCoreProduct -> topsCoreProduct.products.firstOrNull { it.sku == sku }?.sku == sku }?.title.orEmpty()
    }

    /**
     * Starts both loads, then makes sure a guest user has a user id for Insights events.
     */
    fun loadInit() {
        loadProductDetail()
        loadProductRecommend()

        if (userProfileProvider.isGuestUser && provideUserIdManager.userId.isEmpty()) {
            // Only guests without an id get one, so an existing id is never replaced here.
            provideUserIdManager.initializeUserId()
        }
    }

    fun loadProductDetail() {
        // Skips the load when a product is already shown; a failed load resets the value to null,
        // so calling again retries.
        if (productDetailLiveData.value == null) {
            disposables +=
                loadProductDetailUseCase.execute(sku)
                    .doOnError(Timber.Forest::e)
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSuccess {
                        // doOnSuccess runs before the subscriber's onSuccess, so the analytics
                        // event and the tracking event are emitted before the product is posted.
                        analyticsProvider.log(
                            AnalyticEvent.ViewProductDetail(
                                sku = it.sku,
                                name = it.extensionAttributes.gtmData.productName,
                                price = it.price,
                                brand = it.extensionAttributes.gtmData.brand,
                                category = it.extensionAttributes.gtmData.category,
                                promotionType = it.promotionType.toString()
                            )
                        )
                        topsViewProductDetailTrackingLiveData.value =
                            TopsViewProductDetailTracking(it, "")
                    }
                    .subscribeBy(
                        onError = {
                            showError(it)
                            productDetailLiveData.value = null
                            // stop NewRelic measurement when product details fail
                            stopMeasurement()
                        },
                        onSuccess = {
                            productDetailLiveData.value = it
                            checkItemInWishListConsumableLiveData.value = it.id

                            if (branchUniversalObject == null) {
                                // Creating the Branch object also starts share link creation right
                                // away, so the link is prepared before the user shares.
                                createBranchObject(it)
                            }

                            if (it.promotionNo.isNotEmpty())
                                loadProductByPromotion(listOf(it.promotionNo))

                            stopMeasurement()
                        }
                    )
        }
    }

    /**
     * Feeds the app bar mediator, which keeps the product and section name while replacing the
     * position.
     */
    fun updateAppbarPosition(position: Int) {
        appbarPositionConsumableLiveData.value = position
    }

    fun toggleWishList(topsProductDetail: TopsProductDetail, isLiked: Boolean) {
        // Does nothing until a view state exists. Comparing against isItemInWishList means a tap
        // that matches the current state emits no request.
        productDetailViewStateLiveData.value?.let {
            // Avoid updating livedata if already expected isLiked state
            if (isLiked != it.isItemInWishList) {
                if (isLiked) {
                    // The image falls back to an empty string when the product has no images; the
                    // name comes from the analytics data rather than the product name.
                    val addWishListRequest = AddWishListRequest(
                        productId = topsProductDetail.id,
                        sku = topsProductDetail.sku,
                        name = topsProductDetail.extensionAttributes.gtmData.productName,
                        url = topsProductDetail.urlKey,
                        price = topsProductDetail.trackingPrice,
                        description = topsProductDetail.description,
                        imageUrl = topsProductDetail.cloudinaryUrlList.firstOrNull() ?: "",
                        contentGroup = "ProductDetail",
                        brand = topsProductDetail.brand,
                        categoryUrl = topsProductDetail.trackingCategoryUrlPath,
                        categoryId = topsProductDetail.trackingCategoryId,
                    )
                    addWishConsumableLiveData.value = addWishListRequest
                } else {
                    // Uses the product's own name, unlike the add request.
                    val removeWishListRequest = RemoveWishListRequest(
                        productId = topsProductDetail.id,
                        sku = topsProductDetail.sku,
                        price = topsProductDetail.trackingPrice,
                        name = topsProductDetail.name,
                        url = topsProductDetail.urlKey,
                        imageUrl = topsProductDetail.cloudinaryUrlList.firstOrNull() ?: "",
                        contentGroup = "ProductDetail",
                        brand = topsProductDetail.brand,
                        categoryUrl = topsProductDetail.trackingCategoryUrlPath,
                        categoryId = topsProductDetail.trackingCategoryId,

                    )
                    deleteWishListProductIdConsumableLiveData.value = removeWishListRequest
                }
            }
        }
    }

    fun triggerCollapseExpand() {
        // Null becomes true, then the value alternates on each call.
        collapseExpandLiveData.value = collapseExpandLiveData.value?.not() ?: true
    }

    @ExcludeFromJacocoGeneratedReport
    fun trackShareProduct(sku: String) {
        // Only logs the share analytics event for the given sku; link creation happens during the
        // detail load.
        shareAnalyticUseCase.execute(sku)
    }

    @ExcludeFromJacocoGeneratedReport
    fun trackingViewProductDetail(topsViewProductDetailTracking: TopsViewProductDetailTracking) {
        // Sends the view-item analytics event for the tracking object emitted after the detail
        // load.
        viewItemAnalyticEventUseCase.execute(topsViewProductDetailTracking)
    }

    fun isHeaderSearchBoxFlagEnable(): Boolean {
        // Plain pass-through of the feature flag; the value is read on each call.
        return featureFlagProvider.isHeaderSearchBoxFlagEnable
    }

    fun isCROAATestFlagEnabled(): Boolean {
        // Both CRO checks read remote config on each call rather than caching the value.
        return remoteConfigProvider.isFlagCROAATestEnabled()
    }

    fun isCROFreshnessGuaranteeFlagEnabled(): Boolean {
        return remoteConfigProvider.isFlagCROFreshnessGuaranteeEnabled()
    }

    fun insertIntoRecentlySection() {
        // Records this screen's sku, not the product argument of any other method.
        userProfileProvider.insertNewRecentlySku(sku)
    }

    // Loads the Algolia tracking data of the product, then sends the event
    private fun sendTracking(eventSection: String) {
        // Errors are ignored, so no event is sent when the lookup fails. On success the first
        // item's Algolia data becomes topsTracking with a single object id and advertising info
        // built from the user id, with limit tracking false, and only then is the event sent.
        disposables += loadTrackingInfoUseCase.execute(sku)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onSuccess = {
                    val dataTracking = (it.items[0] as CatalogProduct).algoliaTrackingData
                    topsTracking = TopsTracking(
                        queryId = dataTracking.queryId,
                        objectIds = listOf(dataTracking.objectId),
                        indexName = dataTracking.indexName,
                        advertingIdInfoClientInfo = AdvertisingIdClient.Info(provideUserIdManager.userId, false)
                    )
                    initInsights(eventSection)
                }
            )
    }

    private fun createBranchObject(productDetail: TopsProductDetail) {
        // Errors are ignored and the object stays null; on success it is stored and passed
        // straight to shareBranchLink.
        disposables += generateBranchUniversalObjectUseCase.execute(productDetail)
            .doOnError(Timber.Forest::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onSuccess = { branch ->
                    branchUniversalObject = branch
                    shareBranchLink(productDetail, branch)
                }
            )
    }

    /**
     * Supplies the SavedStateHandle when the screen creates the ViewModel.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<ProductDetailViewModel>

    /**
     * The tag is the simple class name, ProductDetailViewModel.
     */
    companion object {
        /** Represents the tag used by this class as identifier */
        @JvmField
        val TAG: String = ProductDetailViewModel::class.java.simpleName
    }
}
