/*
 * Collects the children and settings of a one-column vertical carousel for Epoxy's DSL. The
 * builder is a ModelCollector for the child models and forwards each carousel setting to one
 * wrapped OneColumnVerticalCarouselModel_. Its DSL entry function lives in
 * EpoxyOneColumnVerticalCarouselBuilderKt, which reads the wrapped model through the internal
 * property after the block has run.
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
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarousel
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarouselModelBuilder
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarouselModel_

/**
 * Every setter and every add writes into the single carouselModel. This builder keeps no other
 * settings of its own.
 */
class EpoxyOneColumnVerticalCarouselBuilder(
    private val carouselModel: OneColumnVerticalCarouselModel_ = OneColumnVerticalCarouselModel_()
) : ModelCollector,
    OneColumnVerticalCarouselModelBuilder {
    /**
     * Children kept in add order. Each add passes the full list to carouselModel again, so the
     * carousel's list matches everything added so far.
     */
    private val pendingModels: MutableList<EpoxyModel<*>> = mutableListOf()

    /**
     * Internal so that the DSL entry function in this module, but no outside caller, can fetch the
     * model being built.
     */
    internal val oneColumnVerticalCarouselModel: OneColumnVerticalCarouselModel_ get() = carouselModel

    /**
     * Adding A and then B sets the carousel's list to [A] and then to [A, B]. A models(...) call
     * is overwritten by any later add, and a models(...) call after the last add discards the
     * added children.
     */
    override fun add(model: EpoxyModel<*>) {
        pendingModels.add(model)
        carouselModel.models(pendingModels)
    }

    /**
     * Returns carouselModel's own result typed as the builder interface, so chained calls reach
     * that object rather than this builder.
     */
    override fun hasFixedSize(hasFixedSize: Boolean): OneColumnVerticalCarouselModelBuilder =
        carouselModel.hasFixedSize(hasFixedSize)

    override fun initialPrefetchItemCount(initialPrefetchItemCount: Int): OneColumnVerticalCarouselModelBuilder =
        carouselModel.initialPrefetchItemCount(initialPrefetchItemCount)

    /**
     * Sets the list directly and leaves pendingModels untouched; see add for which call wins.
     */
    override fun models(models: MutableList<out EpoxyModel<*>>): OneColumnVerticalCarouselModelBuilder =
        carouselModel.models(models)

    override fun numViewsToShowOnScreen(numViewsToShowOnScreen: Float): OneColumnVerticalCarouselModelBuilder =
        carouselModel.numViewsToShowOnScreen(numViewsToShowOnScreen)

    override fun onBind(listener: OnModelBoundListener<OneColumnVerticalCarouselModel_, OneColumnVerticalCarousel>?): OneColumnVerticalCarouselModelBuilder =
        carouselModel.onBind(listener)

    override fun onUnbind(listener: OnModelUnboundListener<OneColumnVerticalCarouselModel_, OneColumnVerticalCarousel>?): OneColumnVerticalCarouselModelBuilder =
        carouselModel.onUnbind(listener)

    override fun onVisibilityChanged(listener: OnModelVisibilityChangedListener<OneColumnVerticalCarouselModel_, OneColumnVerticalCarousel>?): OneColumnVerticalCarouselModelBuilder =
        carouselModel.onVisibilityChanged(listener)

    override fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<OneColumnVerticalCarouselModel_, OneColumnVerticalCarousel>?): OneColumnVerticalCarouselModelBuilder =
        carouselModel.onVisibilityStateChanged(listener)

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): OneColumnVerticalCarouselModelBuilder =
        carouselModel.spanSizeOverride(spanSizeCallback)

    /**
     * The id overloads forward unchanged. Setting one inside the DSL block puts it on the model
     * before the model is added to the outer collector.
     */
    override fun id(id: Long): OneColumnVerticalCarouselModelBuilder = carouselModel.id(id)

    override fun id(id1: Long, id2: Long): OneColumnVerticalCarouselModelBuilder =
        carouselModel.id(id1, id2)

    override fun id(key: CharSequence?): OneColumnVerticalCarouselModelBuilder =
        carouselModel.id(key)

    override fun id(key: CharSequence?, id: Long): OneColumnVerticalCarouselModelBuilder =
        carouselModel.id(key, id)

    override fun id(
        key: CharSequence?,
        vararg otherKeys: CharSequence?
    ): OneColumnVerticalCarouselModelBuilder = carouselModel.id(key, *otherKeys)

    override fun id(vararg ids: Number?): OneColumnVerticalCarouselModelBuilder =
        carouselModel.id(*ids)

    /**
     * The three padding setters each forward one form of padding to the same wrapped model.
     */
    override fun padding(padding: Carousel.Padding?): OneColumnVerticalCarouselModelBuilder =
        carouselModel.padding(padding)

    override fun paddingDp(@Dimension(unit = Dimension.DP) paddingDp: Int): OneColumnVerticalCarouselModelBuilder =
        carouselModel.paddingDp(paddingDp)

    override fun paddingRes(@DimenRes paddingRes: Int): OneColumnVerticalCarouselModelBuilder =
        carouselModel.paddingRes(paddingRes)
}
