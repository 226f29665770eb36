/*
 * Turns one HomeViewState into the home screen's list of Epoxy models. Each call to buildModels
 * first adds the delivery banner. It then walks the state's listData in order and hands each
 * entry, by its type string, to a HomeViewState extension. That extension finds the section data
 * with the same id, checks its flag in mappings along with any size, date or variant rules, and
 * adds a full-width header and carousel pair, or a single model. Every model is given the same
 * long-lived relays and subjects, so taps and tracking events from any rebuild reach subscribers
 * of the bind accessors. The pick-of-the-week page index is kept in a BehaviorSubject that is
 * written to and read back from the saved instance state.
 */
package tech.valteno.tops.v2.home.controller

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.preload.ViewMetadata
import com.jakewharton.rxrelay3.PublishRelay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import tech.valteno.tops.analytics.model.AnalyticsCatalogProduct
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.epoxy.EpoxyBaseModel
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.di.qualifier.ActivityContext
import tech.valteno.tops.home.controller.model.DeliverPendingOrderPlaceHolderModel_
import tech.valteno.tops.home.controller.model.HomeTopPrimesModel_
import tech.valteno.tops.home.controller.model.ImageModel_
import tech.valteno.tops.home.controller.model.The1HeaderModel_
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.home.relay.DeliveryPendingOrderRelay
import tech.valteno.tops.prime.provider.TopsPrimeProvider
import tech.valteno.tops.v2.home.controller.model.BestSellersCarouselModel_
import tech.valteno.tops.v2.home.controller.model.CategoryCarouselModel_
import tech.valteno.tops.v2.home.controller.model.CategoryCarouselStateModel_
import tech.valteno.tops.v2.home.controller.model.ComingThisMonthCarouselModel_
import tech.valteno.tops.v2.home.controller.model.ConceptStoreCarouselModel_
import tech.valteno.tops.v2.home.controller.model.CouponExtraDiscountCarouselModel_
import tech.valteno.tops.v2.home.controller.model.DeliveryStatusStrippedBannerModel_
import tech.valteno.tops.v2.home.controller.model.ExclusiveCampaignOneColumnHorizontalCarouselModel_
import tech.valteno.tops.v2.home.controller.model.FeatureBrandCarouselModel_
import tech.valteno.tops.v2.home.controller.model.FlashSaleCalenderModel_
import tech.valteno.tops.v2.home.controller.model.HeroBannerCyclicModel_
import tech.valteno.tops.v2.home.controller.model.HomeHeaderModel_
import tech.valteno.tops.v2.home.controller.model.InSeason2OneColumnHorizontalCarouselModel_
import tech.valteno.tops.v2.home.controller.model.PickOfTheWeekCarouselModel_
import tech.valteno.tops.v2.home.controller.model.ProductCarouselWithCoverImageModel_
import tech.valteno.tops.v2.home.controller.model.PromotionCodeCarouselModel_
import tech.valteno.tops.v2.home.controller.model.SpecialPrivilegesCarouselModel_
import tech.valteno.tops.v2.home.controller.model.StrippedBannerCyclicModel_
import tech.valteno.tops.v2.home.controller.model.TrendingRecipeCarouselModel_
import tech.valteno.tops.v2.home.controller.model.WhyShopWithUsCarouselModel_
import tech.valteno.tops.v2.home.controller.model.YouMayAlsoLikeCarouselModel_
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay
import tech.valteno.tops.v2.home.controller.relay.ExclusiveCampaignRelay
import tech.valteno.tops.v2.home.controller.relay.HomeBrandRelay
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay
import tech.valteno.tops.v2.home.controller.relay.HomeImageRelay
import tech.valteno.tops.v2.home.controller.relay.HomePageCategoryRelay
import tech.valteno.tops.v2.home.controller.relay.HomePickOfTheWeekRelay
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay
import tech.valteno.tops.v2.home.controller.relay.HomePromoCodeRelay
import tech.valteno.tops.v2.home.controller.relay.HomeWhyShopWithUsRelay
import tech.valteno.tops.v2.home.controller.relay.StoryTileRelay
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.BrandsCarousel
import tech.valteno.tops.v2.home.model.ContentStrip
import tech.valteno.tops.v2.home.model.ExclusiveCampaign
import tech.valteno.tops.v2.home.model.FlashSale
import tech.valteno.tops.v2.home.model.FlashSaleSlides
import tech.valteno.tops.v2.home.model.HomePageFlagDataModel
import tech.valteno.tops.v2.home.model.HomeViewState
import tech.valteno.tops.v2.home.model.ListPickOfTheWeekModel
import tech.valteno.tops.v2.home.model.SpecialPrivilegesUIModel
import tech.valteno.tops.v2.home.model.StoreCarousel
import tech.valteno.tops.v2.home.model.Tiles
import tech.valteno.tops.v2.home.model.TopsComponentItem
import tech.valteno.tops.v2.home.model.constant.CategoriesCarouselType
import tech.valteno.tops.v2.relay.StripBannerRelay

/**
 * A TypedEpoxyController: the screen passes a HomeViewState through setData, and Epoxy calls
 * buildModels with it and diffs the new model list against the last one. All collaborators are
 * injected, and the Context is the activity one, which is handed to the brand and pick-of-the-week
 * models. This controller instance outlives single builds, so the relays and subjects declared
 * below persist across rebuilds. Models never hold their own copies of them.
 */
