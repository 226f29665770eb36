/*
 * Builds the search page's idle list from recent keywords, trending keywords, popular products and
 * the current cart, and turns taps and card visibility into Rx streams. The screen hands data in
 * through the set*Data methods or the list properties. Each setter stores the value and asks Epoxy
 * for a rebuild, and buildModels then reads all four values together. Row models receive the
 * private relays, so an event travels from a row into a relay and out through the matching bind*
 * observable, which exposes only the receiving side.
 */
package tech.valteno.tops.instantsearch.controller

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.threeten.bp.LocalTime
import tech.valteno.tops.R
import tech.valteno.tops.base.database.entity.TopsRecentKeywordEntity
import tech.valteno.tops.base.epoxy.carousel.builder.oneColumnHorizontalCarouselModelBuilder
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsCartCurrentInfo
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.home.controller.model.HomeProductGridModel_
import tech.valteno.tops.instantsearch.controller.model.ProductSearchHeaderModel_
import tech.valteno.tops.instantsearch.controller.model.RecentSearchModel_
import tech.valteno.tops.instantsearch.controller.model.TrendingSearchModel_
import tech.valteno.tops.productlist.model.TopsCoreProduct
import tech.valteno.tops.productlist.relay.ProductRelay

/**
 * The search page's list while no query is typed: recent searches, trending searches and the
 * popular products carousel. Each data change requests one build.
 */
class SearchFeatureController @Inject constructor(
    val userProfileProvider: UserProfileProvider,
    val featureFlagProvider: FeatureFlagProvider
) : EpoxyController() {

    /**
     * PublishRelay keeps no history and never terminates: a tap made while nobody is subscribed is
     * dropped, and no error can end the stream.
     */
    private val tapRecentSearchItem by lazy { PublishRelay.create<String>() }
    private val tapClearRecentSearch by lazy { PublishRelay.create<Unit>() }
    private val trendingSearchRelay by lazy { PublishRelay.create<String>() }
    private val productRelay by lazy { PublishRelay.create<ProductRelay>() }
    private val addToCartRelay by lazy { PublishRelay.create<TopsUpdateCartItem>() }
    private val clickAddToCartRelay by lazy { PublishRelay.create<TopsUpdateCartItem>() }

    /**
     * Emits the position of a popular product as both ends of the range that became visible.
     */
    private val trackingPopularProductRelay by lazy { PublishRelay.create<Pair<Int, Int>>() }

    /**
     * There is no equality check, so assigning the same list again still requests a rebuild.
     */
    var listOfRecentSearch = emptyList<String>()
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

    /**
     * Read only for the quantities on popular product cards, so a cart change must be assigned
     * here for those quantities to update.
     */
    var topsCartItemTotal: TopsCartCurrentInfo = TopsCartCurrentInfo()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Keeps only the keyword text, in the order of the entities given.
     */
    fun setRecentSearchData(recentKeywords: List<TopsRecentKeywordEntity>) {
        listOfRecentSearch = recentKeywords.map { it.keyword }
    }

    fun setTrendingSearchData(trendingSearches: List<String>) {
        listTrendingSearch = trendingSearches
    }

    fun setPopularProductData(popularProducts: List<TopsCoreProduct>) {
        listPopularProduct = popularProducts
    }

    override fun buildModels() {
        // Recent and trending rows are added on every build, even when their lists are empty, and
        // their fixed ids let Epoxy diff them as the same rows across builds.
        RecentSearchModel_()
            .id("recent_search")
            .tapRecentSearchRelay(tapRecentSearchItem)
            .tapClearRecentSearchRelay(tapClearRecentSearch)
            .listOfRecentSearch(listOfRecentSearch)
            .addTo(this)

        TrendingSearchModel_()
            .id("trending_search")
            .trendingSearchRelay(trendingSearchRelay)
            .listTrendingSearch(listTrendingSearch)
            .addTo(this)

        // The header and carousel are added together, and only when there is a popular product.
        if (listPopularProduct.isNotEmpty()) {
            ProductSearchHeaderModel_()
                .id("popular_product")
                .titleResource(R.string.instant_search_popular_products)
                .addTo(this)

            // Each card's qty is taken from the first cart item with the same sku, or 0 if none
            // matches. For example, with the cart holding sku A at 3, A's card gets 3 and every
            // other card gets 0. The flag is read again on each build.
            oneColumnHorizontalCarouselModelBuilder {
                id("popular products")
                padding(Carousel.Padding.dp(12, 6, 12, 0, 0))
                // The lambda's receiver is the carousel builder, so controller members are reached
                // through this@SearchFeatureController to keep them apart from the builder's own
                // names.
                this@SearchFeatureController.listPopularProduct.forEachIndexed { index, topsProduct ->
                    HomeProductGridModel_()
                        .id("popular_product", topsProduct.id.toString())
                        .index(index)
                        .sectionName("sectionName")
                        .product(topsProduct)
                        .contentGroup("SearchResults")
                        .productRelay(this@SearchFeatureController.productRelay)
                        .addToCartRelay(this@SearchFeatureController.addToCartRelay)
                        .FlagCroPlpProductCardSavingPriceEnable(this@SearchFeatureController.featureFlagProvider.isFlagCroPlpProductCardSavingPriceEnable())
                        .clickAddToCartRelay(this@SearchFeatureController.clickAddToCartRelay)
                        .timestamp(LocalTime.now())
                        .qty(
                            this@SearchFeatureController.topsCartItemTotal
                                .items
                                .find { it.sku == topsProduct.sku }
                                ?.qty ?: 0
                        )
                        .userProfileProvider(this@SearchFeatureController.userProfileProvider)
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                // Fires on each VISIBLE transition, so a card scrolled away and
                                // back is reported again. The index captured from forEachIndexed
                                // is sent as a one-item range: the third card gives (2, 2).
                                this@SearchFeatureController.trackingPopularProductRelay.accept(index to index)
                            }
                        }
                        .also { add(it) }
                }
            }
        }
    }

    /**
     * Every bind method returns hide(), so subscribers can listen but cannot push values into the
     * relay.
     */
    fun bindTapRecentSearchItem(): Observable<String> = tapRecentSearchItem.hide()

    fun tapClearRecentSearch(): Observable<Unit> = tapClearRecentSearch.hide()

    fun bindTrendingSearchRelay(): Observable<String> = trendingSearchRelay.hide()

    fun bindProductRelay(): Observable<ProductRelay> = productRelay.hide()

    fun bindAddToCartRelay(): Observable<TopsUpdateCartItem> = addToCartRelay.hide()

    fun bindClickAddToCartRelay(): Observable<TopsUpdateCartItem> = clickAddToCartRelay.hide()

    fun bindTrackingPopularProductRelay(): Observable<Pair<Int, Int>> = trackingPopularProductRelay.hide()
}
