/*
 * Renders a horizontally scrolling carousel of trending recipe tiles inside one outer Epoxy row.
 * On each bind it pads the inner carousel, then rebuilds its child models from the tiles that
 * takeItems returns for the list's deep link. A View All tile follows when shouldShowViewAll
 * holds. The relays, image base URL and content type are handed to the child models as they are,
 * so taps inside the carousel reach the outer subscribers without this model handling them.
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
import tech.valteno.tops.base.extension.takeItems
import tech.valteno.tops.base.extension.shouldShowViewAll
import tech.valteno.tops.databinding.ListItemLayoutProductsBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.StoryTileRelay
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.StoryTiles
import tech.valteno.tops.v2.home.model.Tiles

@EpoxyModelClass(layout = R.layout.list_item_layout_products)
abstract class TrendingRecipeCarouselModel :
    EpoxyViewBindingModelWithHolder<ListItemLayoutProductsBinding>() {

    @EpoxyAttribute
    lateinit var trendingRecipeCarouselList: StoryTiles

    @EpoxyAttribute
    lateinit var trendingRecipeRelay: Relay<StoryTileRelay>

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var contentType: String

    /**
     * Child ids are list positions, so Epoxy diffs the items by index. If takeItems yields null,
     * no recipe items are added, but the View All tile can still be.
     */
    private fun buildModels(controller: EpoxyController) {
        trendingRecipeCarouselList.tiles
            .takeItems(trendingRecipeCarouselList.deepLink)?.forEachIndexed { index, tiles: Tiles ->
                TrendingRecipeCarouselItemModel_()
                    .id(index)
                    .trendingRecipeCarousel(tiles)
                    .trendingRecipeRelay(trendingRecipeRelay)
                    .imageBaseUrl(imageBaseUrl)
                    .contentType(contentType)
                    .addTo(controller)
            }

        trendingRecipeCarouselList.takeIf { it.shouldShowViewAll }?.let {
            ViewAllCarouselModel_()
                .id(ViewAllCarouselModel.VIEW_ALL_CAROUSEL)
                .homeHeaderType(HomeHeaderType.TRENDING_RECIPE)
                .deeplink(trendingRecipeCarouselList.deepLink)
                .viewAllRelay(viewAllRelay)
                .addTo(controller)
        }
    }

    override fun ListItemLayoutProductsBinding.bind(context: Context) {
        productHorizontalCarousel.apply {
            // Carousel.Padding takes left, top, right and bottom padding and item spacing, all in
            // pixels. With spaces_home_product at 8px, each side gets 16px and the vertical
            // padding is zero.
            setPadding(
                Carousel.Padding(
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product).times(2),
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.spaces_home_product).times(2),
                    0, context.resources.getDimensionPixelSize(R.dimen.instant_search_filter_divider)
                )
            )
            withModels {
                buildModels(this@withModels)
            }
        }
    }

    /**
     * Lets Epoxy save the inner carousel's scroll position when the row is recycled and restore it
     * on the next bind.
     */
    override fun shouldSaveViewState(): Boolean = true
}