class HomeController @Inject constructor(
    @ActivityContext private val context: Context,
    private val epoxyModelPreloader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>,
    private val schedulersFacade: SchedulersFacade,
    private val dateProvider: DateProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val userProfileProvider: UserProfileProvider,
    private val topsPrimeProvider: TopsPrimeProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val epoxyVisibilityTracker: EpoxyVisibilityTracker
) : TypedEpoxyController<HomeViewState>() {

    /**
     * String keys shared with the rest of the home feature. Inside this class, only a few of them
     * are read, as Epoxy ids, as a header id prefix, and as a Bundle key.
     */
    companion object {
        const val IN_SEASON = "in_season"
        const val IN_SEASON2 = "in_season2"
        const val WHY_SHOP_WITH_US = "why_shop_with_us"
        const val TRENDING_RECIPE = "trending_recipe"
        const val HERO_MEDIA_CAROUSEL = "heromediacarousel"
        const val PROMO_BLOCK = "promoblock"
        /**
         * Fixed Epoxy id of the The1 sign-in strip, so that model keeps one identity across
         * rebuilds whichever component id carried it.
         */
        const val THE1_SIGN_IN = "the1_sign_in"
        /**
         * Bundle key under which onSaveInstanceState stores the pick-of-the-week page index and
         * onRestoreInstanceState reads it back.
         */
        const val PICK_OF_THE_WEEK_INDEX = "pick_of_the_week_index"
        /**
         * Fixed Epoxy id of the prime sign-up strip built from a primeStrip content strip.
         */
        const val TOP_PRIMES = "top_primes"
        const val FLASH_SALE_CALENDER = "flash_sale_calender"
        /**
         * Fixed Epoxy id of the coming-this-month carousel, unlike the flash sale calendar, which
         * uses the sale's own id.
         */
        const val COMING_THIS_MONTH = "coming_this_month"
        /**
         * Prefix of the exclusive campaign header id, which becomes "exclusive_campaign-<layout
         * id>" together with the extra "header" key.
         */
        const val EXCLUSIVE_CAMPAIGN = "exclusive_campaign"
        const val COUPON_CAROUSEL = "coupon_carousel"
        const val BEST_SELLERS = "best_sellers"
        const val PROMOTION_CODE = "promotion_code"
        const val FEATURE_BRAND = "feature_brand"
        const val CONCEPT_STORES = "concept_store"
        const val PICK_OF_THE_WEEK = "pick_of_the_week"
    }

    /**
     * Each PublishRelay below is handed to the models that emit user events and is exposed through
     * a bind accessor. A PublishRelay delivers only to subscribers present when accept is called,
     * so events sent before the screen subscribes are dropped. It never terminates, so it needs no
     * resubscription after an error.
     */
    private val homeImageRelay: PublishRelay<HomeImageRelay> = PublishRelay.create()

    private val homeCircularIconRelay: PublishRelay<HomeCircularIconRelay> = PublishRelay.create()

    /**
     * Tracking relays carry maps of lists rather than single events. The category carousels push
     * them here, and bindTrackingHomeCategoryRelay exposes them.
     */
    private val homeCategoryTrackingRelay: PublishRelay<Map<String, List<HomeCircularIconRelay>>> =
        PublishRelay.create()

    /**
     * Fed only by the grid category model, CategoryCarouselStateModel_. The non-grid category
     * carousel does not receive it.
     */
    private val homePageCategoryRelay: PublishRelay<HomePageCategoryRelay> = PublishRelay.create()

    private val the1SignInRelay: PublishRelay<ContentStrip> = PublishRelay.create()

    private val conceptStoreClickRelay: PublishRelay<StoreCarousel> = PublishRelay.create()

    private val trendingRecipeRelay: PublishRelay<StoryTileRelay> = PublishRelay.create()

    private val homeWhyShopWithUsRelay: PublishRelay<HomeWhyShopWithUsRelay> = PublishRelay.create()

    private val inSeasonRelay: PublishRelay<StoryTileRelay> = PublishRelay.create()

    private val homePickOfTheWeekRelay: PublishRelay<HomePickOfTheWeekRelay> = PublishRelay.create()

    /**
     * Receives taps from the stripped banner models, and bindTopsStrippedBannerRelay exposes it.
     */
    private val topsStrippedBannerRelay: PublishRelay<StripBannerRelay> = PublishRelay.create()

    private val topsHeroBannerRelay: PublishRelay<HomeHeroBannerRelay> = PublishRelay.create()

    /**
     * Tracking maps emitted by hero banner models, kept apart from tap events in
     * topsHeroBannerRelay.
     */
    private val trackingHeroBannerRelay: PublishRelay<Map<String, List<HomeHeroBannerRelay>>> =
        PublishRelay.create()

    private val promoCodeRelay: PublishRelay<HomePromoCodeRelay> = PublishRelay.create()

    private val productRelay: PublishRelay<HomeProductRelay> = PublishRelay.create()

    private val viewAllRelay: PublishRelay<ViewAllRelay> = PublishRelay.create()

    private val addToCartRelay: PublishRelay<AddToCartRelay> = PublishRelay.create()

    private val addToWishListRelay: PublishRelay<AddToWishListRelay> = PublishRelay.create()

    /**
     * Receives taps from the delivery status banner added by deliveryStrippedBanner.
     */
    private val deliveryPendingOrderRelay: PublishRelay<DeliveryPendingOrderRelay> =
        PublishRelay.create()

    private val featuredBrandRelay: PublishRelay<HomeBrandRelay> = PublishRelay.create()

    private val homeBrandTrackingRelay: PublishRelay<Map<String, List<HomeBrandRelay>>> =
        PublishRelay.create()

    private val conceptStoreRelay: PublishRelay<Tiles> = PublishRelay.create()

    private val flashSaleRelay: PublishRelay<FlashSaleSlides> = PublishRelay.create()

    private val comingThisMonthTimerEndsRelay: PublishRelay<FlashSale> = PublishRelay.create()

    private val exclusiveCampaignCardRelay: PublishRelay<ExclusiveCampaign> = PublishRelay.create()

    private val exclusiveCampaignProductRelay: PublishRelay<ExclusiveCampaignRelay> =
        PublishRelay.create()

    private val signUpBtnRelay: PublishRelay<ContentStrip> = PublishRelay.create()

    /**
     * Terms-and-conditions taps from coupon carousels, flash sale calendars, coming-this-month
     * carousels and hero banners all share this one relay. A subscriber must therefore tell
     * sources apart by the HomeCouponRelay value, not by which relay fired.
     */
    private val couponTermAndConditionRelay: PublishRelay<HomeCouponRelay> = PublishRelay.create()

    /**
     * Shared by the coupon carousel, both flash sale variants and the hero banner, in the same way
     * as couponTermAndConditionRelay.
     */
    private val couponRelay: PublishRelay<HomeCouponRelay> = PublishRelay.create()
    private val trackingCouponRelay: PublishRelay<Map<String, List<HomeCouponRelay>>> =
        PublishRelay.create()
    /**
     * Product impression tracking from every product carousel, including pick of the week, arrives
     * on this single relay.
     */
    private val productTrackingRelay: PublishRelay<Map<String, List<HomeProductRelay>>> =
        PublishRelay.create()
    /**
     * Holds the pick-of-the-week carousel's current page index, starting at 0. A BehaviorSubject
     * is used so that a rebuilt carousel model, or a late subscriber, gets the latest index at
     * once. The value is saved and restored through the Bundle under PICK_OF_THE_WEEK_INDEX.
     */
    private val pickOfTheWeekIndexSubject = BehaviorSubject.createDefault(0)
    /**
     * Tracking for products inside exclusive campaign carousels, keyed maps of analytics products
     * rather than relay payloads.
     */
    private val exclusiveCampaignProductTrackingRelay: PublishRelay<Map<String, List<AnalyticsCatalogProduct>>> =
        PublishRelay.create()
    private val onTapPrivilegesRelay: PublishRelay<SpecialPrivilegesUIModel> = PublishRelay.create()
    /**
     * Declared alongside onTapPrivilegesRelay. No model built in this class is given it, and no
     * accessor here exposes it.
     */
    private val onTapGoToApp: PublishRelay<SpecialPrivilegesUIModel> = PublishRelay.create()

    /**
     * The page index of the brand carousel, starting at 0 and created on first access. One
     * instance is given to every FeatureBrandCarouselModel_ built, so the index outlives single
     * rebuilds. Unlike the pick-of-the-week index, it is not written to the saved instance state.
     */
    private val brandCurrentPageIndexSubject: BehaviorSubject<Int> by lazy {
        BehaviorSubject.createDefault(0)
    }

    /**
     * Receives terms-and-conditions taps from exclusive campaign carousels, separately from the
     * coupon terms relay.
     */
    private val campaignTermAndConditionRelay: PublishRelay<String> = PublishRelay.create()

    var isDiscountedPriceHighlight: Boolean = false
    /**
     * Mirror of pickOfTheWeekIndexSubject's value, refreshed on save and on restore. Outside those
     * two callbacks it can lag behind the subject.
     */
    var mPickOfTheWeekIndex: Int = 0

    /**
     * Adds the brand section for the first brandsCarousels entry whose id matches the component
     * and whose flag is not turned off. If there is no match, nothing is added, and later entries
     * with the same id are ignored.
     */
    private fun HomeViewState.brandsCarousel(listDataComponent: TopsComponentItem) {
        brandsCarousels.firstOrNull {
            it.id == listDataComponent.id && isEnabled(mappings, listDataComponent.id)
        }?.apply {
            bindBrandCarouselsData(listDataComponent, this)
        }
    }

    /**
     * Adds a header and the featured brand carousel together, only when the carousel has at least
     * one brand. With an empty brandCarousels list, neither model is added, so no header is left
     * without content.
     */
    private fun bindBrandCarouselsData(
        listDataComponent: TopsComponentItem,
        brandsCarousel: BrandsCarousel
    ) {
        if (brandsCarousel.brandCarousels.isNotEmpty()) {
            HomeHeaderModel_().apply {
                // The header id hashes "header-<component id>" together with the extra "header"
                // key. It therefore never equals the carousel's id, which is the bare component
                // id.
                id("header-${listDataComponent.id}", "header")
                homeHeaderType(HomeHeaderType.SHOP_BY_BRAND)
                // Returning totalSpanCount makes the model fill the whole row in a grid layout.
                // Every model in this controller does the same, so sections always stack one per
                // row.
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                title(brandsCarousel.label)
                subTitle(brandsCarousel.description)
            }.also {
                add(it)
            }

            FeatureBrandCarouselModel_().apply {
                id(listDataComponent.id)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                brandsCarousel(brandsCarousel)
                // The this@HomeController qualifier makes these arguments read the controller's
                // fields, not members of the same name on the model that apply has as its
                // receiver.
                activityContext(this@HomeController.context)
                featureBrandRelay(this@HomeController.featuredBrandRelay)
                homeBrandTrackingRelay(this@HomeController.homeBrandTrackingRelay)
                viewAllRelay(this@HomeController.viewAllRelay)
                componentId(listDataComponent.id)
                // The base URL is read from remote config again for each model on each build, and
                // every image-bearing model receives it this way.
                imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                // Passing the shared subject, not a new one, lets a rebuilt brand carousel resume
                // at the page the user last reached.
                brandCurrentPageIndexSubject(this@HomeController.brandCurrentPageIndexSubject)
            }.also {
                add(it)
            }
        }
    }

    /**
     * Adds the category carousel in one of two forms, chosen by mobileViewType. Only the exact
     * string "grid" picks the grid model. Null or any other value falls through to the horizontal
     * carousel.
     */
    private fun bindCategoryCarouselData(
        listDataComponent: TopsComponentItem,
        mobileViewType: String?,
        categoryCarouselList: List<Tiles>,
        isExpandedConfigurableProductOptions: Boolean,
        carouselType: String?,
        viewAllLink: String = ""
    ) {
        // Example: "grid" builds CategoryCarouselStateModel_ with the expand state and
        // homePageCategoryRelay, while "carousel" or null builds CategoryCarouselModel_ with a
        // view-all link and viewAllRelay.
        if (mobileViewType == "grid") {
            CategoryCarouselStateModel_().apply {
                id(listDataComponent.id)
                categoryCarouselList(categoryCarouselList)
                categoryRelay(this@HomeController.homeCircularIconRelay)
                trackingCategoryRelay(this@HomeController.homeCategoryTrackingRelay)
                componentType(listDataComponent.type)
                componentId(listDataComponent.id)
                carouselType(carouselType)
                homePageCategoryRelay(this@HomeController.homePageCategoryRelay)
                // The expand state comes from the view state's expandedConfigurableProductOptions,
                // so toggling it upstream and rebuilding changes how the grid renders.
                isExpanded(isExpandedConfigurableProductOptions)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
            }.also {
                add(it)
            }
        } else {
            // The horizontal form gets no expand state. Instead it gets the view-all link, which
            // defaults to an empty string when the caller passes none.
            CategoryCarouselModel_().apply {
                id(listDataComponent.id)
                categoryCarouselList(categoryCarouselList)
                homeCircularIconRelay(this@HomeController.homeCircularIconRelay)
                trackingCategoryRelay(this@HomeController.homeCategoryTrackingRelay)
                componentType(listDataComponent.type)
                componentId(listDataComponent.id)
                carouselType(carouselType)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                viewAllLink(viewAllLink)
                viewAllRelay(this@HomeController.viewAllRelay)
                imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
            }.also {
                add(it)
            }
        }
    }

    /**
     * Unlike most section builders, this loops over every exclusive campaign layout instead of
     * taking the first match. Each layout whose id matches, whose flag allows it and whose
     * campaign list is non-empty adds its own header and carousel pair.
     */
    private fun HomeViewState.campaignCarousel(listDataComponent: TopsComponentItem) {
        exclusiveCampaignLayoutList.forEach {
            // For each layout, all three conditions must hold. An empty exclusiveCampaignList
            // skips that layout entirely, header included.
            if (it.id == listDataComponent.id && isEnabled(
                    mappings,
                    listDataComponent.id
                ) && it.exclusiveCampaignList.isNotEmpty()
            ) {
                HomeHeaderModel_().apply {
                    // This header id combines a constant with the layout id.
                    id("$EXCLUSIVE_CAMPAIGN-${it.id}", "header")
                    homeHeaderType(HomeHeaderType.EXCLUSIVE_CAMPAIGN)
                    title(it.campTitle)
                    subTitle(it.description)
                    spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                }.also {
                    add(it)
                }
                // Exclusive campaign carousel for this layout, wired to the card, product, cart,
                // tracking and campaign terms relays.
                ExclusiveCampaignOneColumnHorizontalCarouselModel_().apply {
                    // Example: layout id "abc" gives this carousel the id
                    // "HEADER_EXCLUSIVE_CAMPAIGN abc", while its header is keyed
                    // "exclusive_campaign-abc" plus "header", so the two never collide.
                    id("HEADER_EXCLUSIVE_CAMPAIGN ${it.id}")
                    spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                    exclusiveCampaignLayout(it)
                    exclusiveCampaignCardRelay(this@HomeController.exclusiveCampaignCardRelay)
                    exclusiveCampaignProductRelay(this@HomeController.exclusiveCampaignProductRelay)
                    addToCartRelay(this@HomeController.addToCartRelay)
                    // this@campaignCarousel names the HomeViewState receiver, so the cart info
                    // comes from the state being built rather than from the model.
                    topsCartCurrentInfo(this@campaignCarousel.topsCartCurrentInfo)
                    epoxyVisibilityTracker(this@HomeController.epoxyVisibilityTracker)
                    exclusiveCampaignProductTrackingRelay(this@HomeController.exclusiveCampaignProductTrackingRelay)
                    imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                    viewAllRelay(this@HomeController.viewAllRelay)
                    termAndConditionRelay(this@HomeController.campaignTermAndConditionRelay)
                    // The guest flag is read from the profile provider at build time. A change in
                    // login state shows up only after the next build.
                    isGuestUser(this@HomeController.userProfileProvider.isGuestUser)
                }.also {
                    add(it)
                }
            }
        }
    }

    /**
     * Adds a category section only for carousels whose carouselType equals
     * CategoriesCarouselType.MDC's type and that have at least one tile. Other carousel types with
     * the same id add nothing here.
     */
    private fun HomeViewState.categoriesCarousel(
        listDataComponent : TopsComponentItem,
        context: Context
    ) {
        // The first categoriesCarousels entry with this id and an allowed flag is used. If none
        // matches, the whole section is skipped.
        categoriesCarousels.firstOrNull {
            it.id == listDataComponent.id && isEnabled(mappings, listDataComponent.id)
        }?.let { carousel ->
            if (carousel.carouselType == CategoriesCarouselType.MDC.type) {
                // With no tiles, neither the header nor the carousel is added.
                if (carousel.tiles.isNotEmpty()) {
                    HomeHeaderModel_().apply {
                        id("header-${listDataComponent.id}", "header")
                        homeHeaderType(HomeHeaderType.SHOP_BY_CATEGORY)
                        spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                        title(carousel.label)
                        subTitle(carousel.description)
                        // The header is told the view type too, so that it can match the grid or
                        // carousel form chosen below from the same value.
                        viewType(carousel.mobileViewType)
                    }.also {
                        add(it)
                    }
                    // The carousel's deepLink is passed as the view-all link. It reaches only the
                    // non-grid form, because the grid form ignores it.
                    bindCategoryCarouselData(
                        listDataComponent,
                        carousel.mobileViewType,
                        carousel.tiles,
                        expandedConfigurableProductOptions,
                        carousel.carouselType,
                        carousel.deepLink
                    )
                }
            }
        }
    }

    /**
     * Adds a concept store header and carousel for the first matching, allowed entry. There is no
     * emptiness check, so an entry with no stores still adds both models.
     */
    private fun HomeViewState.conceptStores(listDataComponent: TopsComponentItem) {
        conceptStores.firstOrNull {
            it.id == listDataComponent.id && isEnabled(mappings, listDataComponent.id)
        }?.let { conceptStore ->
            HomeHeaderModel_().apply {
                id("header-${listDataComponent.id}", "header")
                homeHeaderType(HomeHeaderType.CONCEPT_STORES)
                title(conceptStore.label)
                subTitle(conceptStore.description)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
            }.also {
                add(it)
            }
            // The store click relay and conceptStoreRelay are both wired in, carrying
            // StoreCarousel and Tiles events respectively.
            ConceptStoreCarouselModel_().apply {
                id(listDataComponent.id)
                storeTiles(conceptStore)
                storeClickRelay(this@HomeController.conceptStoreClickRelay)
                imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                viewAllRelay(this@HomeController.viewAllRelay)
                conceptStoreRelay(this@HomeController.conceptStoreRelay)
            }.also {
                add(it)
            }
        }
    }

    /**
     * Adds at most one strip model, chosen by carouselType: "t1Strip" gives the The1 sign-in strip
     * and "primeStrip" gives the prime strip. Any other type adds nothing.
     */
    private fun HomeViewState.contentStrip(listDataComponent: TopsComponentItem) {
        contentStrips.firstOrNull {
            it.id == listDataComponent.id && isEnabled(mappings, listDataComponent.id)
        }?.let { strip ->
            if (strip.carouselType == "t1Strip") {
                // The The1 strip shows for guests, and for signed-in users whose isT1Connected is
                // false. A signed-in, connected user gets no model.
                if (userProfileProvider.isGuestUser || !isT1Connected) {
                    The1HeaderModel_().apply {
                        id(THE1_SIGN_IN)
                        signInRelay(this@HomeController.the1SignInRelay)
                        spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                        contentStrip(strip)
                        imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                    }.also {
                        add(it)
                    }
                }
            } else if (strip.carouselType == "primeStrip") {
                // With personalization on, the strip depends only on prime state: any state other
                // than Activated shows it. With personalization off, it depends only on content:
                // both label and ctaText must contain non-whitespace text.
                val shouldShowStrip = if (strip.enablePersonalization) {
                    topsPrimeProvider.primeState != TopsPrimeProvider.PrimeState.Activated
                } else {
                    // Example: label "Join" with ctaText "  " is blank after trimming, so the
                    // strip is hidden.
                    strip.label.isNotBlank() && strip.ctaText.isNotBlank()
                }
                if (shouldShowStrip) {
                    HomeTopPrimesModel_().apply {
                        id(TOP_PRIMES)
                        signUpBtnRelay(this@HomeController.signUpBtnRelay)
                        spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                        contentStrip(strip)
                        imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                    }.also {
                        add(it)
                    }
                }
            }
        }
    }

    /**
     * Adds the coupon section for the first matching, allowed promo block, but only when it holds
     * at least three promos.
     */
    private fun HomeViewState.couponCarousel(listDataComponent: TopsComponentItem) {
        promoBlocks.firstOrNull {
            it.id == listDataComponent.id && isEnabled(mappings, listDataComponent.id)
        }?.let { component ->
            if (component.promos.size >= 3) {
                // Example: two promos add nothing, while three or more add this header and the
                // carousel. The count is checked here directly, not through isValidProductSize,
                // though the threshold is the same.
                HomeHeaderModel_().apply {
                    id("header-${listDataComponent.id}", "header")
                    homeHeaderType(HomeHeaderType.COUPON_EXTRA_DISCOUNT)
                    title(component.label)
                    subTitle(component.description)
                    spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                    // The same carouselBgColor is given to the header and to the carousel, so the
                    // two render on one background.
                    bgColor(component.carouselBgColor)
                }.also {
                    add(it)
                }
                CouponExtraDiscountCarouselModel_().apply {
                    id(listDataComponent.id)
                    spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                    promoBlock(component)
                    componentId(listDataComponent.id)
                    componentName(listDataComponent.type)
                    couponRelay(this@HomeController.couponRelay)
                    trackingCouponRelay(this@HomeController.trackingCouponRelay)
                    termAndConditionRelay(this@HomeController.couponTermAndConditionRelay)
                    couponRelay(this@HomeController.couponRelay)
                    imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                    carouselBgColor(component.carouselBgColor)
                }.also {
                    add(it)
                }
            }
        }
    }

    /**
     * Picks between a placeholder and the delivery status banner. With a null pending-orders value
     * and an empty listData, the placeholder is added. With a non-empty pending-orders list, the
     * banner is added. A null value with sections present, or an empty list, adds neither.
     */
    private fun HomeViewState.deliveryStrippedBanner() {
        // Both conditions must hold for the placeholder. Once listData has entries, a null
        // deliveryPendingOrders no longer produces one.
        if (deliveryPendingOrders == null && listData.isEmpty()) {
            DeliverPendingOrderPlaceHolderModel_().apply {
                id("deliver_pending_order_placeholder")
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
            }.also {
                add(it)
            }
        } else if (deliveryPendingOrders?.isNotEmpty() == true) {
            // The banner is added first in buildModels, so it always sits above every listData
            // section.
            DeliveryStatusStrippedBannerModel_().apply {
                id("delivery_status_banner_layout")
                deliveryPendingOrders(this@deliveryStrippedBanner.deliveryPendingOrders)
                deliveryPendingOrderRelay(this@HomeController.deliveryPendingOrderRelay)
                // The preloader and schedulers facade are passed in, as with the cyclic banner
                // models.
                epoxyModelPreloader(this@HomeController.epoxyModelPreloader)
                schedulersFacade(this@HomeController.schedulersFacade)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
            }.also {
                add(it)
            }
        }
    }

    /**
     * Adds one flash sale model for the first matching, allowed sale that has slides or coupons.
     * Its variant picks the model, and an unknown variant adds nothing.
     */
    private fun HomeViewState.flashSale(listDataComponent: TopsComponentItem) {
        flashSales.firstOrNull {
            it.id == listDataComponent.id && isEnabled(mappings, listDataComponent.id)
        }?.let { sale ->
            if (sale.slides.isNotEmpty() || sale.coupons.isNotEmpty()) {
                // Example: a sale with no slides but two coupons still passes the emptiness check
                // and is built when its variant matches.
                if (sale.variant == "flashSale") {
                    FlashSaleCalenderModel_().apply {
                        // The calendar uses the sale's own id, so several flash sale calendars can
                        // coexist with distinct ids.
                        id(sale.id)
                        spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                        dateProvider(this@HomeController.dateProvider)
                        flashSale(sale)
                        flashSaleRelay(this@HomeController.flashSaleRelay)
                        termAndConditionRelay(this@HomeController.couponTermAndConditionRelay)
                        couponRelay(this@HomeController.couponRelay)
                        imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                    }.also {
                        add(it)
                    }
                } else if (sale.variant == "comingThisMonth") {
                    ComingThisMonthCarouselModel_().apply {
                        // This variant uses the fixed COMING_THIS_MONTH id rather than the sale
                        // id, so it keeps one identity across rebuilds whichever sale carries it.
                        id(COMING_THIS_MONTH)
                        spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                        dateProvider(this@HomeController.dateProvider)
                        flashSale(sale)
                        // Both variants share flashSaleRelay, couponRelay and the coupon terms
                        // relay. This one also reports timer expiry on its own relay.
                        comingThisMonthTimerEndsRelay(this@HomeController.comingThisMonthTimerEndsRelay)
                        flashSaleRelay(this@HomeController.flashSaleRelay)
                        termAndConditionRelay(this@HomeController.couponTermAndConditionRelay)
                        couponRelay(this@HomeController.couponRelay)
                        imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                    }.also {
                        add(it)
                    }
                }
            }
        }
    }

    /**
     * Adds the hero banner for the first matching, allowed layout with at least one item. No
     * header is added for this section.
     */
    private fun HomeViewState.heroBanner(listDataComponent: TopsComponentItem) {
        heroBanners.firstOrNull {
            it.id == listDataComponent.id && isEnabled(mappings, listDataComponent.id)
        }?.let { layout ->
            if (layout.items.isNotEmpty()) {
                HeroBannerCyclicModel_().apply {
                    id(listDataComponent.id)
                    topsHeroBannerLayout(layout)
                    epoxyModelPreloader(this@HomeController.epoxyModelPreloader)
                    schedulersFacade(this@HomeController.schedulersFacade)
                    spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                    topsHeroBannerRelay(this@HomeController.topsHeroBannerRelay)
                    trackingHeroBannerRelay(this@HomeController.trackingHeroBannerRelay)
                    // Hero banners can show coupons, so they feed the same coupon, coupon terms
                    // and coupon tracking relays as the coupon carousel.
                    couponTermAndConditionRelay(this@HomeController.couponTermAndConditionRelay)
                    couponRelay(this@HomeController.couponRelay)
                    componentId(listDataComponent.id)
                    componentName(listDataComponent.type)
                    // The visibility tracker is the single injected instance that every
                    // tracking-aware model receives.
                    epoxyVisibilityTracker(this@HomeController.epoxyVisibilityTracker)
                    trackingCouponRelay(this@HomeController.trackingCouponRelay)
                    imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                }.also {
                    add(it)
                }
            }
        }
    }

    /**
     * Adds the stripped banner for the first matching, allowed entry. There is no emptiness check
     * and no header, so any match adds exactly one model.
     */
    private fun HomeViewState.homeStrippedBanner(listDataComponent: TopsComponentItem) {
        strippedBanners.firstOrNull {
            it.id == listDataComponent.id && isEnabled(mappings, listDataComponent.id)
        }?.let { banner ->
            StrippedBannerCyclicModel_().apply {
                id(listDataComponent.id)
                stripSlider(banner)
                epoxyModelPreloader(this@HomeController.epoxyModelPreloader)
                schedulersFacade(this@HomeController.schedulersFacade)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                topsStrippedBannerRelay(this@HomeController.topsStrippedBannerRelay)
            }.also {
                add(it)
            }
        }
    }

    /**
     * Adds the image model for the first image with this id. Unlike the other builders, it does
     * not consult the mappings flags, so an image is shown even when its flag is off.
     */
    private fun HomeViewState.image(listDataComponent: TopsComponentItem) {
        images.firstOrNull {
            it.id == listDataComponent.id
        }?.let {
            // The model id comes from the image's own id, which equals the component id because of
            // the lookup above.
            ImageModel_().apply {
                id(it.id)
                image(it)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                homeImageRelay(this@HomeController.homeImageRelay)
            }.also {
                add(it)
            }
        }
    }

    /**
     * Default returns true if a flag is required for an effective component
     * and there is no corresponding flag information.
     * */
    private fun isEnabled(mappings: Map<String, HomePageFlagDataModel>, componentId: String?) =
        mappings[componentId]?.flag ?: true

    /**
     * Checks the flag before any lookup, then uses the first carousel with this id. An empty
     * product list returns from the whole function, so no header is left without its carousel.
     */
    private fun HomeViewState.manualMerchandiseCarousel(listDataComponent: TopsComponentItem) {
        if (!isEnabled(
                mappings,
                listDataComponent.id
            )
        ) return
        manualMerchandiseCarousels.firstOrNull {
            it.id == listDataComponent.id
        }?.let {
            if (it.products.isEmpty()) return
            // This header is the only one here given a deep link and viewAllRelay, so its view-all
            // action is handled by the header itself.
            HomeHeaderModel_().apply {
                id("header-${it.id}", "header")
                title(it.title)
                subTitle(it.description)
                homeHeaderType(HomeHeaderType.SUPER_MARKET_MADNESS)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                deepLink(it.deepLink)
                viewAllRelay(this@HomeController.viewAllRelay)
            }.also {
                add(it)
            }
            // A product carousel with a cover image, sharing the product, cart, wish list and
            // tracking relays with the other product carousels.
            ProductCarouselWithCoverImageModel_().apply {
                id(it.id)
                data(it)
                sectionName(it.title)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                isGuestUser(this@HomeController.userProfileProvider.isGuestUser)
                viewAllRelay(this@HomeController.viewAllRelay)
                productRelay(this@HomeController.productRelay)
                topsCartCurrentInfo(this@manualMerchandiseCarousel.topsCartCurrentInfo)
                addToCartRelay(this@HomeController.addToCartRelay)
                addToWishListRelay(this@HomeController.addToWishListRelay)
                trackingProductRelay(this@HomeController.productTrackingRelay)
                imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                countryFlagUrlConfig(this@HomeController.remoteConfigProvider.getCountryFlagUrlConfig())
                epoxyVisibilityTracker(this@HomeController.epoxyVisibilityTracker)
            }.also {
                add(it)
            }
        }
    }

    /**
     * Builds the pick-of-the-week carousel from a content fragment whose data is a JSON string.
     * The fragment is found by id, then skipped when its data is empty or its flag is off. The
     * data is parsed into ListPickOfTheWeekModel only to get the title, while the carousel
     * receives the unparsed fragment object.
     */
    private fun HomeViewState.pickOfTheWeek(listId: String?) {
        // pickOfTheWeek may be null, so the safe call and the null result both lead to nothing
        // being added.
        val pickOfTheWeekObject = pickOfTheWeek?.firstOrNull {
            it.contentFragment.id == listId
        }
        pickOfTheWeekObject?.let { carousel ->
            if (carousel.contentFragment.data.isEmpty()) return@let
            // A plain return leaves the whole function. Like the return@let above, it ends
            // processing, because nothing follows the let.
            if (!isEnabled(mappings, carousel.contentFragment.id)) return
            // A new Moshi instance is built on every call, with no adapters or factories
            // registered beyond Moshi's built-in ones.
            val moshiBuilder: Moshi.Builder = Moshi.Builder()
            val moshi: Moshi = moshiBuilder.build()
            val jsonAdapter: JsonAdapter<ListPickOfTheWeekModel> = moshi.adapter(ListPickOfTheWeekModel::class.java)
            try {
                // fromJson returns null for JSON null, and then no model is added. Malformed JSON
                // throws and is handled by the catch below.
                val stringList = jsonAdapter.fromJson(carousel.contentFragment.data)
                stringList?.let { component ->
                    PickOfTheWeekCarouselModel_().apply {
                        // The id is the listId passed from buildModels, that is, the component's
                        // id.
                        id(listId)
                        spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                        activityContext(this@HomeController.context)
                        pickOfTheWeekData(carousel)
                        // Only the parsed title is taken from the JSON. The rest of the carousel's
                        // content comes from the fragment object passed above.
                        pickOfTheWeekTitle(component.title)
                        productRelay(this@HomeController.homePickOfTheWeekRelay)
                        viewAllRelay(this@HomeController.viewAllRelay)
                        addToCartRelay(this@HomeController.addToCartRelay)
                        topsCartCurrentInfo(this@pickOfTheWeek.topsCartCurrentInfo)
                        // Sharing the BehaviorSubject lets the rebuilt carousel start at the saved
                        // or last-seen index, and lets it push new indexes back for saving.
                        pickOfTheWeekIndexSubject(this@HomeController.pickOfTheWeekIndexSubject)
                        imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                        countryFlagUrlConfig(this@HomeController.remoteConfigProvider.getCountryFlagUrlConfig())
                        productTrackingRelay(this@HomeController.productTrackingRelay)
                        isGuestUser(this@HomeController.userProfileProvider.isGuestUser)
                    }.also {
                        add(it)
                    }
                }
            } catch (e: Exception) {
                // Any parse or build exception is only logged, so a bad fragment removes this one
                // section without stopping the rest of the build.
                Log.d("", e.localizedMessage)
            }
        }
    }

    /**
     * Adds a privileges header and carousel for the first matching, allowed entry. The header has
     * a title but no subtitle, and there is no emptiness check.
     */
    private fun HomeViewState.privileges(listDataComponent: TopsComponentItem) {
        privileges.firstOrNull {
            it.id == listDataComponent.id && isEnabled(mappings, listDataComponent.id)
        }?.let { privilege ->
            HomeHeaderModel_().apply {
                id("header-${privilege.id}", "header")
                homeHeaderType(HomeHeaderType.SPECIAL_PRIVILEGES)
                title(privilege.label)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
            }.also {
                add(it)
            }

            // Taps on a privilege go to onTapPrivilegesRelay, and view-all taps go to the shared
            // viewAllRelay.
            SpecialPrivilegesCarouselModel_().apply {
                id(listDataComponent.id)
                specialPrivilegesCarousel(privilege)
                onTapPrivilegesRelay(this@HomeController.onTapPrivilegesRelay)
                viewAllRelay(this@HomeController.viewAllRelay)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
            }.also {
                add(it)
            }
        }
    }

    /**
     * Builds a product slider section, returning early when there are no sliders, the flag is off,
     * no slider has this id, or there are fewer than three products. The slider's variant then
     * chooses the header type and carousel model.
     */
    private fun HomeViewState.productSliders(listDataComponent: TopsComponentItem) {
        if (productSliders.isNotEmpty() && isEnabled(mappings, listDataComponent.id)) {

            // associateBy keeps the last element for a repeated id. If two sliders share an id,
            // the later one wins here, whereas the firstOrNull lookups elsewhere take the earlier
            // one.
            val productSlider = productSliders.associateBy {
                it.id
            }[listDataComponent.id] ?: return

            // Example: a slider with two products returns here and adds nothing, while one with
            // three products continues.
            if (!isValidProductSize(productSlider.products.size)) return

            // Read once and reused by whichever branch runs, so header and carousel see the same
            // value within one build.
            val isGuestUser = userProfileProvider.isGuestUser
            // Exact variant strings pick the first two branches. Every other variant, including
            // null, falls to the best sellers branch.
            when (productSlider.variant) {
                "nsrYouMightAlsoApiUrl" -> {
                    // This header id hashes "header-<slider id>" with "header", distinct from the
                    // carousel's bare slider id.
                    HomeHeaderModel_().apply {
                        id("header-${productSlider.id}", "header")
                        homeHeaderType(HomeHeaderType.YOU_MAY_ALSO_LIKE)
                        title(productSlider.title)
                        subTitle(productSlider.description)
                        spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                    }.also {
                        add(it)
                    }

                    YouMayAlsoLikeCarouselModel_().apply {
                        id(productSlider.id)
                        productsCarousel(productSlider)
                        isGuestUser(isGuestUser)
                        sectionName(productSlider.title)
                        spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                        viewAllRelay(this@HomeController.viewAllRelay)
                        productRelay(this@HomeController.productRelay)
                        topsCartCurrentInfo(this@productSliders.topsCartCurrentInfo)
                        addToCartRelay(this@HomeController.addToCartRelay)
                        addToWishListRelay(this@HomeController.addToWishListRelay)
                        trackingProductRelay(this@HomeController.productTrackingRelay)
                        imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                        countryFlagUrlConfig(this@HomeController.remoteConfigProvider.getCountryFlagUrlConfig())
                    }.also {
                        add(it)
                    }
                }

                "seasonalProducts" -> {
                    // Seasonal products reuse the supermarket header type and the cover-image
                    // carousel used for manual merchandise carousels.
                    HomeHeaderModel_().apply {
                        id("header-${productSlider.id}", "header")
                        title(productSlider.title)
                        subTitle(productSlider.description)
                        homeHeaderType(HomeHeaderType.SUPER_MARKET_MADNESS)
                        spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                    }.also {
                        add(it)
                    }

                    // Of the three slider carousels, only this one is given the visibility
                    // tracker.
                    ProductCarouselWithCoverImageModel_().apply {
                        id(productSlider.id)
                        data(productSlider)
                        sectionName(productSlider.title)
                        spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                        isGuestUser(isGuestUser)
                        viewAllRelay(this@HomeController.viewAllRelay)
                        productRelay(this@HomeController.productRelay)
                        topsCartCurrentInfo(this@productSliders.topsCartCurrentInfo)
                        addToCartRelay(this@HomeController.addToCartRelay)
                        addToWishListRelay(this@HomeController.addToWishListRelay)
                        trackingProductRelay(this@HomeController.productTrackingRelay)
                        imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                        countryFlagUrlConfig(this@HomeController.remoteConfigProvider.getCountryFlagUrlConfig())
                        epoxyVisibilityTracker(this@HomeController.epoxyVisibilityTracker)
                    }.also {
                        add(it)
                    }
                }

                else -> {
                    // The fallback header sets no homeHeaderType and uses the slider id itself
                    // with "header" as its id parts, which still differs from the carousel's
                    // single-part id.
                    HomeHeaderModel_().apply {
                        id(productSlider.id, "header")
                        title(productSlider.title)
                        subTitle(productSlider.description)
                        spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                    }.also {
                        add(it)
                    }

                    // The default carousel for any slider variant not matched above.
                    BestSellersCarouselModel_().apply {
                        id(productSlider.id)
                        productsCarousel(productSlider)
                        isGuestUser(isGuestUser)
                        sectionName(productSlider.title)
                        spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                        viewAllRelay(this@HomeController.viewAllRelay)
                        productRelay(this@HomeController.productRelay)
                        topsCartCurrentInfo(this@productSliders.topsCartCurrentInfo)
                        addToCartRelay(this@HomeController.addToCartRelay)
                        addToWishListRelay(this@HomeController.addToWishListRelay)
                        trackingProductRelay(this@HomeController.productTrackingRelay)
                        imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                        countryFlagUrlConfig(this@HomeController.remoteConfigProvider.getCountryFlagUrlConfig())
                    }.also {
                        add(it)
                    }
                }
            }
        }
    }

    /**
     * Adds a promotion code carousel for the first matching, allowed entry. It needs at least
     * three coupons and the current time inside the carousel's timer window. There is no header.
     */
    private fun HomeViewState.promotionCode(listDataComponent: TopsComponentItem) {
        val isGuestUser = userProfileProvider.isGuestUser
        promotionCodeCarousels.firstOrNull {
            it.id == listDataComponent.id && isEnabled(mappings, listDataComponent.id)
        }?.let { carousel ->
            val couponsSize = carousel.allCoupons.size
            // Example: two coupons return here with nothing added.
            if (!isValidProductSize(couponsSize)) return
            // The window check is delegated to DateProvider with the two date strings as given. A
            // false result drops the section for this build.
            if (!dateProvider.isDateStringWithInRange(carousel.timerStartDate, carousel.timerEndDate)) return
            // The carousel also gets the date provider, the cart info and the product and promo
            // code relays.
            PromotionCodeCarouselModel_().apply {
                id(listDataComponent.id)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                dateProvider(this@HomeController.dateProvider)
                promotionCodeCarousel(carousel)
                topsCartCurrentInfo(this@promotionCode.topsCartCurrentInfo)
                isGuestUser(isGuestUser)
                addToCartRelay(this@HomeController.addToCartRelay)
                addToWishListRelay(this@HomeController.addToWishListRelay)
                viewAllRelay(this@HomeController.viewAllRelay)
                promoCodeRelay(this@HomeController.promoCodeRelay)
                productRelay(this@HomeController.productRelay)
                trackingProductRelay(this@HomeController.productTrackingRelay)
                epoxyVisibilityTracker(this@HomeController.epoxyVisibilityTracker)
                imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                countryFlagUrlConfig(this@HomeController.remoteConfigProvider.getCountryFlagUrlConfig())
            }.also {
                add(it)
            }
        }
    }

    /**
     * Adds a story tile section for the first entry with this id that reports isAvailableToShow
     * and whose flag allows it. "trendingRecipes" and "inSeason" pick different carousels, and
     * other variants add nothing.
     */
    private fun HomeViewState.storyTile(listDataComponent: TopsComponentItem) {
        storyTiles.firstOrNull {
            it.id == listDataComponent.id && it.isAvailableToShow() && isEnabled(
                mappings,
                listDataComponent.id
            )
        }?.let { storyTile ->
            if (storyTile.variant == "trendingRecipes") {
                // Trending recipe header, id "header-<component id>" with "header".
                HomeHeaderModel_().apply {
                    id("header-${listDataComponent.id}", "header")
                    title(storyTile.label)
                    subTitle(storyTile.description)
                    homeHeaderType(HomeHeaderType.TRENDING_RECIPE)
                    spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                }.also {
                    add(it)
                }

                // The tile label is passed as contentType, alongside the tile data itself.
                TrendingRecipeCarouselModel_().apply {
                    id(listDataComponent.id)
                    trendingRecipeCarouselList(storyTile)
                    contentType(storyTile.label)
                    trendingRecipeRelay(this@HomeController.trendingRecipeRelay)
                    spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                    imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                    viewAllRelay(this@HomeController.viewAllRelay)
                }.also {
                    add(it)
                }
            } else if (storyTile.variant == "inSeason") {
                // In-season header with the same id scheme. Only one branch runs per component, so
                // it never clashes with the trending header.
                HomeHeaderModel_().apply {
                    id("header-${listDataComponent.id}", "header")
                    title(storyTile.label)
                    subTitle(storyTile.description)
                    homeHeaderType(HomeHeaderType.IN_SEASON)
                    spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                }.also {
                    add(it)
                }

                // In-season taps go to inSeasonRelay, separate from trendingRecipeRelay.
                InSeason2OneColumnHorizontalCarouselModel_().apply {
                    id(listDataComponent.id)
                    spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                    storyTiles(storyTile)
                    contentType(storyTile.label)
                    storyRelay(this@HomeController.inSeasonRelay)
                    imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                    viewAllRelay(this@HomeController.viewAllRelay)
                }.also {
                    add(it)
                }
            }
        }
    }

    /**
     * Checks the flag first, then looks the carousel up by component id in mapOfStrainerCarousel.
     * Fewer than three products adds nothing. Otherwise it adds a header and a best sellers
     * carousel.
     */
    private fun HomeViewState.strainerCarousel(listDataComponent: TopsComponentItem) {
        if (!isEnabled(
                mappings,
                listDataComponent.id
            )
        ) return
        // A missing key gives null, and the safe call below then adds nothing.
        val carousel = mapOfStrainerCarousel[listDataComponent.id]
        carousel?.let { component ->
            if (!isValidProductSize(component.products.size)) return
            HomeHeaderModel_().apply {
                // The header id pairs the component id with "header", so it differs from the
                // carousel id, which uses only the component id.
                id(component.id, "header")
                title(component.title)
                subTitle(component.description)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
            }.also {
                add(it)
            }
            // The best sellers model is reused for strainer carousels, with the same relays as the
            // default product slider branch.
            BestSellersCarouselModel_().apply {
                id(component.id)
                productsCarousel(component)
                isGuestUser(this@HomeController.userProfileProvider.isGuestUser)
                sectionName(component.title)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                viewAllRelay(this@HomeController.viewAllRelay)
                productRelay(this@HomeController.productRelay)
                topsCartCurrentInfo(this@strainerCarousel.topsCartCurrentInfo)
                addToCartRelay(this@HomeController.addToCartRelay)
                addToWishListRelay(this@HomeController.addToWishListRelay)
                trackingProductRelay(this@HomeController.productTrackingRelay)
                imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                countryFlagUrlConfig(this@HomeController.remoteConfigProvider.getCountryFlagUrlConfig())
            }.also {
                add(it)
            }
        }
    }

    /**
     * Adds a trending recipe header and carousel for the first available, allowed story tile with
     * this id, without checking the tile's variant. Unlike the trendingRecipes branch of
     * storyTile, it sets no contentType on the carousel.
     */
    private fun HomeViewState.trendingRecipe(listDataComponent: TopsComponentItem) {
        storyTiles.firstOrNull {
            it.id == listDataComponent.id && it.isAvailableToShow() && isEnabled(
                mappings,
                listDataComponent.id
            )
        }?.let { recipe ->
            HomeHeaderModel_().apply {
                // Uses the same header id scheme as storyTile's trending branch.
                id("header-${listDataComponent.id}", "header")
                title(recipe.label)
                subTitle(recipe.description)
                homeHeaderType(HomeHeaderType.TRENDING_RECIPE)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
            }.also {
                add(it)
            }

            // Taps go to the same trendingRecipeRelay as storyTile's trending carousel.
            TrendingRecipeCarouselModel_().apply {
                id(listDataComponent.id)
                trendingRecipeCarouselList(recipe)
                trendingRecipeRelay(this@HomeController.trendingRecipeRelay)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
                viewAllRelay(this@HomeController.viewAllRelay)
            }.also {
                add(it)
            }
        }
    }

    /**
     * Adds a header and tile carousel for the first matching, allowed entry, with no emptiness
     * check on its tiles.
     */
    private fun HomeViewState.whyShopWithUs(listDataComponent: TopsComponentItem) {
        whyShopWithUs.firstOrNull {
            it.id == listDataComponent.id && isEnabled(mappings, listDataComponent.id)
        }?.let { shopWithUs ->
            HomeHeaderModel_().apply {
                id("header-${listDataComponent.id}", "header")
                title(shopWithUs.label)
                // This section's subtitle comes from subLabel, not from a description field.
                subTitle(shopWithUs.subLabel)
                homeHeaderType(HomeHeaderType.WHY_SHOP_WITH_US)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
            }.also {
                add(it)
            }

            WhyShopWithUsCarouselModel_().apply {
                id(listDataComponent.id)
                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                tiles(shopWithUs.tiles)
                // The entry's own id is used as componentId, equal to the component id because of
                // the lookup.
                componentId(shopWithUs.id)
                homeWhyShopWithUsRelay(this@HomeController.homeWhyShopWithUsRelay)
                viewAllRelay(this@HomeController.viewAllRelay)
                imageBaseUrl(this@HomeController.remoteConfigProvider.getImageBaseUrl())
            }.also {
                add(it)
            }
        }
    }

    /**
     * The bind accessors return the controller's single relays, so the screen subscribes once and
     * receives events from every model of every build. Most return the relay itself, which lets
     * callers push into it too.
     */
    fun bindAddToCartRelay() = addToCartRelay

    fun bindAddToWishListRelay() = addToWishListRelay

    fun bindCampaignTermAndConditionRelay() = campaignTermAndConditionRelay

    fun bindComingThisMonthTimerEndsRelay() = comingThisMonthTimerEndsRelay

    fun bindConceptStoreRelay() = conceptStoreRelay

    fun bindCouponRelay() = couponRelay

    fun bindDeliveryPendingOrderRelay() = deliveryPendingOrderRelay

    fun bindExclusiveCampaignCardRelay() = exclusiveCampaignCardRelay

    fun bindExclusiveCampaignProductRelay() = exclusiveCampaignProductRelay

    fun bindExclusiveCampaignProductTrackingRelay() = exclusiveCampaignProductTrackingRelay

    fun bindFeaturedBrandRelay() = featuredBrandRelay

    fun bindFlashSaleRelay() = flashSaleRelay

    /**
     * Despite the name, this returns homeCircularIconRelay, which every category carousel form
     * feeds.
     */
    fun bindHomeCategoryRelay() = homeCircularIconRelay

    fun bindHomeImageRelay() = homeImageRelay

    /**
     * Typed as Observable, so callers can subscribe to grid category events but cannot accept into
     * the relay.
     */
    fun bindHomePageCategoryRelay(): Observable<HomePageCategoryRelay> =
        homePageCategoryRelay

    fun bindHomePickOfTheWeekRelay(): PublishRelay<HomePickOfTheWeekRelay> =
        homePickOfTheWeekRelay

    fun bindHomeWhyShopWithUsRelay() = homeWhyShopWithUsRelay

    fun bindInSeasonRelay() = inSeasonRelay

    fun bindOnTapPrivilegesRelay() = onTapPrivilegesRelay

    /**
     * hide() hands out a read-only view, so only the carousel model and onRestoreInstanceState can
     * push a new index.
     */
    fun bindPickOfTheWeekIndexSubject() = pickOfTheWeekIndexSubject.hide()

    fun bindProductRelay() = productRelay

    fun bindProductTrackingRelay() = productTrackingRelay

    fun bindPromoCodeRelay() = promoCodeRelay

    fun bindSignUpBtnRelay() = signUpBtnRelay

    /**
     * Returns the coupon terms relay shared by coupon, flash sale and hero banner models.
     * Exclusive campaign terms use bindCampaignTermAndConditionRelay instead.
     */
    fun bindTermAndConditionRelay() = couponTermAndConditionRelay

    fun bindThe1SignInRelay() = the1SignInRelay

    fun bindTopsHeroBannerRelay() = topsHeroBannerRelay

    fun bindTopsStrippedBannerRelay() = topsStrippedBannerRelay

    fun bindTrackingCouponRelay() = trackingCouponRelay

    fun bindTrackingHeroBannerRelay() = trackingHeroBannerRelay

    fun bindTrackingHomeBrandRelay() = homeBrandTrackingRelay

    fun bindTrackingHomeCategoryRelay() = homeCategoryTrackingRelay

    fun bindTrendingRecipeRelay() = trendingRecipeRelay

    /**
     * One relay carries view-all taps from nearly every section, so a subscriber has to work out
     * the section from the ViewAllRelay payload.
     */
    fun bindViewAllRelay() = viewAllRelay

    /**
     * Restores the pick-of-the-week index after Epoxy's own state restore, and only when a Bundle
     * is given.
     */
    override fun onRestoreInstanceState(inState: Bundle?) {
        super.onRestoreInstanceState(inState)
        inState?.let {
            // Bundle.getInt returns 0 when the key is missing, so a Bundle saved without the key
            // resets the carousel to its first page.
            mPickOfTheWeekIndex = it.getInt(PICK_OF_THE_WEEK_INDEX)
            // Pushing into the subject means the next carousel model built, or any current
            // subscriber, picks up the restored index.
            pickOfTheWeekIndexSubject.onNext(mPickOfTheWeekIndex)
        }
    }

    /**
     * Saves the pick-of-the-week index after Epoxy saves its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The subject's current value is preferred. The last stored mirror is used only if the
        // subject has no value, which its default of 0 normally rules out.
        mPickOfTheWeekIndex = pickOfTheWeekIndexSubject.value ?: mPickOfTheWeekIndex
        outState.putInt(PICK_OF_THE_WEEK_INDEX, mPickOfTheWeekIndex)
    }

    /**
     * A null state adds no models. Otherwise models are added in call order, which is the
     * on-screen order: the delivery banner, then one or more models per listData entry.
     */
    override fun buildModels(data: HomeViewState?) {
        data?.apply {
            // Runs before the sections so that the delivery banner or its placeholder always comes
            // first.
            deliveryStrippedBanner()
            listData.forEach {
                // Dispatch is by exact, case-sensitive type string. An unmatched type adds
                // nothing, and since the when has no else branch, new types are silently ignored
                // until a branch is added.
                when (it.type) {
                    "contentstrip" -> {
                        contentStrip(it)
                    }

                    "brandscarousel" -> {
                        brandsCarousel(it)
                    }

                    "image" -> {
                        image(it)
                    }

                    "privileges" -> {
                        privileges(it)
                    }

                    "productcarousel" -> {
                        manualMerchandiseCarousel(it)
                    }

                    "promotioncarousel" -> {
                        promotionCode(it)
                    }

                    "flashsale" -> {
                        flashSale(it)
                    }

                    "heromediacarousel" -> {
                        heroBanner(it)
                    }

                    "strippedbanner" -> {
                        homeStrippedBanner(it)
                    }

                    "promoblock" -> {
                        couponCarousel(it)
                    }

                    "whyshopwithus" -> {
                        whyShopWithUs(it)
                    }

                    "campaigncarousel" -> {
                        campaignCarousel(it)
                    }

                    "categoriescarousel" -> {
                        // The Context argument is this controller's activity context.
                        categoriesCarousel(
                            it,
                            context
                        )
                    }

                    "strainerProductCarousel" -> {
                        strainerCarousel(it)
                    }

                    "storytiles" -> {
                        storyTile(it)
                    }

                    "productslider" -> {
                        productSliders(it)
                    }

                    "contentfragment" -> {
                        // Content fragments are matched by id only, and every one is treated as
                        // pick-of-the-week content.
                        pickOfTheWeek(it.id)
                    }

                    "conceptstores" -> {
                        conceptStores(it)
                    }
                }
            }
        }
    }

    /**
     * At least three items are required. Example: 2 gives false and hides the section, while 3
     * gives true. Product sliders, promotion codes and strainer carousels all use this check.
     */
    private fun isValidProductSize(productSize: Int) = productSize >= 3

}
