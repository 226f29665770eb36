/*
 * Lets Epoxy DSL code describe a one-column horizontal carousel with its children inline. The
 * builder collects child models as a ModelCollector and forwards every carousel setting to one
 * wrapped OneColumnHorizontalCarouselModel_. Besides the interface setters it offers scroll
 * listening and background colour. The extension function at the end creates a builder, runs the
 * caller's block, then adds the resulting model to the outer collector, so everything about the
 * carousel must be set inside the block.
 */
package tech.valteno.tops.base.epoxy.carousel.builder

import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelUnboundListener
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarouselModelBuilder
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarouselModel_

/**
 * Wraps a carousel model, which is created fresh by default or can be passed in. Every setter and
 * every add changes that one model, never a copy held here.
 */
class EpoxyOneColumnHorizontalCarouselBuilder(
    private val carouselModel: OneColumnHorizontalCarouselModel_ = OneColumnHorizontalCarouselModel_()
) : ModelCollector,
    OneColumnHorizontalCarouselModelBuilder {
    /**
     * Children in add order. The whole list is passed to carouselModel on each add, so the
     * carousel always sees all children added so far.
     */
    private val pendingModels: MutableList<EpoxyModel<*>> = mutableListOf()

    /**
     * Exposed only within the module, for the extension function to fetch the model after the
     * block runs.
     */
    internal val oneColumnHorizontalCarouselModel: OneColumnHorizontalCarouselModel_ get() = carouselModel

    /**
     * With children A then B, the first call passes [A] and the second passes [A, B]. An explicit
     * models(...) call is overwritten by the next add, and one made after the last add replaces
     * the added children.
     */
    override fun add(model: EpoxyModel<*>) {
        pendingModels.add(model)
        carouselModel.models(pendingModels)
    }

    /**
     * Setters return carouselModel's result typed as the builder interface, so chained calls go on
     * to that object instead of this builder.
     */
    override fun hasFixedSize(hasFixedSize: Boolean): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.hasFixedSize(hasFixedSize)

    override fun initialPrefetchItemCount(initialPrefetchItemCount: Int): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.initialPrefetchItemCount(initialPrefetchItemCount)

    /**
     * Declared without override, so it can be called only through this concrete builder type, not
     * through the interface the other setters return. A null listener is passed through as given.
     */
    fun listenScrollState(listenScrollState: RecyclerView.OnScrollListener?): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.listenScrollState(listenScrollState)

    /**
     * Sets the children directly without touching pendingModels; see add for the call-order
     * effect.
     */
    override fun models(models: MutableList<out EpoxyModel<*>>): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.models(models)

    override fun numViewsToShowOnScreen(numViewsToShowOnScreen: Float): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.numViewsToShowOnScreen(numViewsToShowOnScreen)

    override fun onBind(listener: OnModelBoundListener<OneColumnHorizontalCarouselModel_, OneColumnHorizontalCarousel>?): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.onBind(listener)

    override fun onUnbind(listener: OnModelUnboundListener<OneColumnHorizontalCarouselModel_, OneColumnHorizontalCarousel>?): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.onUnbind(listener)

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<OneColumnHorizontalCarouselModel_, OneColumnHorizontalCarousel>?): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.onVisibilityChanged(listener)

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<OneColumnHorizontalCarouselModel_, OneColumnHorizontalCarousel>?): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.onVisibilityStateChanged(listener)

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.spanSizeOverride(spanSizeCallback)

    /**
     * Each id overload passes its arguments straight to the wrapped model. The id is in place
     * before the extension function adds the carousel to the outer collector.
     */
    override fun id(id: Long): OneColumnHorizontalCarouselModelBuilder = carouselModel.id(id)

    override fun id(id1: Long, id2: Long): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.id(id1, id2)

    override fun id(key: CharSequence?): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.id(key)

    override fun id(key: CharSequence?, id: Long): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.id(key, id)

    override fun id(
        key: CharSequence?,
        vararg otherKeys: CharSequence?
    ): OneColumnHorizontalCarouselModelBuilder = carouselModel.id(key, *otherKeys)

    override fun id(vararg ids: Number?): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.id(*ids)

    /**
     * Like listenScrollState, this has no override and is missing from the returned interface, so
     * call it before chaining on an interface-typed result.
     */
    fun backgroundColor(backgroundColor: Int): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.backgroundColor(backgroundColor)

    override fun padding(padding: Carousel.Padding?): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.padding(padding)

    override fun paddingDp(@Dimension(unit = Dimension.DP) paddingDp: Int): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.paddingDp(paddingDp)

    override fun paddingRes(@DimenRes paddingRes: Int): OneColumnHorizontalCarouselModelBuilder =
        carouselModel.paddingRes(paddingRes)
}

/**
 * apply runs the block with a new builder as receiver, then the getter yields the wrapped model.
 * also hands that model to this collector's add and returns it, so the carousel is added once,
 * after its children and settings.
 */
fun ModelCollector.oneColumnHorizontalCarouselModelBuilder(builder: EpoxyOneColumnHorizontalCarouselBuilder.() -> Unit): OneColumnHorizontalCarouselModel_ =
    EpoxyOneColumnHorizontalCarouselBuilder()
        .apply(builder)
        .oneColumnHorizontalCarouselModel
        .also(this::add)
