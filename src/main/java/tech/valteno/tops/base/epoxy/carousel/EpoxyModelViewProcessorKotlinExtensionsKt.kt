/*
 * Gives Kotlin builder-style entry points for the app's carousel models. Each extension on
 * ModelCollector creates a fresh model of one carousel kind, lets the caller set its properties
 * through that model's builder interface, and adds the model to the collector. All seven functions
 * have the same shape and differ only in the model class they create.
 */
@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package tech.valteno.tops.base.epoxy.carousel

import com.airbnb.epoxy.ModelCollector

/**
 * also runs the initializer on the new model and then returns that same model, so add receives it
 * only after the caller has set its properties.
 */
fun ModelCollector.multiColumnsVerticalCarousel(modelInitializer: MultiColumnsVerticalCarouselModelBuilder.() -> Unit) {
    add(MultiColumnsVerticalCarouselModel_().also(modelInitializer))
}

fun ModelCollector.oneColumnAutoScrollHorizontalCarousel(modelInitializer: OneColumnAutoScrollHorizontalCarouselModelBuilder.() -> Unit) {
    add(OneColumnAutoScrollHorizontalCarouselModel_().also(modelInitializer))
}

fun ModelCollector.oneColumnGridHorizontalCarousel(modelInitializer: OneColumnGridHorizontalCarouselModelBuilder.() -> Unit) {
    add(OneColumnGridHorizontalCarouselModel_().also(modelInitializer))
}

fun ModelCollector.oneColumnHorizontalCarousel(modelInitializer: OneColumnHorizontalCarouselModelBuilder.() -> Unit) {
    add(OneColumnHorizontalCarouselModel_().also(modelInitializer))
}

fun ModelCollector.oneColumnVerticalCarousel(modelInitializer: OneColumnVerticalCarouselModelBuilder.() -> Unit) {
    add(OneColumnVerticalCarouselModel_().also(modelInitializer))
}

fun ModelCollector.twoColumnsHorizontalCarousel(modelInitializer: TwoColumnsHorizontalCarouselModelBuilder.() -> Unit) {
    add(TwoColumnsHorizontalCarouselModel_().also(modelInitializer))
}

fun ModelCollector.verticalCarousel(modelInitializer: VerticalCarouselModelBuilder.() -> Unit) {
    add(VerticalCarouselModel_().also(modelInitializer))
}
