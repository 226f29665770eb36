/*
 * Adds cart list models to an Epoxy ModelCollector through a builder-style DSL, one extension per
 * model type, all following the same three steps. Each call creates a new model instance, runs the
 * caller's lambda on it to set its attributes, and then passes it to add. Because apply finishes
 * before add runs, the collector only receives a model that has already been configured. Models
 * are collected in the order these functions are called inside a build block, and that order sets
 * their order in the list.
 */
package tech.valteno.tops.cart.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * Every call builds its own CartEmptyModel_, so calling this twice adds two separate models rather
 * than updating one.
 */
inline fun ModelCollector.cartEmpty(modelInitializer: CartEmptyModelBuilder.() -> Unit) {
  add(CartEmptyModel_().apply(modelInitializer))
}

inline fun ModelCollector.cartHead(modelInitializer: CartHeadModelBuilder.() -> Unit) {
  add(CartHeadModel_().apply(modelInitializer))
}

/**
 * Being inline, the lambda body is copied into the calling code, so no function object is
 * allocated for each model added.
 */
inline fun ModelCollector.cartItemBundle(modelInitializer: CartItemBundleModelBuilder.() ->
    Unit) {
  add(CartItemBundleModel_().apply(modelInitializer))
}

inline fun ModelCollector.cartItemBundleDiscount(modelInitializer:
    CartItemBundleDiscountModelBuilder.() -> Unit) {
  add(CartItemBundleDiscountModel_().apply(modelInitializer))
}

inline fun ModelCollector.cartItemBundlePrimary(modelInitializer:
    CartItemBundlePrimaryModelBuilder.() -> Unit) {
  add(CartItemBundlePrimaryModel_().apply(modelInitializer))
}

inline fun ModelCollector.cartItemBundlePromotionSuggest(modelInitializer:
    CartItemBundlePromotionSuggestModelBuilder.() -> Unit) {
  add(CartItemBundlePromotionSuggestModel_().apply(modelInitializer))
}

inline fun ModelCollector.cartItemBundleSecondary(modelInitializer:
    CartItemBundleSecondaryModelBuilder.() -> Unit) {
  add(CartItemBundleSecondaryModel_().apply(modelInitializer))
}

/**
 * The loading and empty models go through the same path as the item models, so any of them can be
 * mixed in one build block.
 */
inline fun ModelCollector.cartLoading(modelInitializer: CartLoadingModelBuilder.() -> Unit) {
  add(CartLoadingModel_().apply(modelInitializer))
}

inline fun ModelCollector.cartPrimeBanner(modelInitializer: CartPrimeBannerModelBuilder.() -> Unit)
    {
  add(CartPrimeBannerModel_().apply(modelInitializer))
}

inline fun ModelCollector.cartRemark(modelInitializer: CartRemarkModelBuilder.() -> Unit) {
  add(CartRemarkModel_().apply(modelInitializer))
}

inline fun ModelCollector.cartSegment(modelInitializer: CartSegmentModelBuilder.() -> Unit) {
  add(CartSegmentModel_().apply(modelInitializer))
}

inline fun ModelCollector.cartSegmentItemDiscount(modelInitializer:
    CartSegmentItemDiscountModelBuilder.() -> Unit) {
  add(CartSegmentItemDiscountModel_().apply(modelInitializer))
}

inline fun ModelCollector.deliveryFeeCartSegment(modelInitializer:
    DeliveryFeeCartSegmentModelBuilder.() -> Unit) {
  add(DeliveryFeeCartSegmentModel_().apply(modelInitializer))
}

inline fun ModelCollector.estimatedThe1Point(modelInitializer:
    EstimatedThe1PointModelBuilder.() -> Unit) {
  add(EstimatedThe1PointModel_().apply(modelInitializer))
}

inline fun ModelCollector.newCartItem(modelInitializer: NewCartItemModelBuilder.() -> Unit) {
  add(NewCartItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.primeCartItem(modelInitializer: PrimeCartItemModelBuilder.() -> Unit) {
  add(PrimeCartItemModel_().apply(modelInitializer))
}

inline fun ModelCollector.primeFreeDeliveryCartItem(modelInitializer:
    PrimeFreeDeliveryCartItemModelBuilder.() -> Unit) {
  add(PrimeFreeDeliveryCartItemModel_().apply(modelInitializer))
}

/**
 * The lambda's receiver is the builder interface, so only the setters that interface declares can
 * be called inside the block.
 */
inline fun ModelCollector.subtotalCartSegment(modelInitializer:
    SubtotalCartSegmentModelBuilder.() -> Unit) {
  add(SubtotalCartSegmentModel_().apply(modelInitializer))
}
