/*
 * Builds a ProductsCarousel from a slider's display settings and its loaded product list.
 */
package tech.valteno.tops.v2.home

import tech.valteno.tops.v2.home.model.ProductDetails
import tech.valteno.tops.v2.home.model.ProductSlider
import tech.valteno.tops.v2.home.model.ProductsCarousel

/**
 * Every field except products is copied straight from the slider, with no values transformed or
 * defaulted.
 */
internal fun productsCarouselOf(productSliderPair: Pair<ProductSlider, List<ProductDetails>>): ProductsCarousel {
    // Destructures the pair: first is the slider, second is its products.
    val (productSlider, products) = productSliderPair
    return ProductsCarousel(
        variant = productSlider.pVariantType,
        id = productSlider.id,
        title = productSlider.pTitle,
        description = productSlider.pDescription,
        pImage = productSlider.pImage,
        viewAllPath = productSlider.viewAllPath,
        enableWishList = productSlider.enableWishList,
        hideViewAll = productSlider.hideViewAll,
        enableAddToCart = productSlider.enableAddToCart,
        deepLink = productSlider.deepLink,
        productLabelOverlay = productSlider.productLabelOverlay,
        promotionLabel = productSlider.promotionLabel,
        products = products
    )
}
