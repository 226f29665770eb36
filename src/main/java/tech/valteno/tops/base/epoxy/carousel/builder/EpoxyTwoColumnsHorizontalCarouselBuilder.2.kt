package tech.valteno.tops.base.epoxy.carousel.builder

import com.airbnb.epoxy.ModelCollector
import tech.valteno.tops.base.epoxy.carousel.TwoColumnsHorizontalCarouselModel_

/**
 * Runs the builder block, adds the resulting model to this collector and returns it.
 */
fun ModelCollector.twoColumnsHorizontalCarouselModelBuilder(builder: EpoxyTwoColumnsHorizontalCarouselBuilder.() -> Unit): TwoColumnsHorizontalCarouselModel_ {
    return EpoxyTwoColumnsHorizontalCarouselBuilder()
        .apply(builder)
        .twoColumnsHorizontalCarouselModel
        .apply(::add)
}
