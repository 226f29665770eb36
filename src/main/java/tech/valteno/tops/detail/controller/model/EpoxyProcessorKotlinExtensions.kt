/*
 * Kotlin DSL functions that let an Epoxy ModelCollector declare product-detail models inside a
 * lambda. Each one creates a fresh generated model, runs the caller's initializer on it through
 * its builder interface, and then adds it to the collector. The order of these calls within one
 * build pass sets the order in which the models are added.
 */
package tech.valteno.tops.detail.controller.model

import com.airbnb.epoxy.ModelCollector

/**
 * The initializer runs before add, so the collector receives a model that is already configured,
 * and every call creates a new instance.
 */
fun ModelCollector.productDetailBannerCyclic(modelInitializer: ProductDetailBannerCyclicModelBuilder.() -> Unit) {
  add(ProductDetailBannerCyclicModel_().apply(modelInitializer))
}
fun ModelCollector.productDetailBannerItem(modelInitializer: ProductDetailBannerItemModelBuilder.() -> Unit) {
  add(ProductDetailBannerItemModel_().apply(modelInitializer))
}
fun ModelCollector.productDetailDescriptionSection(modelInitializer: ProductDetailDescriptionSectionModelBuilder.() -> Unit) {
  add(ProductDetailDescriptionSectionModel_().apply(modelInitializer))
}
fun ModelCollector.productDetailInfoSection(modelInitializer: ProductDetailInfoSectionModelBuilder.() -> Unit) {
  add(ProductDetailInfoSectionModel_().apply(modelInitializer))
}
fun ModelCollector.productDetailInfoSectionPlaceholder(modelInitializer: ProductDetailInfoSectionPlaceholderModelBuilder.() -> Unit) {
  add(ProductDetailInfoSectionPlaceholderModel_().apply(modelInitializer))
}
fun ModelCollector.productDetailPromotionPlaceHolder(modelInitializer: ProductDetailPromotionPlaceHolderModelBuilder.() -> Unit) {
  add(ProductDetailPromotionPlaceHolderModel_().apply(modelInitializer))
}
fun ModelCollector.productDetailPromotionProductPlaceholder(modelInitializer: ProductDetailPromotionProductPlaceholderModelBuilder.() -> Unit) {
  add(ProductDetailPromotionProductPlaceholderModel_().apply(modelInitializer))
}
fun ModelCollector.productDetailPromotionProductPlaceholderBorder(modelInitializer:
    ProductDetailPromotionProductPlaceholderBorderModelBuilder.() -> Unit) {
  add(ProductDetailPromotionProductPlaceholderBorderModel_().apply(modelInitializer))
}
/**
 * An empty initializer lambda still adds the model, carrying its generated default values.
 */
fun ModelCollector.productDetailPromotionProductSpacing(modelInitializer: ProductDetailPromotionProductSpacingModelBuilder.() -> Unit) {
  add(ProductDetailPromotionProductSpacingModel_().apply(modelInitializer))
}
fun ModelCollector.productDetailTitlePromotion(modelInitializer: ProductDetailTitlePromotionModelBuilder.() -> Unit) {
  add(ProductDetailTitlePromotionModel_().apply(modelInitializer))
}
fun ModelCollector.promotionProductDetailItem(modelInitializer: PromotionProductDetailItemModelBuilder.() -> Unit) {
  add(PromotionProductDetailItemModel_().apply(modelInitializer))
}
/**
 * This header's builder and model names have no Model suffix, but it is created and added the same
 * way as the others.
 */
fun ModelCollector.relatedProductHeader(modelInitializer: RelatedProductHeaderBuilder.() -> Unit) {
  add(RelatedProductHeader_().apply(modelInitializer))
}
