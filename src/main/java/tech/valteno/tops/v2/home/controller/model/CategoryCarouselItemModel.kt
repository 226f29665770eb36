/*
 * Epoxy view-binding model that draws one circular category tile in a home carousel and reports
 * taps on it. Binding sets the tile's title and loads its image through buildCMSUrl with
 * imageBaseUrl at quarter-size resize. Each click on layoutContent becomes a HomeCircularIconRelay
 * event tagged SELECT_PROMOTION and is pushed into the shared relay. The click subscription is
 * added to the base class's subscriptions.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.analytics.EventName
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.Resize
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.databinding.ItemListHomeCategoryCarouselBinding
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay
import tech.valteno.tops.v2.home.model.Tiles

@EpoxyModelClass
abstract class CategoryCarouselItemModel :
    EpoxyViewBindingModelWithHolder<ItemListHomeCategoryCarouselBinding>() {

    @EpoxyAttribute
    lateinit var categoryCarouselItem: Tiles

    @EpoxyAttribute
    lateinit var homeCircularIconRelay: Relay<HomeCircularIconRelay>

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var componentId: String

    /**
     * Not an Epoxy attribute, so it is left out of model diffing; -1 is the unset value, and it
     * should be assigned before clicks occur.
     */
    var index: Int = -1

    @EpoxyAttribute
    lateinit var componentType: String

    @EpoxyAttribute
    lateinit var carouselType: String

    override fun getDefaultLayout(): Int = R.layout.item_list_home_category_carousel

    override fun ItemListHomeCategoryCarouselBinding.bind(context: Context) {
        textView.setText(categoryCarouselItem.tileTitle)
        imageView.loadUrlWithFallbackAndPlaceholder(
            context = context,
            imageUrl = categoryCarouselItem.tileImage.buildCMSUrl(imageBaseUrl),
            resize = Resize.ONE_FOURTH
        )

        // The map lambda reads the model's fields on each click rather than at bind time, and
        // componentId is sent as promotionId.
        subscriptions += layoutContent.clicks().map {
            HomeCircularIconRelay(
                cdsHomeCircularIcon = categoryCarouselItem,
                promotionId = componentId,
                componentType = componentType,
                carouselType = carouselType,
                index = index,
                eventType = EventName.SELECT_PROMOTION
            )
        }.subscribeBy(onNext = homeCircularIconRelay::accept)
    }
}
