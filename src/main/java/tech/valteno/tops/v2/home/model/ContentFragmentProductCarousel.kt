/*
 * Pairs a content fragment with products; both are required, having no defaults.
 */
package tech.valteno.tops.v2.home.model

data class ContentFragmentProductCarousel(
    val contentFragment: ContentFragmentModel,
    val products: List<ProductDetails>
)
