/*
 * Extension functions that let an Epoxy model-building block emit home-screen list items in a
 * builder style, such as featuredSlider { ... }. Each function creates a fresh generated model,
 * runs the caller's lambda on it to set its attributes, and then adds that same instance to the
 * receiving ModelCollector. Nothing is shared between calls. The order of the calls inside a build
 * block is the order in which the models reach the collector.
 */
package tech.valteno.tops.home.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda sees the model only through BannerModelBuilder, but the collector receives the
 * concrete BannerModel_ instance that the lambda configured.
 */
inline fun ModelCollector.banner(modelInitializer: BannerModelBuilder.() -> Unit) {
  // also runs the initializer first and then returns the same instance, so every attribute is
  // already set when add hands the model over. Adding the model first would publish it while the
  // lambda is still changing it.
  add(BannerModel_().also(modelInitializer))
}

/**
 * Because the function is inline, the lambda is not allocated as a separate object on each call,
 * which matters when one build pass emits many models.
 */
inline fun ModelCollector.bannerAppBar(modelInitializer: BannerAppBarModelBuilder.() -> Unit) {
  add(BannerAppBarModel_().also(modelInitializer))
}

inline fun ModelCollector.bannerCyclic(modelInitializer: BannerCyclicModelBuilder.() -> Unit) {
  add(BannerCyclicModel_().also(modelInitializer))
}

inline fun ModelCollector.bannerItem(modelInitializer: BannerItemModelBuilder.() -> Unit) {
  add(BannerItemModel_().also(modelInitializer))
}

inline fun ModelCollector.bannerOriginal(modelInitializer: BannerOriginalModelBuilder.() -> Unit) {
  add(BannerOriginalModel_().also(modelInitializer))
}

inline fun ModelCollector.bannerPlaceholder(modelInitializer: BannerPlaceholderModelBuilder.() -> Unit) {
  add(BannerPlaceholderModel_().also(modelInitializer))
}

/**
 * Each call creates a new model, so calling category twice adds two distinct models, and each one
 * needs its own attribute values from its own lambda.
 */
inline fun ModelCollector.category(modelInitializer: CategoryModelBuilder.() -> Unit) {
  add(CategoryModel_().also(modelInitializer))
}

inline fun ModelCollector.categoryCROPlaceholder(modelInitializer: CategoryCROPlaceholderModelBuilder.() -> Unit) {
  add(CategoryCROPlaceholderModel_().also(modelInitializer))
}

inline fun ModelCollector.categoryPlaceholder(modelInitializer: CategoryPlaceholderModelBuilder.() -> Unit) {
  add(CategoryPlaceholderModel_().also(modelInitializer))
}

inline fun ModelCollector.deliverLocationPlaceHolder(modelInitializer: DeliverLocationPlaceHolderModelBuilder.() -> Unit) {
  add(DeliverLocationPlaceHolderModel_().also(modelInitializer))
}

inline fun ModelCollector.deliverPendingOrderPlaceHolder(modelInitializer: DeliverPendingOrderPlaceHolderModelBuilder.() -> Unit) {
  add(DeliverPendingOrderPlaceHolderModel_().also(modelInitializer))
}

inline fun ModelCollector.deliveryLocation(modelInitializer: DeliveryLocationModelBuilder.() -> Unit) {
  add(DeliveryLocationModel_().also(modelInitializer))
}

inline fun ModelCollector.deliveryLocationEmpty(modelInitializer: DeliveryLocationEmptyModelBuilder.() -> Unit) {
  add(DeliveryLocationEmptyModel_().also(modelInitializer))
}

inline fun ModelCollector.deliveryPendingOrder(modelInitializer: DeliveryPendingOrderModelBuilder.() -> Unit) {
  add(DeliveryPendingOrderModel_().also(modelInitializer))
}

/**
 * Emits a FeaturedSliderModel. Its sectionName, topsBanner and bannerRelay attributes are
 * lateinit, so this lambda must set all three before the model is bound.
 */
