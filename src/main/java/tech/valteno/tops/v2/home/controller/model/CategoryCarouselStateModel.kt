/*
 * Lays out category tiles in an inner carousel that switches between a collapsed view of the first
 * 11 tiles and an expanded view of all of them. isExpanded picks the branch each time
 * buildCarouselModels runs on bind. The collapsed branch adds a "more" control only when there are
 * more than 11 tiles, while the expanded branch always ends with a "less" control; both controls
 * are wired to homePageCategoryRelay. Transparent placeholder items pad the expanded view so that
 * tiles plus the trailing control total a multiple of four. Only real tiles report visibility to
 * trackingCategoryRelay.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemCategoryFilterStateBinding
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay
import tech.valteno.tops.v2.home.controller.relay.HomePageCategoryRelay
import tech.valteno.tops.v2.home.model.Tiles

@EpoxyModelClass
abstract class CategoryCarouselStateModel : EpoxyViewBindingModelWithHolder<ListItemCategoryFilterStateBinding>() {
    @EpoxyAttribute
    @JvmField
    var isExpanded: Boolean = false

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var categoryCarouselList: List<Tiles>

    /**
     * Passed to real tiles and placeholders alike, even though placeholders render transparent.
     */
    @EpoxyAttribute
    lateinit var categoryRelay: Relay<HomeCircularIconRelay>

    /**
     * Handed only to the more/less control at the end of the grid.
     */
    @EpoxyAttribute
    lateinit var homePageCategoryRelay: Relay<HomePageCategoryRelay>

    @EpoxyAttribute
    lateinit var trackingCategoryRelay: Relay<Map<String, List<HomeCircularIconRelay>>>

    @EpoxyAttribute
    lateinit var componentType: String

    @EpoxyAttribute
    lateinit var componentId: String

    @EpoxyAttribute
    lateinit var carouselType: String

    override fun getDefaultLayout() = R.layout.list_item_category_filter_state

    override fun ListItemCategoryFilterStateBinding.bind(context: Context) {
        // Only left and right padding, both padding_twelve, is applied; top, bottom and item
        // spacing are zero.
        threeColumnsCarousel.setPadding(
            Carousel.Padding(
                context.resources.getDimensionPixelSize(R.dimen.padding_twelve),
                0,
                context.resources.getDimensionPixelSize(R.dimen.padding_twelve),
                0,
                0,
            ),
        )
        threeColumnsCarousel.withModels { buildCarouselModels(this@CategoryCarouselStateModel, this) }
    }

    // Fills the last grid row with transparent placeholder items.
    private fun EpoxyController.addDummyItems(
        categoryCarouselSize: Int,
        isExpanded: Boolean,
    ) {
        // Nothing is added for a collapsed view with 11 or more tiles. That view shows at most 11
        // tiles plus the more control, which is twelve cells.
        if (categoryCarouselSize >= 11 && !isExpanded) {
            return
        }
        // Counts placeholders so that tiles, placeholders and the one trailing control total a
        // multiple of four. For example, 13 tiles give 3 - 1 = 2 placeholders (16 cells), 12 give
        // 3 (16 cells), and 15 give 0, where the range 1..0 adds nothing. Each placeholder gets a
        // 1-based "DummyItem" id and an empty Tiles.
        val dummyEndIndex = 3 - categoryCarouselSize % 4
        (1..dummyEndIndex).forEach { index ->
            HomeCategoryModel_()
                .id("CAROUSEL_HOME_CIRCULAR", "DummyItem $index")
                .index(index)
                .categoryCarousel(Tiles())
                .homeCircularIconRelay(categoryRelay)
                .componentType(componentType)
                .componentId(componentId)
                .carouselType(carouselType)
                .renderAsTransparentItem(true)
                .onVisibilityStateChanged { itemView, holder, state ->
                    onDummyVisibilityChanged(itemView, holder, state)
                }
                .imageBaseUrl(imageBaseUrl)
                .addTo(this)
        }
    }

    companion object {
        private fun buildCarouselModels(
            model: CategoryCarouselStateModel,
            controller: EpoxyController,
        ) {
            // Collapsed view.
            if (!model.isExpanded) {
                model.categoryCarouselList.forEachIndexed { index, categoryCarousel ->
                    if (index in 0..10) {
                        // Real tile ids come from each tile's componentId, not its position, so a
                        // reordered tile keeps its identity in diffing.
                        HomeCategoryModel_()
                            .id("CAROUSEL_HOME_CIRCULAR", categoryCarousel.componentId)
                            .index(index)
                            .categoryCarousel(categoryCarousel)
                            .homeCircularIconRelay(model.categoryRelay)
                            .componentType(model.componentType)
                            .componentId(model.componentId)
                            .carouselType(model.carouselType)
                            .renderAsTransparentItem(false)
                            .onVisibilityStateChanged { itemView, holder, state ->
                                trackCategoryVisibility(model, categoryCarousel, index, itemView, holder, state)
                            }
                            .imageBaseUrl(model.imageBaseUrl)
                            .addTo(controller)
                    }
                }

                // With 11 or fewer tiles every tile is already shown, so no more control is added.
                if (model.categoryCarouselList.size > 11) {
                    with(model) { controller.addDummyItems(model.categoryCarouselList.size, false) }
                    HomeCategoryMoreExpandedModel_()
                        .id("CAROUSEL_HOME")
                        .homePageCategoryRelay(model.homePageCategoryRelay)
                        .addTo(controller)
                }
            } else {
                // Expanded view: every tile is added, and its visibility changes go to
                // trackExpandedCategoryVisibility.
                model.categoryCarouselList.forEachIndexed { index, categoryCarousel ->
                    HomeCategoryModel_()
                        .id("CAROUSEL_HOME_CIRCULAR", categoryCarousel.componentId)
                        .index(index)
                        .categoryCarousel(categoryCarousel)
                        .homeCircularIconRelay(model.categoryRelay)
                        .componentType(model.componentType)
                        .componentId(model.componentId)
                        .carouselType(model.carouselType)
                        .renderAsTransparentItem(false)
                        .onVisibilityStateChanged { itemView, holder, state ->
                            trackExpandedCategoryVisibility(model, categoryCarousel, index, itemView, holder, state)
                        }
                        .imageBaseUrl(model.imageBaseUrl)
                        .addTo(controller)
                }
                // Placeholders are counted from the full list size, so tiles, placeholders and the
                // less control total a multiple of four.
                with(model) { controller.addDummyItems(model.categoryCarouselList.size, true) }
                // Uses the same id, CAROUSEL_HOME, as the more control. Only one of the two is
                // added in any single build.
                HomeCategoryLessExpandedModel_()
                    .id("CAROUSEL_HOME")
                    .homePageCategoryRelay(model.homePageCategoryRelay)
                    .addTo(controller)
            }
        }

        /**
         * Emits a single-entry map keyed by componentId. Its one event carries the tile, its
         * position and the visibility state; the view and holder are ignored.
         */
        private fun trackCategoryVisibility(
            model: CategoryCarouselStateModel,
            categoryCarousel: Tiles,
            index: Int,
            @Suppress("UNUSED_PARAMETER") itemView: HomeCategoryModel_,
            @Suppress("UNUSED_PARAMETER") holder: EpoxyViewBindingHolder,
            state: Int,
        ) {
            model.trackingCategoryRelay.accept(
                mapOf(
                    model.componentId to listOf(
                        HomeCircularIconRelay(
                            cdsHomeCircularIcon = categoryCarousel,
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

        /**
         * Serves the expanded view and emits the same event shape as trackCategoryVisibility.
         */
        private fun trackExpandedCategoryVisibility(
            model: CategoryCarouselStateModel,
            categoryCarousel: Tiles,
            index: Int,
            @Suppress("UNUSED_PARAMETER") itemView: HomeCategoryModel_,
            @Suppress("UNUSED_PARAMETER") holder: EpoxyViewBindingHolder,
            state: Int,
        ) {
            model.trackingCategoryRelay.accept(
                mapOf(
                    model.componentId to listOf(
                        HomeCircularIconRelay(
                            cdsHomeCircularIcon = categoryCarousel,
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
        /**
         * Receives visibility changes from placeholder items and does nothing, so empty Tiles
         * never reach trackingCategoryRelay.
         */
        private fun onDummyVisibilityChanged(
            itemView: HomeCategoryModel_,
            holder: EpoxyViewBindingHolder,
            state: Int,
        ) {
            // No tracking for placeholder items
        }
    }
}
