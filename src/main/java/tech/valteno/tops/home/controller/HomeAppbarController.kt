/*
 * Turns a HomeAppbarViewState into the Epoxy models of the home app bar: a category carousel, a
 * banner, a delivery location row and a pending order carousel, each with a placeholder model for
 * when its data is null. Each time it builds, isCROLevel1FlagEnabled decides whether the
 * categories come first in CRO style or last in the classic style, and shouldUseCroHeaderSearchBox
 * decides whether the delivery row appears at all. The six relays are created once per controller
 * and handed to every model built, so user actions inside the models flow out to whoever
 * subscribed through the bind methods. The public flags are read only inside buildModels, so they
 * must be set before data is given or a rebuild is requested.
 */
package tech.valteno.tops.home.controller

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
import tech.valteno.tops.base.epoxy.model.CategoryCROModel_
import tech.valteno.tops.base.epoxy.model.CategoryModel_
import tech.valteno.tops.base.epoxy.model.EmptyBannerModel_
import tech.valteno.tops.base.model.constant.TopsCategoriesIconType
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.relay.CategoryRelay
import tech.valteno.tops.home.controller.model.BannerCyclicModel_
import tech.valteno.tops.home.controller.model.BannerPlaceholderModel_
import tech.valteno.tops.home.controller.model.CategoryCROPlaceholderModel_
import tech.valteno.tops.home.controller.model.CategoryPlaceholderModel_
import tech.valteno.tops.home.controller.model.DeliverLocationPlaceHolderModel_
import tech.valteno.tops.home.controller.model.DeliverPendingOrderPlaceHolderModel_
import tech.valteno.tops.home.controller.model.DeliveryLocationModel_
import tech.valteno.tops.home.controller.model.DeliveryPendingOrderCyclicModel_
import tech.valteno.tops.home.model.HomeAppbarViewState
import tech.valteno.tops.home.relay.AnalyticBanner
import tech.valteno.tops.home.relay.BannerRelay
import tech.valteno.tops.home.relay.BannerSlideRelay
import tech.valteno.tops.home.relay.ChooseAddressRelay
import tech.valteno.tops.home.relay.DeliveryPendingOrderRelay
import timber.log.Timber

/**
 * The injected preloader, visibility tracker and schedulers are not used by the controller itself;
 * they are passed on to the banner and pending order models on every build.
 */
