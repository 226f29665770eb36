/*
 * Turns a HomeViewState into the ordered list of Epoxy rows for the home screen: prime banner,
 * seasonal carousel, recommended products, promotion banner, promotion products, shop by brand,
 * international banners, new arrivals, tops picks and a closing marketing row. Every rebuild
 * starts from the state passed to setData and adds models top to bottom, so the order of the add
 * calls below is the screen order. A section whose data is null shows a placeholder row, while a
 * section whose list is empty is left out with no placeholder. User actions and visibility events
 * from the models leave through lazily created PublishRelays, which callers reach through the bind
 * functions. isDiscountedPriceHighlight is read while models are built, so a change to it shows
 * only after the next build.
 */
package tech.valteno.tops.home.controller

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.preload.ViewMetadata
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.threeten.bp.LocalTime
import tech.valteno.tops.R
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.epoxy.EpoxyBaseModel
import tech.valteno.tops.base.epoxy.carousel.builder.oneColumnHorizontalCarouselModelBuilder
import tech.valteno.tops.base.extension.bannerTracking
import tech.valteno.tops.base.extension.dataTracking
import tech.valteno.tops.base.extension.isHexColor
import tech.valteno.tops.base.provider.FeatureFlagProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.cart.model.TopsUpdateCartItem
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.home.controller.model.BannerCyclicModel_
import tech.valteno.tops.home.controller.model.BannerOriginalCyclicModel_
import tech.valteno.tops.home.controller.model.BannerPlaceholderModel_
import tech.valteno.tops.home.controller.model.HomeHeaderModel_
import tech.valteno.tops.home.controller.model.HomeHeaderSeasonalModel_
import tech.valteno.tops.home.controller.model.HomeMarketingSellingPointItemModel_
import tech.valteno.tops.home.controller.model.HomePrimeBannerModel_
import tech.valteno.tops.home.controller.model.HomeProductGridModel_
import tech.valteno.tops.home.controller.model.HomeProductGridPlaceHolderModel_
import tech.valteno.tops.home.controller.model.HomeProductSeasonalGridModel_
import tech.valteno.tops.home.controller.model.HomeProductSeasonalRemarkModel_
import tech.valteno.tops.home.controller.model.HomeShopByBrandModel_
import tech.valteno.tops.home.controller.model.HomeTopsPicksModel_
import tech.valteno.tops.home.controller.model.ShopByBrandPlaceholderModel_
import tech.valteno.tops.home.model.HomeViewState
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.home.relay.AnalyticBanner
import tech.valteno.tops.home.relay.BannerRelay
import tech.valteno.tops.home.relay.BannerSlideRelay
import tech.valteno.tops.home.relay.UpgradePrimeRelay
import tech.valteno.tops.productlist.relay.ProductRelay

/**
 * Context is used for colour lookup and for picking the seasonal remark language. The preloader,
 * visibility tracker and schedulers are passed into the cyclic banner models. The user profile and
 * feature flags are passed into or read for every product card. Each relay is a single instance
 * shared by every model of its kind, so one subscription receives events from every section that
 * uses it.
 */
