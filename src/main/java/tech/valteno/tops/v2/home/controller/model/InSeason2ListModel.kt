/*
 * Epoxy model that fills one in-season list item with a tile's title, description, caption and CMS
 * image, and turns taps into story events. Binding reads all four lateinit attributes, so each
 * must be set before the model is bound. Each tap on the image or the content layout emits a
 * StoryTileRelay, which pairs the tile with contentType, to storyRelay.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context


import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.loadUrlWithFallbackAndPlaceholder
import tech.valteno.tops.databinding.ListItemInSeason2Binding
import tech.valteno.tops.v2.home.controller.relay.StoryTileRelay
import tech.valteno.tops.v2.home.model.Tiles

import timber.log.Timber

@EpoxyModelClass
abstract class InSeason2ListModel : EpoxyViewBindingModelWithHolder<ListItemInSeason2Binding>() {

    /**
     * Supplies every text and the image path shown by this item.
     */
    @EpoxyAttribute
    lateinit var tiles: Tiles

    @EpoxyAttribute
    lateinit var storyRelay: Relay<StoryTileRelay>

    /**
     * Base that buildCMSUrl joins with the tile's image path to form the URL that is loaded.
     */
    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var contentType: String

    override fun getDefaultLayout(): Int = R.layout.list_item_in_season2

    override fun ListItemInSeason2Binding.bind(context: Context) {
        with(tiles) {
            textViewTitle.setText(tileTitle)
            textViewSubTitle.setText(tileDescription)
            textViewDate.setText(tileCaption)
            imageView.loadUrlWithFallbackAndPlaceholder(
                context,
                tileImage.buildCMSUrl(imageBaseUrl)
            )
            // Both click streams build the same StoryTileRelay, so the receiver cannot tell an
            // image tap from a layout tap. Errors are logged through Timber and never reach the
            // relay. Each stream's subscription is added to subscriptions.
            subscriptions += imageView.clicks().map { StoryTileRelay(tiles, contentType) }
                .subscribeBy(onError = Timber::e, onNext = storyRelay::accept)
            subscriptions += layoutContent.clicks().map { StoryTileRelay(tiles, contentType) }
                .subscribeBy(onError = Timber::e, onNext = storyRelay::accept)
        }
    }
}
