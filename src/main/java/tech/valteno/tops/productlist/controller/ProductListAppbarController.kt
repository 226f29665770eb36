/*
 * Builds the Epoxy models for a product-list app bar from a ProductListAppbarViewState: first a
 * banner slot, then, when categories exist, a horizontal category carousel followed by a divider.
 * buildModels is the entry point. It calls getContentType to turn shopBySectionName and the
 * fragment mode into a content-group label, which only the cyclic banner receives. The controller
 * owns four PublishRelays that it hands to the child models, and callers subscribe to them through
 * the bind functions. shopBySectionName should be set before a build so the label reflects it.
 */
package tech.valteno.tops.productlist.controller

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.preload.ViewMetadata
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.epoxy.EpoxyBaseModel
import tech.valteno.tops.base.epoxy.carousel.builder.oneColumnHorizontalCarouselModelBuilder
import tech.valteno.tops.base.epoxy.carousel.builder.twoColumnsHorizontalCarouselModelBuilder
import tech.valteno.tops.base.epoxy.model.CategoryModel_
import tech.valteno.tops.base.epoxy.model.EmptyBannerModel_
import tech.valteno.tops.base.epoxy.view.EpoxyDividerViewModel_
import tech.valteno.tops.base.model.constant.TopsCategoriesIconType
import tech.valteno.tops.base.relay.CategoryRelay
import tech.valteno.tops.cart.model.constant.ShopBySectionNameType
import tech.valteno.tops.home.controller.model.BannerCyclicModel_
import tech.valteno.tops.home.controller.model.BannerPlaceholderModel_
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.model.TopsCategoryLayout
import tech.valteno.tops.home.relay.AnalyticBanner
import tech.valteno.tops.home.relay.BannerRelay
import tech.valteno.tops.home.relay.BannerSlideRelay
import tech.valteno.tops.productlist.model.NewProductListFragmentMode
import tech.valteno.tops.productlist.model.ProductListAppbarViewState
import timber.log.Timber

/**
 * The preloader, visibility tracker and schedulers are not used here directly; they are only
 * passed on to BannerCyclicModel_ on each build.
 */
