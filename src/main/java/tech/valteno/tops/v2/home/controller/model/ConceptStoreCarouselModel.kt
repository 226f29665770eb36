/*
 * Renders a row of concept stores as a nested Epoxy carousel. Each bind sets the carousel padding
 * and rebuilds its inner models, with one ConceptStoreCarouselItemModel_ per entry in
 * storeTiles.tiles. Every item shares this model's imageBaseUrl and relays, so taps reach the same
 * subscribers. A view-all card is appended after the stores only when the StoryTiles allows it.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.shouldShowViewAll
import tech.valteno.tops.databinding.CategoryCarouselBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay
import tech.valteno.tops.v2.home.model.StoreCarousel
import tech.valteno.tops.v2.home.model.StoryTiles
import tech.valteno.tops.v2.home.model.Tiles

@EpoxyModelClass
abstract class ConceptStoreCarouselModel :
    EpoxyViewBindingModelWithHolder<CategoryCarouselBinding>() {

    @EpoxyAttribute
    lateinit var storeTiles: StoryTiles

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var conceptStoreRelay: PublishRelay<Tiles>

    @EpoxyAttribute
    lateinit var storeClickRelay: Relay<StoreCarousel>

    override fun getDefaultLayout(): Int = R.layout.category_carousel

    /**
     * Returning true lets Epoxy save and restore the carousel's view state, such as its scroll
     * position, when the row is recycled.
     */
    override fun shouldSaveViewState(): Boolean = true

    override fun CategoryCarouselBinding.bind(context: Context) {
        // Epoxy's Padding takes left, top, right, bottom and item spacing in that order. With a
        // spaces_home_product of 8px, the sides get 16px, top and bottom get 0, and the gap
        // between items is twice spaces_home_product_bottom.
        oneColumnHorizontalCarousel.setPadding(
            Carousel.Padding(
                2 * context.resources.getDimensionPixelSize(R.dimen.spaces_home_product),
                0,
                2 * context.resources.getDimensionPixelSize(R.dimen.spaces_home_product), 0,
                2 * context.resources.getDimensionPixelSize(R.dimen.spaces_home_product_bottom)
            )
        )
        // The models are rebuilt on each bind, so the carousel always reflects the current
        // storeTiles. An empty tiles list leaves at most the view-all card.
        oneColumnHorizontalCarousel.withModels {
            storeTiles.tiles.forEachIndexed { index, store ->
                ConceptStoreCarouselItemModel_().apply {
                    // Ids are list positions, which are unique within this carousel but follow
                    // position rather than store identity.
                    id(index)
                    storeCarousel(store)
                    storeClickRelay(this@ConceptStoreCarouselModel.storeClickRelay)
                    imageBaseUrl(this@ConceptStoreCarouselModel.imageBaseUrl)
                    conceptStoreRelay(this@ConceptStoreCarouselModel.conceptStoreRelay)
                }.also {
                    add(it)
                }
            }

            storeTiles.let {
                if (it.shouldShowViewAll) {
                    ViewAllCarouselModel_().apply {
                        // A string id cannot collide with the integer position ids of the store
                        // items.
                        id("view_all_carousel")
                        homeHeaderType(HomeHeaderType.CONCEPT_STORES)
                        viewAllRelay(this@ConceptStoreCarouselModel.viewAllRelay)
                        // The deeplink comes from the StoryTiles rather than from any single tile,
                        // so the card links to the whole section.
                        deeplink(it.deepLink)
                    }.also {
                        add(it)
                    }
                }
            }
        }
    }
}
