/*
 * Builds the Epoxy list for instant search. It combines a paged product grid with extra rows that
 * depend on state. Each setter stores its value and asks for a rebuild. addModels then emits rows
 * in a fixed order: instantSearchData products, then either the error view or the empty view with
 * its recent, trending and popular sections, then the paged items from buildItemModel, and last a
 * loading footer. Every product row shares the same relays, so one subscription through a bind
 * method sees cart, product, retry and tracking events from any row.
 */
package tech.valteno.tops.instantsearch.controller

import android.os.Handler
import android.os.Looper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagedListEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import java.util.UUID
import javax.inject.Inject
import org.threeten.bp.LocalTime
import tech.valteno.mmonetworking.model.CatalogTracking
import tech.valteno.tops.R
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.base.epoxy.carousel.builder.oneColumnHorizontalCarouselModelBuilder
import tech.valteno.tops.base.epoxy.view.EpoxyLoadingItemViewModel_
import tech.valteno.tops.base.epoxy.view.EpoxyTopsErrorViewModel_
import tech.valteno.tops.base.extension.dataTracking
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.relay.RetryRelay
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.home.controller.model.HomeProductGridModel_
import tech.valteno.tops.instantsearch.controller.model.EmptyModel_
import tech.valteno.tops.instantsearch.controller.model.InstantSearchGridItemModel_
import tech.valteno.tops.instantsearch.controller.model.InstantSearchProductGridPlaceholderModel_
import tech.valteno.tops.instantsearch.controller.model.ProductSearchHeaderModel_
import tech.valteno.tops.instantsearch.controller.model.RecentSearchModel_
import tech.valteno.tops.instantsearch.controller.model.TrendingSearchModel_
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.relay.ProductRelay

/**
 * Models are built and diffed on the main looper's handler, so every property here should be set
 * from the main thread.
 */