class HomeAppbarController @Inject constructor(
    private val epoxyModelPreloader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>,
    private val mEpoxyVisibilityTracker: EpoxyVisibilityTracker,
    private val schedulersFacade: SchedulersFacade
) : TypedEpoxyController<HomeAppbarViewState>() {

    /**
     * Each relay is created once, on first use, and the same instance is given to the models of
     * every rebuild, so a subscriber taken from a bind method keeps getting events after models
     * are rebuilt; PublishRelay does not replay, so events sent before subscribing are lost.
     */
    private val bannerRelay: PublishRelay<BannerRelay> by lazy { PublishRelay.create() }
    private val trackingBannerRelay: PublishRelay<Map<String, List<AnalyticBanner>>> by lazy { PublishRelay.create() }
    private val bannerBackgroundRelay: PublishRelay<BannerSlideRelay> by lazy { PublishRelay.create() }
    private val categoryRelay: PublishRelay<CategoryRelay> by lazy { PublishRelay.create() }
    private val chooseAddressRelay: PublishRelay<ChooseAddressRelay> by lazy { PublishRelay.create() }
    private val deliveryPendingOrderRelay: PublishRelay<DeliveryPendingOrderRelay> by lazy { PublishRelay.create() }
    /**
     * Copied into the banner model at build time, so a change shows only after the next model
     * build.
     */
    var showBannerProgressView: Boolean = false

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    /**
     * When true, the category carousel is built first, in CRO style; when false, the classic
     * carousel is built last, after the pending orders.
     */
    var isCROLevel1FlagEnabled: Boolean = false
    /**
     * When true, neither the delivery location row nor its placeholder is added.
     */
    var shouldUseCroHeaderSearchBox: Boolean = false

    /**
     * Null data adds no models, leaving the list empty; the order of the add calls below is the
     * order of the rows on screen.
     */
    override fun buildModels(data: HomeAppbarViewState?) {
        data?.run {
            if (isCROLevel1FlagEnabled) {
                // isNullOrEmpty is true for a null category holder, a null list or an empty list,
                // and all three show the CRO placeholder; the classic branch instead shows nothing
                // for a non-null empty list.
                if (!this.topsCategory?.topsCategoryList.isNullOrEmpty()) {
                    oneColumnHorizontalCarouselModelBuilder {
                        id(CATEGORIES_CRO)
                        // The arguments are left, top, right, bottom and item spacing; the CRO top
                        // and item spacing resources differ from those of the classic carousel.
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.spaces_appbar,
                                R.dimen.spaces_appbar_vertical_cro,
                                R.dimen.spaces_appbar,
                                R.dimen.spaces_appbar_vertical,
                                R.dimen.spaces_items_appbar
                            )
                        )

                        this@run.topsCategory?.topsCategoryList?.let { topsCategory ->
                            for (topsCategoriesIconType in topsCategory) {
                                // Only NormalCategory entries get a CRO model; AllCategory and any
                                // other type are skipped here.
                                when (topsCategoriesIconType) {
                                    is TopsCategoriesIconType.NormalCategory -> {
                                        // The id joins parentId and id with "_cro_", so parentId 3
                                        // and id 7 give "3_cro_7", distinct from the classic
                                        // "3_7"; ids must stay unique within the carousel for
                                        // Epoxy diffing.
                                        add(
                                            CategoryCROModel_()
                                                .id("${topsCategoriesIconType.topsCategory.parentId}_cro_${topsCategoriesIconType.topsCategory.id}")
                                                .topsCategory(topsCategoriesIconType)
                                                .categoryRelay(this@HomeAppbarController.categoryRelay)
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                } else {
                    // Returning totalSpanCount makes the placeholder fill a whole row when the
                    // layout uses a grid.
                    CategoryCROPlaceholderModel_()
                        .id(CATEGORIES_CRO_PLACEHOLDER)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .addTo(this@HomeAppbarController)
                }
            }

            // A null banner means not loaded yet and shows the placeholder; a non-null banner that
            // is empty shows the empty banner model, and any other banner shows the cyclic banner.
            this.topsBanner?.let {
                if (it.isEmpty) {
                    EmptyBannerModel_()
                        .id(BANNER_EMPTY)
                        .addTo(this@HomeAppbarController)
                } else {
                    // Inside run the receiver is the model, so each controller field is named
                    // through this@HomeAppbarController to keep it apart from the model's setter
                    // of the same name.
                    BannerCyclicModel_()
                        .run {
                            id(BANNER_CYCLIC)
                            topsBannerLayout(it)
                            bannerRelay(this@HomeAppbarController.bannerRelay)
                            trackingBannerRelay(this@HomeAppbarController.trackingBannerRelay)
                            bannerSlideRelay(this@HomeAppbarController.bannerBackgroundRelay)
                            schedulersFacade(this@HomeAppbarController.schedulersFacade)
                            epoxyVisibilityTracker(this@HomeAppbarController.mEpoxyVisibilityTracker)
                            epoxyModelPreloader(this@HomeAppbarController.epoxyModelPreloader)
                            // The value of the flag at this moment is fixed into the model;
                            // changing it later needs another build.
                            showBannerProgressView(this@HomeAppbarController.showBannerProgressView)
                            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                            addTo(this@HomeAppbarController)
                        }
                }
            } ?: run {
                BannerPlaceholderModel_()
                    .id(BANNER_PLACEHOLDER)
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .addTo(this@HomeAppbarController)
            }
            if (!shouldUseCroHeaderSearchBox) {
                // A null delivery info shows the placeholder; any non-null value builds the real
                // row with the shared address relay.
                this.topsDeliveryBarInfo?.let {
                    DeliveryLocationModel_()
                        .run {
                            id(DELIVERY_LOCATION)
                            topsDeliveryBarInfo(it)
                            chooseAddressRelay(this@HomeAppbarController.chooseAddressRelay)
                            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                            addTo(this@HomeAppbarController)
                        }
                }
                    ?: run {
                        DeliverLocationPlaceHolderModel_()
                            .id(DELIVERY_BAR_PLACEHOLDER)
                            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                            .addTo(this@HomeAppbarController)
                    }
            }

            // Null pending orders show the placeholder, an empty list adds nothing and only logs,
            // and a non-empty list builds the cyclic model.
            this.deliveryPendingOrders?.let { deliveryPendingOrders ->
                if (deliveryPendingOrders.isNotEmpty()) {
                    DeliveryPendingOrderCyclicModel_()
                        .run {
                            id(DELIVERY_PENDING_ORDER)
                            deliveryPendingOrders(deliveryPendingOrders)
                            deliveryPendingOrderRelay(this@HomeAppbarController.deliveryPendingOrderRelay)
                            schedulersFacade(this@HomeAppbarController.schedulersFacade)
                            epoxyModelPreLoader(epoxyModelPreloader)
                            addTo(this@HomeAppbarController)
                        }
                } else Timber.d("No op")
            } ?: run {
                DeliverPendingOrderPlaceHolderModel_()
                    .id(DELIVERY_PENDING_ORDER_PLACEHOLDER)
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .addTo(this@HomeAppbarController)
            }

            // Classic category section, built only when the CRO flag is off, so exactly one of the
            // two category branches runs per build.
            if (!isCROLevel1FlagEnabled) {
                this@run.topsCategory?.let { topsCategory ->
                    if (topsCategory.topsCategoryList.isNotEmpty()) {
                        oneColumnHorizontalCarouselModelBuilder {
                            id(CATEGORIES)
                            padding(
                                Carousel.Padding.resource(
                                    R.dimen.spaces_appbar,
                                    R.dimen.spaces_appbar_vertical,
                                    R.dimen.spaces_appbar,
                                    R.dimen.spaces_appbar_vertical,
                                    R.dimen.spaces_appbar
                                )
                            )
                            // Unlike the CRO carousel, this one spans the full row when the layout
                            // uses a grid.
                            spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }

                            for (topsCategoriesIconType in topsCategory.topsCategoryList) {
                                when (topsCategoriesIconType) {
                                    is TopsCategoriesIconType.NormalCategory -> {
                                        // Classic ids are parentId and id joined by "_", e.g.
                                        // "3_7" for parentId 3 and id 7.
                                        add(
                                            CategoryModel_().id("${topsCategoriesIconType.topsCategory.parentId}_${topsCategoriesIconType.topsCategory.id}")
                                                .topsCategory(topsCategoriesIconType).categoryRelay(
                                                    this@HomeAppbarController.categoryRelay
                                                )
                                        )
                                    }
                                    is TopsCategoriesIconType.AllCategory -> {
                                        // AllCategory always gets the fixed id "all_category", so
                                        // the list is expected to hold at most one such entry.
                                        add(
                                            CategoryModel_().id("all_category")
                                                .topsCategory(topsCategoriesIconType).categoryRelay(
                                                    this@HomeAppbarController.categoryRelay
                                                )
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                } ?: run {
                    // Only a null category holder reaches this placeholder.
                    CategoryPlaceholderModel_()
                        .id(CATEGORIES_PLACEHOLDER)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .addTo(this@HomeAppbarController)
                }
            }
        }
    }

    /**
     * Each bind method returns the same relay instance on every call, so callers can subscribe
     * before or after models are built.
     */
    fun bindBannerRelay(): PublishRelay<BannerRelay> {
        return bannerRelay
    }

    fun bindTrackingBannerRelay(): PublishRelay<Map<String, List<AnalyticBanner>>> {
        return trackingBannerRelay
    }

    fun bindBannerBackgroundRelay(): PublishRelay<BannerSlideRelay> {
        return bannerBackgroundRelay
    }

    fun bindCategoryRelay(): PublishRelay<CategoryRelay> {
        return categoryRelay
    }

    fun bindChooseAddressRelay(): PublishRelay<ChooseAddressRelay> {
        return chooseAddressRelay
    }

    fun bindDeliveryPendingOrderRelay(): PublishRelay<DeliveryPendingOrderRelay> {
        return deliveryPendingOrderRelay
    }

    /**
     * Fixed ids keep each model matched to its earlier self across rebuilds, so Epoxy updates it
     * in place; placeholders use their own ids, so swapping a placeholder for real content is
     * diffed as a removal and an insertion.
     */
    companion object {
        private const val BANNER_CYCLIC = "banner_cyclic_layout"
        private const val BANNER_EMPTY = "BANNER_EMPTY"
        private const val BANNER_PLACEHOLDER = "banner_layout_placeholder"
        private const val DELIVERY_LOCATION = "delivery_location_layout"
        private const val DELIVERY_BAR_PLACEHOLDER = "delivery_bar_layout_placeholder"
        private const val DELIVERY_PENDING_ORDER = "delivery_pending_order_layout"
        private const val DELIVERY_PENDING_ORDER_PLACEHOLDER = "deliver_pending_order_placeholder"
        private const val CATEGORIES = "one_row_category_layout"
        private const val CATEGORIES_CRO = "one_row_category_cro_layout"
        private const val CATEGORIES_CRO_PLACEHOLDER = "category_cro_layout_placeholder"
        private const val CATEGORIES_PLACEHOLDER = "category_layout_placeholder"
    }
}
