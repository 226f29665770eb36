/*
 * Holds only the DSL entry for vertical carousels. JvmName fixes the Java class that holds this
 * top-level function, and it runs the block before adding the model.
 */
@file:JvmName("EpoxyOneColumnVerticalCarouselBuilderKt")

package tech.valteno.tops.base.epoxy.carousel.builder

import com.airbnb.epoxy.ModelCollector
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarouselModel_

fun ModelCollector.oneColumnVerticalCarouselModelBuilder(builder: EpoxyOneColumnVerticalCarouselBuilder.() -> Unit): OneColumnVerticalCarouselModel_ =
    EpoxyOneColumnVerticalCarouselBuilder()
        .apply(builder)
        .oneColumnVerticalCarouselModel
        .also(this::add)
