/*
 * Lets Epoxy DSL code describe a one-column grid horizontal carousel the same way it describes a
 * list. The builder does two jobs at once: as a ModelCollector it gathers child models, and as the
 * carousel's builder interface it forwards each setting to one
 * OneColumnGridHorizontalCarouselModel_. The extension function at the bottom creates a fresh
 * builder, runs the caller's block on it, and only then adds the finished carousel model to the
 * outer collector. So children, id and settings all have to be given inside that block.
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
import tech.valteno.tops.base.epoxy.carousel.OneColumnGridHorizontalCarousel
import tech.valteno.tops.base.epoxy.carousel.OneColumnGridHorizontalCarouselModelBuilder
import tech.valteno.tops.base.epoxy.carousel.OneColumnGridHorizontalCarouselModel_

/**
 * Collects child models for a one-column grid carousel; every setter goes to the wrapped carousel
 * model, and each added model updates its model list.
 */
class EpoxyOneColumnGridHorizontalCarouselBuilder(
    private val carouselModel: OneColumnGridHorizontalCarouselModel_ = OneColumnGridHorizontalCarouselModel_()
) : ModelCollector,
    OneColumnGridHorizontalCarouselModelBuilder {
    /**
     * Holds children in the order add received them. The same list is passed to carouselModel
     * again on every add, so after each call the carousel sees every child added so far.
     */
    private val pendingModels: MutableList<EpoxyModel<*>> = mutableListOf()

    /**
     * Read by the extension function once the block has run. Being internal, only this module can
     * reach the model under construction.
     */
    internal val oneColumnGridHorizontalCarouselModel: OneColumnGridHorizontalCarouselModel_ get() = carouselModel

    /**
     * After two add calls, carouselModel.models has received the two-element list. A models(...)
     * call made earlier in the block is overwritten by the next add, and a models(...) call made
     * after the last add replaces the added children.
     */
    override fun add(model: EpoxyModel<*>) {
        pendingModels.add(model)
        carouselModel.models(pendingModels)
    }

    /**
     * Each setter returns whatever carouselModel returns, typed as the builder interface. A
     * chained call therefore continues on that returned object, not on this builder.
     */
    override fun hasFixedSize(hasFixedSize: Boolean): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.hasFixedSize(hasFixedSize)

    override fun initialPrefetchItemCount(initialPrefetchItemCount: Int): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.initialPrefetchItemCount(initialPrefetchItemCount)

    /**
     * Sets the child list directly, bypassing pendingModels; see add for which call wins when both
     * are used.
     */
    override fun models(models: MutableList<out EpoxyModel<*>>): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.models(models)

    override fun numViewsToShowOnScreen(numViewsToShowOnScreen: Float): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.numViewsToShowOnScreen(numViewsToShowOnScreen)

    override fun onBind(listener: OnModelBoundListener<OneColumnGridHorizontalCarouselModel_, OneColumnGridHorizontalCarousel>?): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.onBind(listener)

    override fun onUnbind(listener: OnModelUnboundListener<OneColumnGridHorizontalCarouselModel_, OneColumnGridHorizontalCarousel>?): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.onUnbind(listener)

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<OneColumnGridHorizontalCarouselModel_, OneColumnGridHorizontalCarousel>?): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.onVisibilityChanged(listener)

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<OneColumnGridHorizontalCarouselModel_, OneColumnGridHorizontalCarousel>?): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.onVisibilityStateChanged(listener)

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.spanSizeOverride(spanSizeCallback)

    /**
     * The id overloads pass through unchanged. An id set here is already on the model when the
     * extension function hands it to the outer collector.
     */
    override fun id(id: Long): OneColumnGridHorizontalCarouselModelBuilder = carouselModel.id(id)

    override fun id(id1: Long, id2: Long): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.id(id1, id2)

    override fun id(key: CharSequence?): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.id(key)

    override fun id(key: CharSequence?, id: Long): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.id(key, id)

    override fun id(
        key: CharSequence?,
        vararg otherKeys: CharSequence?
    ): OneColumnGridHorizontalCarouselModelBuilder = carouselModel.id(key, *otherKeys)

    override fun id(vararg ids: Number?): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.id(*ids)

    override fun padding(padding: Carousel.Padding?): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.padding(padding)

    override fun paddingDp(@Dimension(unit = Dimension.DP) paddingDp: Int): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.paddingDp(paddingDp)

    override fun paddingRes(@DimenRes paddingRes: Int): OneColumnGridHorizontalCarouselModelBuilder =
        carouselModel.paddingRes(paddingRes)
}


/**
 * Each call builds a new carousel. apply runs the block with the builder as receiver, the internal
 * getter yields the wrapped model, and also passes that model to this collector's add before
 * returning it. The carousel is added once, after the block finishes, so its children are already
 * in place by then.
 */
fun ModelCollector.oneColumnGridHorizontalCarouselModelBuilder(builder: EpoxyOneColumnGridHorizontalCarouselBuilder.() -> Unit): OneColumnGridHorizontalCarouselModel_ =
    EpoxyOneColumnGridHorizontalCarouselBuilder()
        .apply(builder)
        .oneColumnGridHorizontalCarouselModel
        .also(this::add)
