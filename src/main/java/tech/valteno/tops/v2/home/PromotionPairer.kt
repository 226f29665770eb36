/*
 * Pairs each loaded catalog product page with the promotion carousel it was requested for, so both
 * travel together downstream.
 */
package tech.valteno.tops.v2.home

import io.reactivex.rxjava3.functions.Function
import tech.valteno.tops.productlist.model.TopsCatalogProductPage
import tech.valteno.tops.v2.home.model.PromotionCarousel

internal class PromotionPairer(private val carousel: PromotionCarousel) :
    Function<TopsCatalogProductPage, Pair<PromotionCarousel, TopsCatalogProductPage>> {

    /**
     * The carousel comes from the constructor and is the same for every page.
     */
    override fun apply(page: TopsCatalogProductPage): Pair<PromotionCarousel, TopsCatalogProductPage> =
        carousel to page
}
