/*
 * Adds one extension function per home-screen model type to Epoxy's ModelCollector, so build code
 * can write calls like bannerCarousel { ... } instead of creating models by hand. Each function
 * creates a new instance of the matching Model_ class, runs the caller's block on it through its
 * builder interface, and passes the configured model to add. The functions hold no state of their
 * own. The only thing they share is the receiver collector, and the order in which they are called
 * on it is the order in which models are added. Nothing here checks what the block sets, so any
 * rules about ids or required attributes are left to the model classes and the collector.
 */
package tech.valteno.tops.v2.home.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * The block sees the new object only as a BannerCarouselModelBuilder, so it can reach just the
 * setters that interface declares. apply returns that same instance, and that instance is what add
 * receives.
 */
fun ModelCollector.bannerCarousel(modelInitializer: BannerCarouselModelBuilder.() -> Unit) {
    // apply runs the block before add is called. If the block throws, no model reaches the
    // collector, and any id the block sets is already on the model when add sees it.
    add(BannerCarouselModel_().apply(modelInitializer))
}

/**
 * A new model object is created on every call. Calling bestSellersCarousel twice therefore adds
 * two separate models, even when both blocks set identical values.
 */
fun ModelCollector.bestSellersCarousel(modelInitializer: BestSellersCarouselModelBuilder.() -> Unit) {
    add(BestSellersCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.categoryCarousel(modelInitializer: CategoryCarouselModelBuilder.() -> Unit) {
    add(CategoryCarouselModel_().apply(modelInitializer))
}

/**
 * This function does not attach the item to any carousel; it only calls add on its receiver. Where
 * the item ends up depends entirely on which collector the caller invokes it on.
 */
fun ModelCollector.categoryCarouselItem(modelInitializer: CategoryCarouselItemModelBuilder.() -> Unit) {
    add(CategoryCarouselItemModel_().apply(modelInitializer))
}

/**
 * The block runs synchronously and exactly once per call. Any changing state it reads is captured
 * at the moment this function is called, not later.
 */
fun ModelCollector.categoryCarouselState(modelInitializer: CategoryCarouselStateModelBuilder.() -> Unit) {
    add(CategoryCarouselStateModel_().apply(modelInitializer))
}

fun ModelCollector.comingThisMonthCarousel(modelInitializer: ComingThisMonthCarouselModelBuilder.() -> Unit) {
    add(ComingThisMonthCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.comingThisMonthVerticalCarousel(modelInitializer: ComingThisMonthVerticalCarouselModelBuilder.() -> Unit) {
    add(ComingThisMonthVerticalCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.conceptStoreCarousel(modelInitializer: ConceptStoreCarouselModelBuilder.() -> Unit) {
    add(ConceptStoreCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.conceptStoreCarouselItem(modelInitializer: ConceptStoreCarouselItemModelBuilder.() -> Unit) {
    add(ConceptStoreCarouselItemModel_().apply(modelInitializer))
}

fun ModelCollector.couponExtraDiscountCarousel(modelInitializer: CouponExtraDiscountCarouselModelBuilder.() -> Unit) {
    add(CouponExtraDiscountCarouselModel_().apply(modelInitializer))
}

/**
 * An empty block is allowed by the parameter type. In that case the model is added with only the
 * values it had when it was constructed.
 */
fun ModelCollector.deliveryStatusStrippedBanner(modelInitializer: DeliveryStatusStrippedBannerModelBuilder.() -> Unit) {
    add(DeliveryStatusStrippedBannerModel_().apply(modelInitializer))
}

fun ModelCollector.exclusiveCampaignCard(modelInitializer: ExclusiveCampaignCardModelBuilder.() -> Unit) {
    add(ExclusiveCampaignCardModel_().apply(modelInitializer))
}

fun ModelCollector.exclusiveCampaignCardProduct(modelInitializer: ExclusiveCampaignCardProductModelBuilder.() -> Unit) {
    add(ExclusiveCampaignCardProductModel_().apply(modelInitializer))
}

fun ModelCollector.exclusiveCampaignOneColumnHorizontalCarousel(modelInitializer: ExclusiveCampaignOneColumnHorizontalCarouselModelBuilder.() -> Unit) {
    add(ExclusiveCampaignOneColumnHorizontalCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.exclusiveCampaignViewAll(modelInitializer: ExclusiveCampaignViewAllModelBuilder.() -> Unit) {
    add(ExclusiveCampaignViewAllModel_().apply(modelInitializer))
}

fun ModelCollector.featureBrandCarousel(modelInitializer: FeatureBrandCarouselModelBuilder.() -> Unit) {
    add(FeatureBrandCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.flashSaleCalender(modelInitializer: FlashSaleCalenderModelBuilder.() -> Unit) {
    add(FlashSaleCalenderModel_().apply(modelInitializer))
}

fun ModelCollector.heroBanner2Item(modelInitializer: HeroBanner2ItemModelBuilder.() -> Unit) {
    add(HeroBanner2ItemModel_().apply(modelInitializer))
}

fun ModelCollector.heroBannerCyclic(modelInitializer: HeroBannerCyclicModelBuilder.() -> Unit) {
    add(HeroBannerCyclicModel_().apply(modelInitializer))
}

/**
 * heroBannerCyclic2 builds HeroBannerCyclic2Model_, a different class from the one
 * heroBannerCyclic builds. The two functions share only the pattern, so a change made to one does
 * not reach the other.
 */
fun ModelCollector.heroBannerCyclic2(modelInitializer: HeroBannerCyclic2ModelBuilder.() -> Unit) {
    add(HeroBannerCyclic2Model_().apply(modelInitializer))
}

fun ModelCollector.heroBannerItem(modelInitializer: HeroBannerItemModelBuilder.() -> Unit) {
    add(HeroBannerItemModel_().apply(modelInitializer))
}

fun ModelCollector.heroBannerItemWithoutPromo(modelInitializer: HeroBannerItemWithoutPromoModelBuilder.() -> Unit) {
    add(HeroBannerItemWithoutPromoModel_().apply(modelInitializer))
}

fun ModelCollector.heroBannerItemWithoutPromo2(modelInitializer: HeroBannerItemWithoutPromo2ModelBuilder.() -> Unit) {
    add(HeroBannerItemWithoutPromo2Model_().apply(modelInitializer))
}

fun ModelCollector.homeCategory(modelInitializer: HomeCategoryModelBuilder.() -> Unit) {
    add(HomeCategoryModel_().apply(modelInitializer))
}

/**
 * homeCategoryLessExpanded and homeCategoryMoreExpanded each add one model of their own type.
 * Choosing between them is up to the caller, since nothing here keeps track of an expanded state.
 */
fun ModelCollector.homeCategoryLessExpanded(modelInitializer: HomeCategoryLessExpandedModelBuilder.() -> Unit) {
    add(HomeCategoryLessExpandedModel_().apply(modelInitializer))
}

fun ModelCollector.homeCategoryMoreExpanded(modelInitializer: HomeCategoryMoreExpandedModelBuilder.() -> Unit) {
    add(HomeCategoryMoreExpandedModel_().apply(modelInitializer))
}

fun ModelCollector.homeCouponCollection(modelInitializer: HomeCouponCollectionModelBuilder.() -> Unit) {
    add(HomeCouponCollectionModel_().apply(modelInitializer))
}

fun ModelCollector.homeHeader(modelInitializer: HomeHeaderModelBuilder.() -> Unit) {
    add(HomeHeaderModel_().apply(modelInitializer))
}

fun ModelCollector.inSeason2List(modelInitializer: InSeason2ListModelBuilder.() -> Unit) {
    add(InSeason2ListModel_().apply(modelInitializer))
}

fun ModelCollector.inSeason2OneColumnHorizontalCarousel(modelInitializer: InSeason2OneColumnHorizontalCarouselModelBuilder.() -> Unit) {
    add(InSeason2OneColumnHorizontalCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.inSeasonList(modelInitializer: InSeasonListModelBuilder.() -> Unit) {
    add(InSeasonListModel_().apply(modelInitializer))
}

fun ModelCollector.inSeasonOneColumnHorizontalCarousel(modelInitializer: InSeasonOneColumnHorizontalCarouselModelBuilder.() -> Unit) {
    add(InSeasonOneColumnHorizontalCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.pickOfTheWeekCarousel(modelInitializer: PickOfTheWeekCarouselModelBuilder.() -> Unit) {
    add(PickOfTheWeekCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.productCarouselWithCoverImage(modelInitializer: ProductCarouselWithCoverImageModelBuilder.() -> Unit) {
    add(ProductCarouselWithCoverImageModel_().apply(modelInitializer))
}

/**
 * The receiver is the ModelCollector interface rather than a concrete controller. These functions
 * therefore work on any collector type that implements add.
 */
fun ModelCollector.productDetails(modelInitializer: ProductDetailsModelBuilder.() -> Unit) {
    add(ProductDetailsModel_().apply(modelInitializer))
}

fun ModelCollector.promoBlockCouponItem(modelInitializer: PromoBlockCouponItemModelBuilder.() -> Unit) {
    add(PromoBlockCouponItemModel_().apply(modelInitializer))
}

/**
 * Every function here returns Unit, so the caller gets no reference to the added model. Any
 * setting has to be made inside the block, before add runs.
 */
fun ModelCollector.promoBlockItem(modelInitializer: PromoBlockItemModelBuilder.() -> Unit) {
    add(PromoBlockItemModel_().apply(modelInitializer))
}

fun ModelCollector.promoBlockItem2(modelInitializer: PromoBlockItem2ModelBuilder.() -> Unit) {
    add(PromoBlockItem2Model_().apply(modelInitializer))
}

fun ModelCollector.promoBlockItemLink(modelInitializer: PromoBlockItemLinkModelBuilder.() -> Unit) {
    add(PromoBlockItemLinkModel_().apply(modelInitializer))
}

fun ModelCollector.promotionCodeCarousel(modelInitializer: PromotionCodeCarouselModelBuilder.() -> Unit) {
    add(PromotionCodeCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.promotionCodeCategoryCarousel(modelInitializer: PromotionCodeCategoryCarouselModelBuilder.() -> Unit) {
    add(PromotionCodeCategoryCarouselModel_().apply(modelInitializer))
}

/**
 * shopAgainProductDetails and productDetails build different model classes through different
 * builder interfaces. A block written for one does not compile against the other, even if the
 * setter names match.
 */
fun ModelCollector.shopAgainProductDetails(modelInitializer: ShopAgainProductDetailsModelBuilder.() -> Unit) {
    add(ShopAgainProductDetailsModel_().apply(modelInitializer))
}

fun ModelCollector.specialPrivilegesCarousel(modelInitializer: SpecialPrivilegesCarouselModelBuilder.() -> Unit) {
    add(SpecialPrivilegesCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.specialPrivilegesItem(modelInitializer: SpecialPrivilegesItemModelBuilder.() -> Unit) {
    add(SpecialPrivilegesItemModel_().apply(modelInitializer))
}

fun ModelCollector.strippedBannerCyclic(modelInitializer: StrippedBannerCyclicModelBuilder.() -> Unit) {
    add(StrippedBannerCyclicModel_().apply(modelInitializer))
}

fun ModelCollector.strippedBannerItem(modelInitializer: StrippedBannerItemModelBuilder.() -> Unit) {
    add(StrippedBannerItemModel_().apply(modelInitializer))
}

fun ModelCollector.trendingRecipeCarousel(modelInitializer: TrendingRecipeCarouselModelBuilder.() -> Unit) {
    add(TrendingRecipeCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.trendingRecipeCarouselItem(modelInitializer: TrendingRecipeCarouselItemModelBuilder.() -> Unit) {
    add(TrendingRecipeCarouselItemModel_().apply(modelInitializer))
}

/**
 * Each call adds exactly one model, with the ViewAllCarouselModel_ type fixed by the function. The
 * block cannot swap in a different model class.
 */
fun ModelCollector.viewAllCarousel(modelInitializer: ViewAllCarouselModelBuilder.() -> Unit) {
    add(ViewAllCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.whyShopWithUsCarousel(modelInitializer: WhyShopWithUsCarouselModelBuilder.() -> Unit) {
    add(WhyShopWithUsCarouselModel_().apply(modelInitializer))
}

fun ModelCollector.whyShopWithUsItem(modelInitializer: WhyShopWithUsItemModelBuilder.() -> Unit) {
    add(WhyShopWithUsItemModel_().apply(modelInitializer))
}

/**
 * To support another model type, repeat the same pattern used throughout: a ModelCollector
 * receiver, a block typed on that model's builder interface, and add called with a fresh instance
 * configured through apply.
 */
fun ModelCollector.youMayAlsoLikeCarousel(modelInitializer: YouMayAlsoLikeCarouselModelBuilder.() -> Unit) {
    add(YouMayAlsoLikeCarouselModel_().apply(modelInitializer))
}