class ProductListAppbarController @Inject constructor(
    private val epoxyModelPreloader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>,
    private val mEpoxyVisibilityTracker: EpoxyVisibilityTracker,
    private val schedulersFacade: SchedulersFacade
) : TypedEpoxyController<ProductListAppbarViewState>() {

    /**
     * getContentType reads this on every build. Because it is a plain var, assigning it does not
     * trigger a rebuild by itself.
     */
    var shopBySectionName: String = ""

    /**
     * The lazy delegate creates each relay once per controller, so every rebuilt model and every
     * subscriber share the same instance. A PublishRelay does not replay, so events emitted before
     * someone subscribes are lost to that subscriber.
     */
    private val bannerRelay: PublishRelay<BannerRelay> by lazy {
        PublishRelay.create<BannerRelay>()
    }

    private val trackingBannerRelay: PublishRelay<Map<String, List<AnalyticBanner>>> by lazy {
        PublishRelay.create<Map<String, List<AnalyticBanner>>>()
    }

    /**
     * This relay is given to the cyclic banner as its slide relay.
     */
    private val bannerBackgroundRelay: PublishRelay<BannerSlideRelay> by lazy {
        PublishRelay.create<BannerSlideRelay>()
    }

    private val categoryRelay: PublishRelay<CategoryRelay> by lazy {
        PublishRelay.create<CategoryRelay>()
    }

    /**
     * Adds a single-row carousel with one CategoryModel_ per category, in list order, and then a
     * divider.
     */
    private fun oneCategoryRow(topsCategoryLayout: TopsCategoryLayout) {
        oneColumnHorizontalCarouselModelBuilder {
            id("one_row_category_layout")
            padding(
                Carousel.Padding.resource(
                    R.dimen.spaces_appbar,
                    R.dimen.spaces_appbar_vertical,
                    R.dimen.spaces_appbar,
                    R.dimen.spaces_appbar_vertical,
                    R.dimen.spaces_appbar
                )
            )
            // Model ids must be unique within the carousel. The all-category tile uses a fixed id,
            // and a normal category uses parentId_id, so parentId 10 with id 42 gives "10_42". A
            // subtype matching neither branch adds nothing.
            topsCategoryLayout.topsCategoryList.forEach { topsCategory ->
                when (topsCategory) {
                    is TopsCategoriesIconType.AllCategory -> {
                        add(
                            CategoryModel_()
                                .id("all_category")
                                .topsCategory(topsCategory)
                                .categoryRelay(this@ProductListAppbarController.categoryRelay)
                        )
                    }
                    is TopsCategoriesIconType.NormalCategory -> {
                        add(
                            CategoryModel_()
                                .id("${topsCategory.topsCategory.parentId}_${topsCategory.topsCategory.id}")
                                .topsCategory(topsCategory)
                                .categoryRelay(this@ProductListAppbarController.categoryRelay)
                        )
                    }
                }
            }

        }

        // The divider id is shared with twoCategoryRow. This is fine because buildModels calls
        // only one of the two functions per build.
        EpoxyDividerViewModel_().run {
            id("DIVIDER_APP_BAR")
            startMarginRes(R.dimen.app_bar_content_padding_top)
            endMarginRes(R.dimen.app_bar_content_padding_top)
            dimenRes(R.dimen.default_divider_height)
            color(R.color.greyDividerDefault)
            addTo(this@ProductListAppbarController)
        }
    }

    /**
     * Works like oneCategoryRow but uses a two-column carousel. It also makes the carousel span
     * the full grid width and marks the all-category tile with isAllCategoryFocus(true).
     */
    private fun twoCategoryRow(topsCategoryLayout: TopsCategoryLayout) {
        twoColumnsHorizontalCarouselModelBuilder {

            id("two_row_category_layout")
            padding(
                Carousel.Padding.resource(
                    R.dimen.spaces_appbar,
                    R.dimen.spaces_appbar_vertical,
                    R.dimen.spaces_appbar,
                    R.dimen.spaces_appbar_vertical,
                    R.dimen.spaces_appbar
                )
            )
            // Returning totalSpanCount makes the carousel fill every span of the parent grid row,
            // whatever its position or the item count.
            spanSizeOverride { totalSpanCount, position, itemCount ->
                totalSpanCount
            }

            topsCategoryLayout.topsCategoryList.forEach { topsCategory ->
                when (topsCategory) {
                    is TopsCategoriesIconType.AllCategory -> {
                        add(
                            CategoryModel_()
                                .id("all_category")
                                .topsCategory(topsCategory)
                                .categoryRelay(this@ProductListAppbarController.categoryRelay)
                                .isAllCategoryFocus(true)
                        )
                    }
                    is TopsCategoriesIconType.NormalCategory -> {
                        add(
                            CategoryModel_()
                                .id("${topsCategory.topsCategory.parentId}_${topsCategory.topsCategory.id}")
                                .topsCategory(topsCategory)
                                .categoryRelay(this@ProductListAppbarController.categoryRelay)
                        )
                    }
                }
            }


        }

        EpoxyDividerViewModel_().run {
            id("DIVIDER_APP_BAR")
            startMarginRes(R.dimen.app_bar_content_padding_top)
            endMarginRes(R.dimen.app_bar_content_padding_top)
            dimenRes(R.dimen.default_divider_height)
            color(R.color.greyDividerDefault)
            addTo(this@ProductListAppbarController)
        }

    }

    /**
     * These return the same relay instances that the models receive, so a subscription made before
     * or after a build sees the same clicks.
     */
    fun bindBannerRelay() = bannerRelay
    fun bindCategoryRelay() = categoryRelay
    fun bindTrackingBannerRelay() = trackingBannerRelay


    /**
     * Checks run in order and the first match wins. A BRAND section beats every mode: BRAND with a
     * Search mode still gives "ProductList_Brand". After that the mode type decides.
     */
    fun getContentType(newProductListFragmentMode: NewProductListFragmentMode?): String{
        val shopBySectionNameType = ShopBySectionNameType.typeFrom(shopBySectionName)
        when {
            shopBySectionNameType == ShopBySectionNameType.BRAND -> {
                return "ProductList_Brand"
            }
            newProductListFragmentMode is NewProductListFragmentMode.Search -> {
                return "SearchResults"
            }
            newProductListFragmentMode is NewProductListFragmentMode.RuleContext -> {
                return "ProductList_Campaign"
            }
            // Five category-like modes all map to the same category label.
            newProductListFragmentMode is NewProductListFragmentMode.Category || newProductListFragmentMode is NewProductListFragmentMode.CategoryDynamicView || newProductListFragmentMode is NewProductListFragmentMode.CategoryWithDeeplink || newProductListFragmentMode is NewProductListFragmentMode.Promotion || newProductListFragmentMode is NewProductListFragmentMode.DeepLink  -> {
                return "ProductList_Category"
            }
            else ->{
                // This branch is reached when the mode is null or is any other subtype, so the
                // section name decides. For example, a null mode with a CATEGORY section gives
                // "ProductList_Category", an INTERNATIONAL section gives "ProductList_Country",
                // and an unmatched section gives an empty label.
                val shopBySectionNameType = ShopBySectionNameType.typeFrom(shopBySectionName)
                return when (shopBySectionNameType) {
                    ShopBySectionNameType.CATEGORY -> {
                        "ProductList_Category"
                    }
                    ShopBySectionNameType.INTERNATIONAL -> {
                        "ProductList_Country"
                    }
                    ShopBySectionNameType.SEARCH -> {
                        "SearchResults"
                    }
                    else -> {
                        ""
                    }
                }
            }
        }

    }

    /**
     * Null data builds no models. The banner slot has three cases: a null topsBanner adds a
     * placeholder, an empty one adds EmptyBannerModel_, and otherwise the cyclic banner is added.
     */
    override fun buildModels(data: ProductListAppbarViewState?) {
        data?.let {
            // This is computed on every build, even when no cyclic banner is added, and only the
            // cyclic banner uses it.
            val contentGroupList = getContentType(data.newProductListFragmentMode)
            if (it.topsBanner != null) {
                if (it.topsBanner.isEmpty) {
                    EmptyBannerModel_()
                        .id("BANNER_EMPTY")
                        .addTo(this)

                } else {
                    // The cyclic banner receives all three banner relays plus the injected
                    // helpers, and it emits clicks, tracking maps and slide changes through them.
                    BannerCyclicModel_()
                        .id("banner_cyclic_layout")
                        .topsBannerLayout(it.topsBanner)
                        .bottomMargin(R.dimen.default_content_bottom_margin)
                        .bannerRelay(bannerRelay)
                        .trackingBannerRelay(trackingBannerRelay)
                        .bannerSlideRelay(bannerBackgroundRelay)
                        .schedulersFacade(schedulersFacade)
                        .epoxyModelPreloader(epoxyModelPreloader)
                        .epoxyVisibilityTracker(mEpoxyVisibilityTracker)
                        .spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                        .contentGroup(contentGroupList)
                        .addTo(this)
                }
            } else {
                // This shows while topsBanner is still null, and it also spans the full row.
                BannerPlaceholderModel_()
                    .id("banner_layout_placeholder")
                    .spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                    .addTo(this)

            }

            // Categories are added only when the layout is non-null and its list is non-empty, so
            // an empty list adds neither a carousel nor a divider.
            if (it.topsCategory != null && it.topsCategory.topsCategoryList.isNotEmpty()) {
                // categoryRow picks the layout: 1 gives the single-row carousel and 2 gives the
                // two-column one.
                when (it.categoryRow) {
                    1 -> oneCategoryRow(it.topsCategory)
                    2 -> twoCategoryRow(it.topsCategory)
                    else -> {
                        // Any other categoryRow value only logs the value and adds no category
                        // models.
                        Timber.i("info ${it.categoryRow}")
                    }
                }


            }

        }
    }

}