class HomeController @Inject constructor(
    @ActivityContext private val context: Context,
    private val epoxyModelPreloader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>,
    private val mEpoxyVisibilityTracker: EpoxyVisibilityTracker,
    private val userProfileProvider: UserProfileProvider,
    private val schedulersFacade: SchedulersFacade,
    private val featureFlagProvider: FeatureFlagProvider
) : TypedEpoxyController<HomeViewState>() {

    // --- override section ---
    override fun buildModels(data: HomeViewState?) {
        // A null state adds no models at all, so the diff after this build leaves the list empty,
        // not even placeholders or the marketing row.
        data ?: return

        // The prime banner appears only when the layout is present and not empty, and it has no
        // placeholder. Its upgrade action goes out through upgradePrimeRelay.
        data.topsPrimeBanner?.takeIf { !it.isEmpty }?.let {
            add(
                HomePrimeBannerModel_()
                    .id("prime_layout")
                    .topsBannerLayout(data.topsPrimeBanner)
                    .upgradePrimeRelay(upgradePrimeRelay)
            )
        }

        // The seasonal header, carousel and remark all take CAROUSEL_SEASONAL as their id prefix
        // with different suffixes, so the three rows keep distinct, stable ids.
        val seasonalSection = data.topsSeasonalSection
        // When shouldShowSection is false the whole seasonal block is skipped, and unlike the
        // later sections no placeholder takes its place. The header, carousel and remark use the
        // same style object, so they share one look.
        if (seasonalSection.shouldShowSection) {
            val style = seasonalSection.style
            add(
                HomeHeaderSeasonalModel_()
                    .id(CAROUSEL_SEASONAL, "header")
                    .style(style)
                    .seasonalRelay(seasonalRelay)
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            )
            // The block runs with its own receiver, which is why id, padding and
            // oneColumnHorizontalCarouselModel are called bare while controller members need
            // this@HomeController.
            oneColumnHorizontalCarouselModelBuilder {
                id(CAROUSEL_SEASONAL)
                // Padding.dp takes left, top, right, bottom and item spacing, so this gives 12dp
                // on each side, no top padding, 8dp below the row and 4dp between cards.
                padding(Carousel.Padding.dp(12, 0, 12, 8, 4))
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                style.mobileApp.let {
                    // parseColor is reached only when the string is non-empty and passes
                    // isHexColor; anything else, including an empty string, falls back to the
                    // transparent resource. For example, "#FFEEDD" is parsed, while "" gives
                    // transparent.
                    if (it.backgroundColor.isNotEmpty() && it.backgroundColor.isHexColor()) {
                        oneColumnHorizontalCarouselModel.backgroundColor(Color.parseColor(it.backgroundColor))
                    } else {
                        oneColumnHorizontalCarouselModel.backgroundColor(ContextCompat.getColor(this@HomeController.context, R.color.transparent))
                    }
                }
                // Each card id pairs the section name with the product id, so the same product
                // shown in two carousels gets two different ids. The card quantity is the qty of
                // the first cart item whose sku matches and is 0 when none does; for example, a
                // cart line for that sku with qty 3 makes the card show 3. When the card's
                // visibility changes, a tracking map built from the section, the visible index and
                // the card's position goes to trackingRelay.
                seasonalSection.catalogProducts.forEachIndexed { index, product ->
                    HomeProductSeasonalGridModel_()
                        .id(CAROUSEL_SEASONAL, product.id.toString())
                        .index(index)
                        .sectionName(CAROUSEL_SEASONAL)
                        .itemListName("Home|Seasonal")
                        .product(product)
                        .style(style)
                        .productRelay(this@HomeController.productRelay)
                        .addToCartRelay(this@HomeController.addToCartRelay)
                        .clickAddToCartRelay(this@HomeController.clickAddToCartRelay)
                        .FlagCroPlpProductCardSavingPriceEnable(this@HomeController.featureFlagProvider.isFlagCroPlpProductCardSavingPriceEnable())
                        .timestamp(LocalTime.now())
                        .highlightDiscountedPrice(this@HomeController.isDiscountedPriceHighlight)
                        .qty(data.topsCurrentItemInfoList.items.firstOrNull { it.sku == product.sku }?.qty ?: 0)
                        .userProfileProvider(this@HomeController.userProfileProvider)
                        .onVisibilityStateChanged { model, _, visibleIndex ->
                            this@HomeController.trackingRelay.accept(model.dataTracking(
                                CAROUSEL_SEASONAL,
                                visibleIndex,
                                index,
                                model.product(),
                                model.itemListName,
                                "Home"
                            ))
                        }.also { add(it) }
                }
            }

            // The remark row comes after the carousel, so it renders below it. Its text is
            // resolved through the activity context, so it follows the context's language.
            add(
                HomeProductSeasonalRemarkModel_()
                    .id(CAROUSEL_SEASONAL, "remark")
                    .style(style)
                    .remark(seasonalSection.remark.seasonalRemarkWithLanguage(context).homepageRemark)
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            )
        }

        // The three-way rule for product sections: null gives a full-width placeholder, an empty
        // list gives nothing, and a non-empty list gives a header plus a carousel. The elvis fires
        // only on null, because the let block ends in an if without else and so returns Unit
        // whenever the list exists.
        data.topsPersonalizedCoreProducts?.let { personalizedProducts ->
            if (personalizedProducts.isNotEmpty()) {
                // The header pushes its HomeHeaderType into readMoreRelay, and RECOMMENDED is the
                // value that tells subscribers this section's header was used.
                add(
                    HomeHeaderModel_()
                        .id(CAROUSEL_PERSONALIZED, "header")
                        .readMoreRelay(readMoreRelay)
                        .homeHeaderType(HomeHeaderType.RECOMMENDED)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                )

                // The padding matches the seasonal carousel: 12dp sides, 8dp bottom, 4dp between
                // cards.
                oneColumnHorizontalCarouselModelBuilder {
                    id(CAROUSEL_PERSONALIZED)
                    padding(Carousel.Padding.dp(12, 0, 12, 8, 4))
                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    // The cards set contentGroup "Home" and the item list name "Home|Recommended
                    // for you", which the visibility callback reads back from the model into each
                    // tracking event.
                    personalizedProducts.forEachIndexed { index, product ->
                        HomeProductGridModel_()
                            .id(CAROUSEL_PERSONALIZED, product.id.toString())
                            .index(index)
                            .sectionName(CAROUSEL_PERSONALIZED)
                            .contentGroup("Home")
                            .itemListName("Home|Recommended for you")
                            .product(product)
                            .productRelay(this@HomeController.productRelay)
                            .addToCartRelay(this@HomeController.addToCartRelay)
                            .FlagCroPlpProductCardSavingPriceEnable(this@HomeController.featureFlagProvider.isFlagCroPlpProductCardSavingPriceEnable())
                            .clickAddToCartRelay(this@HomeController.clickAddToCartRelay)
                            .timestamp(LocalTime.now())
                            .shouldHighlightDiscountedPrice(this@HomeController.isDiscountedPriceHighlight)
                            .qty(data.topsCurrentItemInfoList.items.firstOrNull { it.sku == product.sku }?.qty
                                ?: 0)
                            .userProfileProvider(this@HomeController.userProfileProvider)
                            .onVisibilityStateChanged { model, _, visibleIndex ->
                                this@HomeController.trackingRelay.accept(model.dataTracking(
                                    CAROUSEL_PERSONALIZED,
                                    visibleIndex,
                                    index,
                                    model.product(),
                                    model.itemListName,
                                    "Home"
                                ))
                            }.also { add(it) }
                    }
                }
            }
        } ?: add(
            HomeProductGridPlaceHolderModel_().id(CAROUSEL_PERSONALIZED, "layout_placeholder")
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        )

        // Unlike the product sections, the promotion banner has no empty check: any non-null
        // layout builds the cyclic banner, and only null swaps in the banner placeholder. The
        // banner gets the controller's preloader and visibility tracker, and it sends clicks to
        // bannerRelay and impressions to trackingBannerRelay.
        data.topsPromotionBanner?.let { banner ->
            add(
                BannerOriginalCyclicModel_()
                    .id("promotion_banner_layout")
                    .topsBannerLayout(banner)
                    .bannerRelay(bannerRelay)
                    .trackingBannerRelay(trackingBannerRelay)
                    .schedulersFacade(schedulersFacade)
                    .epoxyModelPreloader(epoxyModelPreloader)
                    .epoxyVisibilityTracker(mEpoxyVisibilityTracker)
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount })
        } ?: add(
            BannerPlaceholderModel_()
                .id("promotion_banner_original_layout_placeholder")
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount })

        // This section follows the same null, empty and non-empty rule as the recommended section.
        // It uses the PROMOTIONS header type.
        data.topsPromotionCoreProducts?.let { promotionProducts ->
            if (promotionProducts.isNotEmpty()) {
                add(
                    HomeHeaderModel_()
                        .id(CAROUSEL_PROMOTION, "header")
                        .readMoreRelay(readMoreRelay)
                        .homeHeaderType(HomeHeaderType.PROMOTIONS)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount })

                // Bottom padding is 0 here, compared with 8dp for the recommended carousel, so the
                // next row sits directly under these cards.
                oneColumnHorizontalCarouselModelBuilder {
                    id(CAROUSEL_PROMOTION)
                    padding(Carousel.Padding.dp(12, 0, 12, 0, 4))
                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    // The cards are tagged "Home|Promotion this week" for tracking and share the
                    // cart, product and tracking relays with the other product carousels.
                    promotionProducts.forEachIndexed { index, product ->
                        HomeProductGridModel_()
                            .id(CAROUSEL_PROMOTION, product.id.toString())
                            .index(index)
                            .sectionName(CAROUSEL_PROMOTION)
                            .contentGroup("Home")
                            .itemListName("Home|Promotion this week")
                            .product(product)
                            .productRelay(this@HomeController.productRelay)
                            .addToCartRelay(this@HomeController.addToCartRelay)
                            .clickAddToCartRelay(this@HomeController.clickAddToCartRelay)
                            .FlagCroPlpProductCardSavingPriceEnable(this@HomeController.featureFlagProvider.isFlagCroPlpProductCardSavingPriceEnable())
                            .timestamp(LocalTime.now())
                            .qty(data.topsCurrentItemInfoList.items.firstOrNull { it.sku == product.sku }?.qty
                                ?: 0)
                            .userProfileProvider(this@HomeController.userProfileProvider)
                            .shouldHighlightDiscountedPrice(this@HomeController.isDiscountedPriceHighlight)
                            .onVisibilityStateChanged { model, _, visibleIndex ->
                                this@HomeController.trackingRelay.accept(model.dataTracking(
                                    CAROUSEL_PROMOTION,
                                    visibleIndex,
                                    index,
                                    model.product(),
                                    model.itemListName,
                                    "Home"
                                ))
                            }.also { add(it) }
                    }
                }
            }
        } ?: add(
            HomeProductGridPlaceHolderModel_().id(CAROUSEL_PROMOTION, "layout_placeholder")
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        )

        // Brand rows use bannerList emptiness rather than a list of products. A null brand banner
        // gives the shop-by-brand placeholder, and an empty bannerList gives nothing.
        data.topsBrandBanner?.let { morePopularBrand ->
            if (morePopularBrand.bannerList.isNotEmpty()) {
                // The header has type SHOP_BY_BRAND, so subscribers to readMoreRelay can tell this
                // header apart from the product section headers.
                add(
                    HomeHeaderModel_()
                        .id(CAROUSEL_SHOP_BY_BRAND, "header")
                        .readMoreRelay(readMoreRelay)
                        .homeHeaderType(HomeHeaderType.SHOP_BY_BRAND)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount })

                // This carousel sets no spanSizeOverride of its own, unlike the product carousels.
                oneColumnHorizontalCarouselModelBuilder {
                    id(CAROUSEL_SHOP_BY_BRAND)
                    // The padding is 12dp left and right, 4dp top, 0 bottom and 10dp between brand
                    // tiles.
                    padding(Carousel.Padding.dp(12, 4, 12, 0, 10))
                    // Tile ids use the list position, not a banner key, so a tile's id follows its
                    // slot: if the banners are reordered, the same id keeps the same index.
                    // Impressions go to trackingBannerRelay keyed by the banner's name, and clicks
                    // go to the shared bannerRelay.
                    morePopularBrand.bannerList.forEachIndexed { index, topsBanner ->
                        HomeShopByBrandModel_()
                            .id(CAROUSEL_SHOP_BY_BRAND, index.toString())
                            .topsBanner(topsBanner)
                            .sectionName("shop_by_brand")
                            .index(index)
                            .bannerRelay(this@HomeController.bannerRelay)
                            .onVisibilityStateChanged { model, _, visibleIndex ->
                                this@HomeController.trackingBannerRelay.accept(model.bannerTracking(
                                    topsBanner.name,
                                    visibleIndex,
                                    index,
                                    topsBanner,
                                    "Home"
                                ))
                            }.also { add(it) }
                    }
                }
            }
        } ?: run {
            // The brand placeholder is added only when topsBrandBanner itself is null.
            add(
                ShopByBrandPlaceholderModel_().id(CAROUSEL_SHOP_BY_BRAND, "layout_placeholder")
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            )
        }

        // The international section is a header followed by one cyclic banner instead of a
        // carousel of tiles, and it is shown only when bannerList is non-empty.
        data.topsInternationalBanner?.let { inspoCurations ->
            if (inspoCurations.bannerList.isNotEmpty()) {
                // The header's bottom margin is set to the zero dimension so it sits flush on the
                // banner row that follows.
                add(
                    HomeHeaderModel_()
                        .id("home_international_banner_header")
                        .readMoreRelay(readMoreRelay)
                        .homeHeaderType(HomeHeaderType.INTERNATIONAL_PRODUCTS)
                        .bottomMarginDimen(R.dimen.home_header_margin_zero)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                )
                // This is the only model given bannerBackgroundRelay, as its slide relay, so every
                // BannerSlideRelay event comes from this banner.
                add(
                    BannerCyclicModel_()
                        .id("home_international_banner_layout")
                        .topsBannerLayout(inspoCurations)
                        .bottomMargin(R.dimen.default_content_bottom_margin)
                        .bannerRelay(bannerRelay)
                        .bannerSlideRelay(bannerBackgroundRelay)
                        .trackingBannerRelay(trackingBannerRelay)
                        .schedulersFacade(schedulersFacade)
                        .epoxyModelPreloader(epoxyModelPreloader)
                        .epoxyVisibilityTracker(mEpoxyVisibilityTracker)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                )
            }
        } ?: run {
            // A null international banner gives the generic banner placeholder, the same
            // placeholder model the promotion banner uses but with its own id.
            add(
                BannerPlaceholderModel_()
                    .id("international_banner_layout_placeholder")
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount })
        }

        // New arrivals follow the same null, empty and non-empty rule as the other product
        // carousels.
        data.topsNewArrivalsCoreProducts?.let { newArrivalProducts ->
            if (newArrivalProducts.isNotEmpty()) {
                // The header's top margin is set to the zero dimension, which pulls it up against
                // the international banner's bottom margin above it.
                add(
                    HomeHeaderModel_()
                        .id(CAROUSEL_NEW_ARRIVAL, "header")
                        .readMoreRelay(readMoreRelay)
                        .homeHeaderType(HomeHeaderType.NEW_ARRIVALS)
                        .topMarginDimen(R.dimen.home_header_margin_zero)
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount })

                // The padding is 12dp sides, 0 top and bottom and 4dp between cards, and the cards
                // are tagged "Home|New arrival".
                oneColumnHorizontalCarouselModelBuilder {
                    id(CAROUSEL_NEW_ARRIVAL)
                    padding(Carousel.Padding.dp(12, 0, 12, 0, 4))
                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    newArrivalProducts.forEachIndexed { index, product ->
                        HomeProductGridModel_()
                            .id(CAROUSEL_NEW_ARRIVAL, product.id.toString())
                            .index(index)
                            .sectionName(CAROUSEL_NEW_ARRIVAL)
                            .contentGroup("Home")
                            .itemListName("Home|New arrival")
                            .product(product)
                            .productRelay(this@HomeController.productRelay)
                            .addToCartRelay(this@HomeController.addToCartRelay)
                            .clickAddToCartRelay(this@HomeController.clickAddToCartRelay)
                            .FlagCroPlpProductCardSavingPriceEnable(this@HomeController.featureFlagProvider.isFlagCroPlpProductCardSavingPriceEnable())
                            .timestamp(LocalTime.now())
                            .qty(data.topsCurrentItemInfoList.items.firstOrNull { it.sku == product.sku }?.qty
                                ?: 0)
                            .userProfileProvider(this@HomeController.userProfileProvider)
                            .shouldHighlightDiscountedPrice(this@HomeController.isDiscountedPriceHighlight)
                            .onVisibilityStateChanged { model, _, visibleIndex ->
                                this@HomeController.trackingRelay.accept(model.dataTracking(
                                    CAROUSEL_NEW_ARRIVAL,
                                    visibleIndex,
                                    index,
                                    model.product(),
                                    model.itemListName,
                                    "Home"
                                ))
                            }.also { add(it) }
                    }
                }
            }
        } ?: add(
            HomeProductGridPlaceHolderModel_().id(CAROUSEL_NEW_ARRIVAL, "layout_placeholder")
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
        )

        // Tops picks are tiles built from bannerList, like the brand section, and a null pick
        // banner reuses the shop-by-brand placeholder model.
        data.topsPicksBanner?.let { pickBanner ->
            if (pickBanner.bannerList.isNotEmpty()) {
                // isShowAllTopsPicks is true only when topsPicksShowAll has a non-empty url. For
                // example, an empty url tells the header not to offer the show-all option. The
                // header uses the default content margin both above and below.
                add(
                    HomeHeaderModel_()
                        .id(CAROUSEL_TOPS_PICK, "header")
                        .readMoreRelay(readMoreRelay)
                        .homeHeaderType(HomeHeaderType.TOPS_PICKS)
                        .topMarginDimen(R.dimen.default_content_bottom_margin)
                        .bottomMarginDimen(R.dimen.default_content_bottom_margin)
                        .isShowAllTopsPicks(data.topsPicksShowAll.url.isNotEmpty())
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount })

                // The padding is 12dp sides, 8dp bottom and 10dp between tiles, the same tile
                // spacing as the brand carousel.
                oneColumnHorizontalCarouselModelBuilder {
                    id(CAROUSEL_TOPS_PICK)
                    padding(Carousel.Padding.dp(12, 0, 12, 8, 10))
                    // Ids combine CAROUSEL_TOPS_PICK with the position, and sectionName uses
                    // SECTION_NAME_TOPS_PICKS. Clicks go into the shared bannerRelay, the same
                    // relay the brand and international sections use.
                    pickBanner.bannerList.forEachIndexed { index, topsBanner ->
                        HomeTopsPicksModel_()
                            .id(CAROUSEL_TOPS_PICK, index.toString())
                            .topsBanner(topsBanner)
                            .sectionName(SECTION_NAME_TOPS_PICKS)
                            .index(index)
                            .bannerRelay(this@HomeController.bannerRelay)
                            .onVisibilityStateChanged { model, _, visibleIndex ->
                                this@HomeController.trackingBannerRelay.accept(model.bannerTracking(
                                    topsBanner.name,
                                    visibleIndex,
                                    index,
                                    topsBanner,
                                    "Home"
                                ))
                            }.also { add(it) }
                    }
                }
            }
        } ?: run {
            // The tops picks placeholder has its own id prefix, so it never collides with the
            // brand placeholder even though both use the same model class.
            add(
                ShopByBrandPlaceholderModel_().id(CAROUSEL_TOPS_PICK, "layout_placeholder")
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            )
        }

        // The marketing selling point row is added on every build whose state is non-null,
        // whatever the other sections hold, and it always ends the list.
        add(HomeMarketingSellingPointItemModel_().id("HOME_MARKETING_SELLING_POINT").spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount })
    }
    // --- override section ---

    // --- variable section ---
    var isDiscountedPriceHighlight = false
    // --- variable section ---

    // --- relay section ---

    private val bannerRelay: PublishRelay<BannerRelay> by lazy {
        // A PublishRelay sends each value only to observers already subscribed when it is
        // accepted, and it never completes or errors. Because the field is lazy, the relay is
        // created on first use, either by a bind call or by buildModels.
        PublishRelay.create()
    }
    /**
     * The relay is exposed as an Observable, so callers can subscribe but not push. It receives
     * clicks from the promotion, brand, international and tops-pick models.
     */
    fun bindBannerRelay(): Observable<BannerRelay> = bannerRelay
    private val topspickBannerRelay: PublishRelay<BannerRelay> by lazy {
        PublishRelay.create()
    }
    /**
     * This bind has no declared return type, so it exposes the PublishRelay type itself and
     * callers can accept values into it. The other unannotated bind functions below behave the
     * same way. No model built above is given this relay.
     */
    fun bindTopspickBannerRelay() = topspickBannerRelay
    private val bannerBackgroundRelay: PublishRelay<BannerSlideRelay> by lazy {
        PublishRelay.create()
    }
    /**
     * Subscribers here receive only slide events from the international BannerCyclicModel_.
     */
    fun bindBannerBackgroundRelay(): Observable<BannerSlideRelay> = bannerBackgroundRelay
    private val addToCartRelay: PublishRelay<TopsUpdateCartItem> by lazy {
        PublishRelay.create()
    }
    /**
     * Every product card in the seasonal, recommended, promotion and new-arrival carousels is
     * given this same relay for cart updates.
     */
    fun bindAddToCartRelay() = addToCartRelay
    private val clickAddToCartRelay: PublishRelay<TopsUpdateCartItem> by lazy {
        PublishRelay.create()
    }
    /**
     * This relay is kept separate from addToCartRelay, and the same four product carousels are
     * given both, so subscribers can handle the two kinds of TopsUpdateCartItem events
     * independently.
     */
    fun bindClickAddToCartRelay() = clickAddToCartRelay
    private val productRelay: PublishRelay<ProductRelay> by lazy {
        PublishRelay.create()
    }
    /**
     * Product events from every product card arrive here, whichever carousel the card is in.
     */
    fun bindProductRelay(): Observable<ProductRelay> = productRelay
    private val readMoreRelay: PublishRelay<HomeHeaderType> by lazy {
        PublishRelay.create()
    }
    /**
     * Each value is the HomeHeaderType set on the header that emitted it, which is how a
     * subscriber tells which section was chosen.
     */
    fun bindReadMoreRelay() = readMoreRelay
    private val trackingRelay: PublishRelay<Map<String, List<AnalyticsCatalogProduct>>> by lazy {
        PublishRelay.create()
    }
    /**
     * Product impressions from all four product carousels arrive as maps of String to
     * AnalyticsCatalogProduct lists, built by dataTracking in the visibility callbacks.
     */
    fun bindTrackingRelay() = trackingRelay
    private val trackingBannerRelay: PublishRelay<Map<String, List<AnalyticBanner>>> by lazy {
        PublishRelay.create()
    }
    /**
     * Banner impressions from the brand and tops-pick tiles, plus whatever the two cyclic banners
     * push, arrive here.
     */
    fun bindTrackingBannerRelay() = trackingBannerRelay
    private val seasonalRelay: PublishRelay<String> by lazy {
        PublishRelay.create()
    }
    /**
     * Only the seasonal header is given this relay, so every String it emits comes from that
     * header.
     */
    fun bindSeasonalRelay() = seasonalRelay
    private val upgradePrimeRelay: PublishRelay<UpgradePrimeRelay> by lazy {
        PublishRelay.create()
    }
    /**
     * Only the prime banner model is given this relay.
     */
    fun bindUpgradePrimeRelay() = upgradePrimeRelay
    // --- relay section ---

    companion object {
        /**
         * This is evaluated once, when the companion object is first initialized, so it keeps that
         * moment's time. buildModels stamps each model with a fresh LocalTime.now() instead.
         */
        private val DEFAULT_TIMESTAMP = LocalTime.now()

        /**
         * These strings act both as Epoxy id prefixes and as the sectionName passed into tracking,
         * so renaming one changes the model ids and the analytics labels together.
         */
        private const val CAROUSEL_NEW_ARRIVAL = "new_arrival"
        private const val CAROUSEL_PROMOTION = "promotion_this_week"
        private const val CAROUSEL_PERSONALIZED = "recommended_for_you"
        private const val CAROUSEL_SHOP_BY_BRAND = "shop_by_brand"
        private const val CAROUSEL_TOPS_PICK = "tops_pick"
        /**
         * These two are public, unlike the other section names, so code outside this class can use
         * the same seasonal and tops-picks section names.
         */
        const val CAROUSEL_SEASONAL = "seasonal"
        const val SECTION_NAME_TOPS_PICKS = "Topspicks"
    }
}
