/*
 * Epoxy model for one category tile in a home page carousel. When renderAsTransparentItem is set,
 * bind hides the tile content but keeps its space. Otherwise it shows the tile title and loads the
 * tile image from a CMS URL built against imageBaseUrl. A tap sends a HomeCircularIconRelay event
 * to the controller's relay, carrying the tile, component id and type, carousel type, index and
 * the SELECT_PROMOTION event name. The lateinit attributes are read only on the visible path, so a
 * transparent tile can be bound without them.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.analytics.EventName
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.databinding.ItemListHomeCategoryBinding
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay
import tech.valteno.tops.v2.home.model.Tiles

@EpoxyModelClass(layout = R.layout.item_list_home_category)
abstract class HomeCategoryModel : EpoxyViewBindingModelWithHolder<ItemListHomeCategoryBinding>() {

    @EpoxyAttribute
    lateinit var categoryCarousel: Tiles

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var homeCircularIconRelay: Relay<HomeCircularIconRelay>

    @EpoxyAttribute
    lateinit var componentId: String

    @EpoxyAttribute
    lateinit var componentType: String

    @EpoxyAttribute
    lateinit var carouselType: String

    /**
     * Position of the tile in its carousel, sent with click events; it stays -1 unless the
     * controller assigns it, and as a plain field it is not part of the model's Epoxy attributes.
     */
    var index = -1

    /**
     * Also a plain field rather than an Epoxy attribute, so Epoxy does not compare it when diffing
     * models.
     */
    var renderAsTransparentItem = false

    override fun ItemListHomeCategoryBinding.bind(context: Context) {
        // INVISIBLE rather than GONE keeps the tile's layout size, so a transparent filler still
        // takes up its slot in the carousel.
        if (renderAsTransparentItem) {
            layoutContent.visibility = View.INVISIBLE
        } else {
            layoutContent.visibility = View.VISIBLE
            textView.text = categoryCarousel.tileTitle
            imageView.loadUrlWithFallbackAndPlaceholder(
                context,
                categoryCarousel.tileImage.buildCMSUrl(imageBaseUrl)
            )

            // The lambda reads the model's fields when tapped, not when bound, so the event
            // carries whatever index and tile the model holds at that moment.
            layoutContent.setOnClickListener {
                homeCircularIconRelay.accept(
                    HomeCircularIconRelay(
                        categoryCarousel,
                        componentId,
                        componentType,
                        carouselType,
                        index,
                        EventName.SELECT_PROMOTION
                    )
                )
            }
        }
    }

    companion object
}
