/*
 * Adapts an RxJava stream of loaded product lists into carousels by attaching the content fragment
 * model captured at construction.
 */
package tech.valteno.tops.v2.home

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.v2.home.model.ContentFragmentModel
import tech.valteno.tops.v2.home.model.ContentFragmentProductCarousel
import tech.valteno.tops.v2.home.model.ProductDetails

internal class CarouselMapper(private val model: ContentFragmentModel) :
    Function<List<ProductDetails>, ContentFragmentProductCarousel> {

    /**
     * Every list given to this mapper is paired with the same model.
     */
    override fun apply(products: List<ProductDetails>): ContentFragmentProductCarousel =
        ContentFragmentProductCarousel(model, products)
}
