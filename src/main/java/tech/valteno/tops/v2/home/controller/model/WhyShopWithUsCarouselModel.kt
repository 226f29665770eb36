/*
 * Renders a horizontally scrolling carousel of Why Shop With Us tiles in one outer Epoxy row. Each
 * bind pads the inner carousel and rebuilds its child models from every entry in tiles, in list
 * order. Each child gets the WHY_SHOP_WITH_US header type, the shared homeWhyShopWithUsRelay, the
 * image base URL and componentId. That way every child model holds the relay and identifiers it
 * needs to report its own taps.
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
import tech.valteno.tops.databinding.ListItemLayoutProductsBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.HomeWhyShopWithUsRelay
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.Tiles

@EpoxyModelClass
abstract class WhyShopWithUsCarouselModel :
    EpoxyViewBindingModelWithHolder<ListItemLayoutProductsBinding>() {

    @EpoxyAttribute
    lateinit var tiles: List<Tiles>

    @EpoxyAttribute
    lateinit var homeWhyShopWithUsRelay: Relay<HomeWhyShopWithUsRelay>

    @EpoxyAttribute
    lateinit var componentId: String

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    /**
     * Ids are list positions, so Epoxy diffs the items by index. An empty tiles list leaves the
     * inner carousel with no items.
     */
    private fun buildModels(controller: EpoxyController) {
        tiles.forEachIndexed { index, tiles ->
            WhyShopWithUsItemModel_()
                .id(index)
                .homeHeaderType(HomeHeaderType.WHY_SHOP_WITH_US)
                .tiles(tiles)
                .titlesRelay(homeWhyShopWithUsRelay)
                .imageBaseUrl(imageBaseUrl)
                .componentId(componentId)
                .addTo(controller)
        }
    }

    /**
     * Supplies the layout here, since the class annotation names none.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.list_item_layout_products
    }

    override fun ListItemLayoutProductsBinding.bind(context: Context) {
        productHorizontalCarousel.apply {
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
     * Lets Epoxy save the inner carousel's scroll state when the row is recycled and restore it on
     * the next bind.
     */
    override fun shouldSaveViewState(): Boolean = true
}