class InstantSearchController @Inject constructor(
    val userProfileProvider: UserProfileProvider,
    val topsPrimeProvider: TopsPrimeProvider,
    val featureFlagProvider: FeatureFlagProvider,
    val remoteConfigProvider: RemoteConfigProvider
) : PagedListEpoxyController<TopsCoreProduct>(Handler(Looper.getMainLooper())) {

    /**
     * Each relay is created once on first use and the same instance goes to every model built.
     * PublishRelay does not replay, so a subscriber receives only events emitted after it
     * subscribes.
     */
    private val addToCartRelay by lazy { PublishRelay.create<TopsUpdateCartItem>() }
    private val clickAddToCartRelay by lazy { PublishRelay.create<TopsUpdateCartItem>() }
    private val productGridRelay by lazy { PublishRelay.create<ProductRelay>() }
    private val retryRelay by lazy { PublishRelay.create<RetryRelay>() }
    /**
     * Carries the map that dataTracking builds when a product row's visibility changes.
     * bindTrackingRelay exposes this relay without hide().
     */
    private val trackingRelay by lazy {
        PublishRelay.create<Map<String, List<AnalyticsCatalogProduct>>>()
    }

    private val trendingSearchRelay by lazy {
        PublishRelay.create<String>()
    }
    private val tapRecentSearchItem by lazy {
        PublishRelay.create<String>()
    }
    private val tapClearRecentSearch by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * Each assignment requests a rebuild, even when the new value equals the old one.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var isEmpty: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var keyword: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    var isError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Paged item models are cached by the paged controller, and a plain rebuild would reuse their
     * old qty and timestamp. The forced build clears that cache, so buildItemModel runs again for
     * every loaded item with the new cart.
     */
    var topsCartItemTotal: TopsCartCurrentInfo = TopsCartCurrentInfo()
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    var shopBySectionName: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Setting this forces paged items to be rebuilt, whether the value is true or false.
     */
    var isReloadAllItem: Boolean = false
        set(value) {
            field = value
            requestForcedModelBuild()
        }

    /**
     * Has no setter hook and is read only in buildItemModel, so a change reaches only item models
     * built afterwards or after a forced rebuild.
     */
    var isCROFreshnessGuaranteeFlagEnable: Boolean = false

    /**
     * Like isCROFreshnessGuaranteeFlagEnable, changing this does not trigger a rebuild by itself.
     */
    var isDiscountedPriceHighlight: Boolean = false

    var isFlagAlgoliaPhase2: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Products drawn by addModels ahead of the paged list, with ids based on their index.
     */
    var instantSearchData = emptyList<TopsCoreProduct>()
        set(value) {
            field = value
            requestModelBuild()
        }

    var listTrendingSearch = emptyList<String>()
        set(value) {
            field = value
            requestModelBuild()
        }

    var listPopularProduct = emptyList<TopsCoreProduct>()
        set(value) {
            field = value
            requestModelBuild()
        }

    var listOfRecentSearch = emptyList<String>()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * The tracking of the search's first page, as the page fragment last received it.
     */
    var catalogTracking: CatalogTracking = CatalogTracking()


    /**
     * Runs on each build and wraps the paged models from super.addModels with state-driven rows.
     * The models parameter holds the paged items already produced by buildItemModel.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        // Ids depend only on position, so a product that moves index is diffed as a change to that
        // row rather than as a move.
        instantSearchData.forEachIndexed { index, topsProduct ->
            InstantSearchGridItemModel_()
                .id("PERSONALIZE_PRODUCT_$index")
                .index(index)
                .sectionName("sectionName")
                .topsProduct(topsProduct)
                .timestamp(
                    if (topsCartItemTotal.items.any { it.sku == topsProduct.sku }
                        || topsCartItemTotal.latestSku.any { it == topsProduct.sku }) {
                        // A fresh time makes this model unequal to the previous build, so Epoxy
                        // rebinds rows whose sku is in the cart or in latestSku. For example,
                        // after adding sku A, only A's row gets a new time and is redrawn.
                        LocalTime.now()
                    } else {
                        // A constant shared by every build, so rows for products not in the cart
                        // stay equal across builds and are not rebound.
                        DEFAULT_TIMESTAMP
                    }
                )
                .qty(
                    topsCartItemTotal
                        .items
                        .find { it.sku == topsProduct.sku }
                        .let {
                            // Quantity falls back to 0 when the sku has no cart entry.
                            it?.qty ?: 0
                        }
                )
                .addToCartRelay(addToCartRelay)
                .clickAddToCartRelay(clickAddToCartRelay)
                .productRelay(productGridRelay)
                .userProfileProvider(userProfileProvider)
                .remoteConfigProvider(remoteConfigProvider)
                .searchTerm(topsProduct.algoliaTrackingData.query)
                .queryId(topsProduct.algoliaTrackingData.queryId)
                .onVisibilityStateChanged { model, _, visibilityState ->
                    trackingRelay.accept(
                        model.dataTracking(
                            model.sectionName(),
                            visibilityState,
                            model.index(),
                            model.topsProduct(),
                            "SearchResults|${topsProduct.algoliaTrackingData.query}",
                            "SearchResults"
                        )
                    )
                }
                .shopBySectionName(shopBySectionName)
                .addTo(this)
        }

        // The error view replaces content only when there are no instant results; with results
        // present, the error flag is ignored here.
        if (isError && instantSearchData.isEmpty()) {
            EpoxyTopsErrorViewModel_()
                .id("ERROR_VIEW")
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .retryRelay(retryRelay)
                .addTo(this)
        } else if (isEmpty) {
            // The empty view does not check instantSearchData, so it can appear below instant
            // results if both are set.
            EmptyModel_()
                .id("EMPTY_VIEW")
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .keyword(keyword)
                .addTo(this)
            // Recent searches, trending searches and popular products appear only with the
            // phase-two flag, and only in the empty state.
            if (isFlagAlgoliaPhase2) {
                // A fixed numeric id keeps this row stable across builds.
                RecentSearchModel_()
                    .id(-814408215)
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .tapRecentSearchRelay(tapRecentSearchItem)
                    .tapClearRecentSearchRelay(tapClearRecentSearch)
                    .listOfRecentSearch(listOfRecentSearch)
                    .addTo(this)

                // A new random id each build makes Epoxy treat this row as removed and re-added
                // every time.
                TrendingSearchModel_()
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .id(UUID.randomUUID().toString())
                    .trendingSearchRelay(trendingSearchRelay)
                    .listTrendingSearch(listTrendingSearch)
                    .addTo(this)


                // The popular products header and carousel are skipped when there is nothing to
                // show.
                if (listPopularProduct.isNotEmpty()) {
                    populateTrendingProducts()
                }
            }
        }
        // Inserts the paged models here, after the error or empty section and before the loading
        // footer.
        super.addModels(models)
        // The loading footer is added last, so it always sits after the paged items.
        if (isLoading) {
            EpoxyLoadingItemViewModel_()
                .id("LOADING_ITEM")
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        }
    }

    /**
     * Adds a full-width header and a one-column horizontal carousel built from listPopularProduct.
     */
    private fun populateTrendingProducts() {
        ProductSearchHeaderModel_()
            .id("popular_product")
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .titleResource(R.string.instant_search_popular_products)
            .addTo(this)

        oneColumnHorizontalCarouselModelBuilder {
            id("trending products")
            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            padding(Carousel.Padding.dp(12, 6, 12, 0, 0))
            // The builder lambda has its own receiver, so controller members are reached through
            // the labelled this.
            this@InstantSearchController.listPopularProduct.forEachIndexed { index, topsProduct ->
                HomeProductGridModel_()
                    .id("trending_product", topsProduct.id.toString())
                    .index(index)
                    .sectionName("sectionName")
                    .product(topsProduct)
                    .contentGroup("SearchResults")
                    .productRelay(this@InstantSearchController.productGridRelay)
                    .addToCartRelay(this@InstantSearchController.addToCartRelay)
                    .FlagCroPlpProductCardSavingPriceEnable(this@InstantSearchController.featureFlagProvider.isFlagCroPlpProductCardSavingPriceEnable())
                    .clickAddToCartRelay(this@InstantSearchController.clickAddToCartRelay)
                    .timestamp(LocalTime.now())
                    .qty(
                        this@InstantSearchController.topsCartItemTotal
                            .items
                            .find { it.sku == topsProduct.sku }
                            .let { it?.qty ?: 0 }
                    )
                    .userProfileProvider(this@InstantSearchController.userProfileProvider)
                    .also { add(it) }
            }
        }
    }



    /**
     * hide() returns a plain Observable, so subscribers cannot push events into the relay.
     */
    fun bindAddToCartRelay(): Observable<TopsUpdateCartItem> =
        addToCartRelay.hide()

    fun bindClickAddToCartRelay(): Observable<TopsUpdateCartItem> =
        clickAddToCartRelay.hide()

    fun bindProductGridRelay(): Observable<ProductRelay> =
        productGridRelay.hide()

    fun bindRetryRelay(): Observable<RetryRelay> =
        retryRelay.hide()

    /**
     * Unlike the other bind methods, this returns the relay itself, so callers can also call
     * accept on it.
     */
    fun bindTrackingRelay() = trackingRelay

    fun bindTrendingSearchRelay(): Observable<String> = trendingSearchRelay.hide()

    fun bindTapRecentSearchItem(): Observable<String> = tapRecentSearchItem.hide()

    /**
     * Streams taps on the clear action of the recent searches row.
     */
    fun tapClearRecentSearch(): Observable<Unit> = tapClearRecentSearch.hide()

    /**
     * Called by the paged controller for each loaded position, with null for positions not yet
     * loaded. Results are cached until a forced rebuild.
     */
    override fun buildItemModel(currentPosition: Int, item: TopsCoreProduct?): EpoxyModel<*> {
        if (item != null) {
            // Marks the prime item unsaleable for users with prime active. This changes the item
            // object itself, so the flag remains on it after this call.
            if (topsPrimeProvider.isPrimeActivated && item.sku == topsPrimeProvider.primeItemSku) {
                item.isSaleable = false
            }
        }
        // A non-null item becomes a grid item model carrying the cart quantity, timestamp and
        // tracking. Null falls through to a placeholder whose id is the negated position.
        return item.let { topsProduct ->
            topsProduct?.let {
                InstantSearchGridItemModel_()
                    .id(currentPosition)
                    .index(currentPosition)
                    .sectionName("sectionName")
                    .isCROFreshnessGuaranteeFlagEnable(isCROFreshnessGuaranteeFlagEnable)
                    .remoteConfigProvider(remoteConfigProvider)
                    .topsProduct(topsProduct)
                    .timestamp(
                        if (topsCartItemTotal.items.any { it.sku == topsProduct.sku }
                            || topsCartItemTotal.latestSku.any { it == topsProduct.sku }) {
                            LocalTime.now()
                        } else {
                            DEFAULT_TIMESTAMP
                        }
                    )
                    .qty(
                        topsCartItemTotal
                            .items
                            .find { it.sku == topsProduct.sku }
                            .let {
                                it?.qty ?: 0
                            }
                    )
                    .addToCartRelay(addToCartRelay)
                    .clickAddToCartRelay(clickAddToCartRelay)
                    .productRelay(productGridRelay)
                    .userProfileProvider(userProfileProvider)
                    .searchTerm(it.algoliaTrackingData.query)
                    .queryId(it.algoliaTrackingData.queryId)
                    .highlightDiscountedPrice(isDiscountedPriceHighlight)
                    .FlagCroPlpProductCardSavingPriceEnable(featureFlagProvider.isFlagCroPlpProductCardSavingPriceEnable())
                    .onVisibilityStateChanged { model, _, visibilityState ->
                        trackingRelay.accept(
                            model.dataTracking(
                                model.sectionName(),
                                visibilityState,
                                model.index(),
                                model.topsProduct(),
                                "SearchResults|${it.algoliaTrackingData.query}",
                                "SearchResults"
                            )
                        )
                    }
                    .shopBySectionName(shopBySectionName)
            }
        } ?: InstantSearchProductGridPlaceholderModel_()
            .id(-currentPosition)
    }

    companion object {
        private val TAG: String = InstantSearchController::class.java.simpleName
        /**
         * Taken once when the companion object is initialised and reused by every build, which
         * keeps models for products outside the cart equal between builds.
         */
        private val DEFAULT_TIMESTAMP = LocalTime.now()
    }
}