inline fun ModelCollector.featuredSlider(modelInitializer: FeaturedSliderModelBuilder.() -> Unit) {
  add(FeaturedSliderModel_().also(modelInitializer))
}

inline fun ModelCollector.header(modelInitializer: HeaderModelBuilder.() -> Unit) {
  add(HeaderModel_().also(modelInitializer))
}

inline fun ModelCollector.homeHeader(modelInitializer: HomeHeaderModelBuilder.() -> Unit) {
  add(HomeHeaderModel_().also(modelInitializer))
}

inline fun ModelCollector.homeHeaderSeasonal(modelInitializer: HomeHeaderSeasonalModelBuilder.() -> Unit) {
  add(HomeHeaderSeasonalModel_().also(modelInitializer))
}

inline fun ModelCollector.homeMarketingSellingPointItem(modelInitializer: HomeMarketingSellingPointItemModelBuilder.() -> Unit) {
  add(HomeMarketingSellingPointItemModel_().also(modelInitializer))
}

inline fun ModelCollector.homePrimeBanner(modelInitializer: HomePrimeBannerModelBuilder.() -> Unit) {
  add(HomePrimeBannerModel_().also(modelInitializer))
}

inline fun ModelCollector.homeProductGrid(modelInitializer: HomeProductGridModelBuilder.() -> Unit) {
  add(HomeProductGridModel_().also(modelInitializer))
}

inline fun ModelCollector.homeProductGridPlaceHolder(modelInitializer: HomeProductGridPlaceHolderModelBuilder.() -> Unit) {
  add(HomeProductGridPlaceHolderModel_().also(modelInitializer))
}

inline fun ModelCollector.homeProductSeasonalGrid(modelInitializer: HomeProductSeasonalGridModelBuilder.() -> Unit) {
  add(HomeProductSeasonalGridModel_().also(modelInitializer))
}

inline fun ModelCollector.homeProductSeasonalRemark(modelInitializer: HomeProductSeasonalRemarkModelBuilder.() -> Unit) {
  add(HomeProductSeasonalRemarkModel_().also(modelInitializer))
}

inline fun ModelCollector.homePropositionItem(modelInitializer: HomePropositionItemModelBuilder.() -> Unit) {
  add(HomePropositionItemModel_().also(modelInitializer))
}

inline fun ModelCollector.homeShopByBrand(modelInitializer: HomeShopByBrandModelBuilder.() -> Unit) {
  add(HomeShopByBrandModel_().also(modelInitializer))
}

inline fun ModelCollector.homeTopPrimes(modelInitializer: HomeTopPrimesModelBuilder.() -> Unit) {
  add(HomeTopPrimesModel_().also(modelInitializer))
}

inline fun ModelCollector.homeTopsPicks(modelInitializer: HomeTopsPicksModelBuilder.() -> Unit) {
  add(HomeTopsPicksModel_().also(modelInitializer))
}

/**
 * The collector keeps models in call order, so where image is called among the other calls decides
 * its position in the list.
 */
inline fun ModelCollector.image(modelInitializer: ImageModelBuilder.() -> Unit) {
  add(ImageModel_().also(modelInitializer))
}

inline fun ModelCollector.menuItem(modelInitializer: MenuItemModelBuilder.() -> Unit) {
  add(MenuItemModel_().also(modelInitializer))
}

inline fun ModelCollector.shopByBrandPlaceholder(modelInitializer: ShopByBrandPlaceholderModelBuilder.() -> Unit) {
  add(ShopByBrandPlaceholderModel_().also(modelInitializer))
}

inline fun ModelCollector.simpleBanner(modelInitializer: SimpleBannerModelBuilder.() -> Unit) {
  add(SimpleBannerModel_().also(modelInitializer))
}

/**
 * Follows the same create, configure and add sequence as every function above, applied to
 * The1HeaderModel_.
 */
inline fun ModelCollector.the1Header(modelInitializer: The1HeaderModelBuilder.() -> Unit) {
  add(The1HeaderModel_().also(modelInitializer))
}
