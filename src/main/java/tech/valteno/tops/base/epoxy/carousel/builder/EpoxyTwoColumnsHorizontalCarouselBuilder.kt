/*
 * Lets Epoxy DSL code build a two-column horizontal carousel with its children written inline. The
 * builder collects child models as a ModelCollector and forwards each carousel setting to one
 * wrapped TwoColumnsHorizontalCarouselModel_. The extension function at the end makes a builder,
 * runs the caller's block on it, and then adds the finished model to the outer collector. For that
 * reason the id, children and settings belong inside the block.
 */
package tech.valteno.tops.base.epoxy.carousel.builder

import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import tech.valteno.tops.base.epoxy.carousel.TwoColumnsHorizontalCarousel
import tech.valteno.tops.base.epoxy.carousel.TwoColumnsHorizontalCarouselModelBuilder
import tech.valteno.tops.base.epoxy.carousel.TwoColumnsHorizontalCarouselModel_

/**
 * A model may be passed in. Otherwise a new one is created, and all calls below mutate that single
 * instance.
 */
class EpoxyTwoColumnsHorizontalCarouselBuilder(
    private val carouselModel: TwoColumnsHorizontalCarouselModel_ = TwoColumnsHorizontalCarouselModel_()
) : ModelCollector,
    TwoColumnsHorizontalCarouselModelBuilder {
    /**
     * Children in add order. The complete list is passed to carouselModel on each add.
     */
    private val pendingModels: MutableList<EpoxyModel<*>> = mutableListOf()

    /**
     * Internal getter used by the extension function to pick up the model after the block.
     */
    internal val twoColumnsHorizontalCarouselModel: TwoColumnsHorizontalCarouselModel_ get() = carouselModel

    /**
     * Two adds give the carousel first [A] and then [A, B]. A models(...) call is overwritten by a
     * later add, and if it comes after the last add it replaces the added children.
     */
    override fun add(model: EpoxyModel<*>) {
        pendingModels.add(model)
        carouselModel.models(pendingModels)
    }

    /**
     * Setters return carouselModel's result typed as the builder interface, so chaining continues
     * on that object, not on this builder.
     */
    override fun hasFixedSize(hasFixedSize: Boolean): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.hasFixedSize(hasFixedSize)

    override fun initialPrefetchItemCount(initialPrefetchItemCount: Int): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.initialPrefetchItemCount(initialPrefetchItemCount)

    /**
     * Direct replacement of the child list that bypasses pendingModels; see add for the call-order
     * effect.
     */
    override fun models(models: MutableList<out EpoxyModel<*>>): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.models(models)

    override fun numViewsToShowOnScreen(numViewsToShowOnScreen: Float): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.numViewsToShowOnScreen(numViewsToShowOnScreen)

    override fun onBind(listener: OnModelBoundListener<TwoColumnsHorizontalCarouselModel_, TwoColumnsHorizontalCarousel>?): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.onBind(listener)

    override fun onUnbind(listener: OnModelUnboundListener<TwoColumnsHorizontalCarouselModel_, TwoColumnsHorizontalCarousel>?): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.onUnbind(listener)

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<TwoColumnsHorizontalCarouselModel_, TwoColumnsHorizontalCarousel>?): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.onVisibilityChanged(listener)

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<TwoColumnsHorizontalCarouselModel_, TwoColumnsHorizontalCarousel>?): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.onVisibilityStateChanged(listener)

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.spanSizeOverride(spanSizeCallback)

    /**
     * The id overloads forward unchanged, so the id is on the model by the time the extension
     * function adds it.
     */
    override fun id(id: Long): TwoColumnsHorizontalCarouselModelBuilder = carouselModel.id(id)

    override fun id(id1: Long, id2: Long): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.id(id1, id2)

    override fun id(key: CharSequence?): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.id(key)

    override fun id(key: CharSequence?, id: Long): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.id(key, id)

    override fun id(
        key: CharSequence?,
        vararg otherKeys: CharSequence?
    ): TwoColumnsHorizontalCarouselModelBuilder = carouselModel.id(key, *otherKeys)

    override fun id(vararg ids: Number?): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.id(*ids)

    override fun padding(padding: Carousel.Padding?): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.padding(padding)

    override fun paddingDp(@Dimension(unit = Dimension.DP) paddingDp: Int): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.paddingDp(paddingDp)

    override fun paddingRes(@DimenRes paddingRes: Int): TwoColumnsHorizontalCarouselModelBuilder =
        carouselModel.paddingRes(paddingRes)
}

/**
 * Builds one carousel per call, running the block before the model reaches this collector.
 */
fun ModelCollector.twoColumnsHorizontalCarouselModelBuilder(builder: EpoxyTwoColumnsHorizontalCarouselBuilder.() -> Unit): TwoColumnsHorizontalCarouselModel_ {
    // Here apply receives the bound add reference, so the model is passed to this collector's add.
    // apply then returns the model itself, which is what the function returns.
    return EpoxyTwoColumnsHorizontalCarouselBuilder()
        .apply(builder)
        .twoColumnsHorizontalCarouselModel
        .apply(::add)
}
