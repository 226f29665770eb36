/*
 * Renders a horizontal strip of category tiles inside one outer list row and turns taps and
 * visibility changes into relay events. On each bind the model sets the inner carousel's padding
 * and rebuilds its child models from categoryCarouselList, so every lateinit attribute must be set
 * before binding; reading one that is unset throws. Each tile becomes an item model that shares
 * homeCircularIconRelay and reports visibility through trackingCategoryRelay. A trailing view-all
 * item is appended only when viewAllLink holds text.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.CategoryCarouselBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.Tiles

@EpoxyModelClass
abstract class CategoryCarouselModel : EpoxyViewBindingModelWithHolder<CategoryCarouselBinding>() {
    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var categoryCarouselList: List<Tiles>

    @EpoxyAttribute
    lateinit var homeCircularIconRelay: Relay<HomeCircularIconRelay>

    /**
     * Receives one single-entry map per tile visibility change, keyed by componentId, whose list
     * always holds exactly one event.
     */
    @EpoxyAttribute
    lateinit var trackingCategoryRelay: Relay<Map<String, List<HomeCircularIconRelay>>>

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    @EpoxyAttribute
    lateinit var componentType: String

    @EpoxyAttribute
    lateinit var componentId: String

    @EpoxyAttribute
    lateinit var carouselType: String

    /**
     * This is a plain property, not an Epoxy attribute, so it gets no generated builder setter and
     * must be assigned directly. The blank default suppresses the view-all item.
     */
    var viewAllLink: String = ""

    override fun getDefaultLayout() = R.layout.category_carousel

    override fun CategoryCarouselBinding.bind(context: Context) {
        // Padding arguments are left, top, right, bottom and item spacing, in pixels. The sides
        // get twice spaces_home_product and the top gets it once. The bottom is zero, and the gap
        // between items is twice spaces_home_product_bottom.
        oneColumnHorizontalCarousel.setPadding(
            Carousel.Padding(
                context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                context.resources.getDimensionPixelSize(R.dimen.spaces_home_product),
                context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                0,
                context.resources.getDimensionPixelSize(R.dimen.spaces_home_product_bottom) * 2,
            ),
        )
        // Rebuilds the inner models on every bind from the attribute values current at that
        // moment.
        oneColumnHorizontalCarousel.withModels { buildCarouselModels(this@CategoryCarouselModel, this) }
    }

    /**
     * Lets Epoxy save and restore the inner carousel's view state, such as its scroll position,
     * when this row is recycled.
     */
    override fun shouldSaveViewState() = true

    companion object {
        private fun buildCarouselModels(
            model: CategoryCarouselModel,
            controller: EpoxyController,
        ) {
            // Item ids are list positions, so a tile moved to another position is diffed as a
            // different item. The same index is also passed on for tracking.
            model.categoryCarouselList.forEachIndexed { index, item ->
                CategoryCarouselItemModel_()
                    .id(index)
                    .categoryCarouselItem(item)
                    .homeCircularIconRelay(model.homeCircularIconRelay)
                    .index(index)
                    .componentType(model.componentType)
                    .componentId(model.componentId)
                    .carouselType(model.carouselType)
                    .onVisibilityStateChanged { itemView, holder, state ->
                        trackCategoryVisibility(model, item, index, itemView, holder, state)
                    }
                    .imageBaseUrl(model.imageBaseUrl)
                    .addTo(controller)
            }

            // Added after the loop, so the view-all item always sits at the end of the strip.
            // Whitespace-only links count as blank and add nothing.
            if (model.viewAllLink.isNotBlank()) {
                ViewAllCarouselModel_()
                    .id("view_all_carousel")
                    .homeHeaderType(HomeHeaderType.FAVORITE_CATEGORIES)
                    .deeplink(model.viewAllLink)
                    .viewAllRelay(model.viewAllRelay)
                    .smallSize(true)
                    .addTo(controller)
            }
        }

        /**
         * Both view arguments are ignored. The event carries the tile, its position, the Epoxy
         * visibility state and the carousel's identifiers, with componentId reused as promotionId.
         */
        private fun trackCategoryVisibility(
            model: CategoryCarouselModel,
            item: Tiles,
            index: Int,
            @Suppress("UNUSED_PARAMETER") itemView: CategoryCarouselItemModel_,
            @Suppress("UNUSED_PARAMETER") holder: EpoxyViewBindingHolder,
            state: Int,
        ) {
            model.trackingCategoryRelay.accept(
                mapOf(
                    model.componentId to listOf(
                        HomeCircularIconRelay(
                            cdsHomeCircularIcon = item,
                            promotionId = model.componentId,
                            componentType = model.componentType,
                            carouselType = model.carouselType,
                            index = index,
                            visibilityState = state,
                        ),
                    ),
                ),
            )
        }
    }
}
