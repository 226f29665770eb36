/*
 * Epoxy model that hosts a horizontal Carousel holding its own nested models. On bind it sets the
 * carousel's padding and item spacing, then rebuilds the inner models through withModels. The
 * inner models are one InSeason2ListModel per selected tile, followed by an optional view-all
 * model. storyRelay, imageBaseUrl and contentType are handed to each tile model, so a tap on any
 * tile reaches the same relay. viewAllRelay goes only to the view-all model.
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
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.shouldShowViewAll
import tech.valteno.tops.base.extension.takeItems
import tech.valteno.tops.databinding.InSeasonOneColumnHorizontalCarouselBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.StoryTileRelay
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.StoryTiles

@EpoxyModelClass
abstract class InSeason2OneColumnHorizontalCarouselModel :
    EpoxyViewBindingModelWithHolder<InSeasonOneColumnHorizontalCarouselBinding>() {

    @EpoxyAttribute
    lateinit var storyTiles: StoryTiles

    @EpoxyAttribute
    lateinit var storyRelay: Relay<StoryTileRelay>

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var contentType: String

    override fun getDefaultLayout(): Int = R.layout.in_season_one_column_horizontal_carousel

    override fun InSeasonOneColumnHorizontalCarouselBinding.bind(context: Context) {
        with(oneColumnHorizontalCarousel) {
            // Carousel.Padding takes left, top, right, bottom and item spacing. The sides get
            // twice spaces_home_product, for example 8px becomes 16px, with no vertical padding.
            // instant_search_filter_divider is the gap between items.
            setPadding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product) * 2,
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.instant_search_filter_divider)
                )
            )
            withModels {
                buildCarouselModels()
            }
        }
    }

    /**
     * Lets Epoxy save and restore the carousel's view state, such as its scroll position, when the
     * row is recycled.
     */
    override fun shouldSaveViewState(): Boolean = true

    /**
     * Adds a list model for each tile and, when needed, a view-all model.
     */
    private fun EpoxyController.buildCarouselModels() {
        // The tile list is cut by takeItems using deepLink, so the number of tiles shown can be
        // less than storyTiles.tiles. Ids are list indexes, which stay unique within this
        // carousel. They cannot clash with the string id of the view-all model.
        storyTiles.tiles.takeItems(storyTiles.deepLink).forEachIndexed { index, tiles ->
            InSeason2ListModel_()
                .id(index)
                .tiles(tiles)
                .storyRelay(storyRelay)
                .imageBaseUrl(imageBaseUrl)
                .contentType(contentType)
                .addTo(this)
        }

        // The view-all model is added after the tiles, so it always comes last. It carries the
        // same deepLink and tags its events with HomeHeaderType.IN_SEASON.
        if (storyTiles.shouldShowViewAll) {
            ViewAllCarouselModel_()
                .id("view_all_carousel")
                .homeHeaderType(HomeHeaderType.IN_SEASON)
                .deeplink(storyTiles.deepLink)
                .viewAllRelay(viewAllRelay)
                .addTo(this)
        }
    }
}
