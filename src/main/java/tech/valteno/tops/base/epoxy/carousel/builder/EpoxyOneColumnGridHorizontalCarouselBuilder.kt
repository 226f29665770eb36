package tech.valteno.tops.base.epoxy.carousel.builder

import com.airbnb.epoxy.ModelCollector
import tech.valteno.tops.base.epoxy.carousel.OneColumnGridHorizontalCarouselModel_

/**
 * Runs the block on a new builder, then adds its carousel model to this collector and returns it.
 */
fun ModelCollector.oneColumnGridHorizontalCarouselModelBuilder(builder: EpoxyOneColumnGridHorizontalCarouselBuilder.() -> Unit): OneColumnGridHorizontalCarouselModel_ =
    EpoxyOneColumnGridHorizontalCarouselBuilder()
        .apply(builder)
        .oneColumnGridHorizontalCarouselModel
        .also(this::add)
