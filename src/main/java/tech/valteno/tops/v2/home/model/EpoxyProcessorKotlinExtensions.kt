package tech.valteno.tops.v2.home.model

import com.airbnb.epoxy.ModelCollector

/**
 * Generated extension to enable DSL for creating a [ShopByCountryCarouselModel].
 *
 * @param modelInitializer a block for configuring and building a [ShopByCountryCarouselModel].
 */
inline fun ModelCollector.shopByCountryCarousel(modelInitializer:
    ShopByCountryCarouselModelBuilder.() -> Unit) {
  // Runs the block on a new model first, then adds it.
  add(ShopByCountryCarouselModel_().apply(modelInitializer))
}
