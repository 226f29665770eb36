/*
 * Binds one trending recipe tile: title, spanned description, a CMS image built from imageBaseUrl
 * and loaded with Resize.ONE_HALF, and a like count. Taps on the content area become
 * StoryTileRelay events carrying the tile and contentType, pushed into trendingRecipeRelay. When
 * the tile is null, bind leaves every view untouched.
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
import tech.valteno.tops.base.extension.Resize
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.base.extension.setTextSpanned
import tech.valteno.tops.databinding.ListItemLayoutTrendingRecipeCarouselBinding
import tech.valteno.tops.v2.home.controller.relay.StoryTileRelay
import tech.valteno.tops.v2.home.model.Tiles
import timber.log.Timber
import kotlin.random.Random

@EpoxyModelClass
abstract class TrendingRecipeCarouselItemModel : EpoxyViewBindingModelWithHolder<ListItemLayoutTrendingRecipeCarouselBinding>() {

    /**
     * Plain property rather than an Epoxy attribute, so changing it does not make Epoxy see the
     * model as changed; it must be set before bind.
     */
    var trendingRecipeCarousel: Tiles? = null

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var contentType: String

    @EpoxyAttribute
    lateinit var trendingRecipeRelay: Relay<StoryTileRelay>

    override fun ListItemLayoutTrendingRecipeCarouselBinding.bind(context: Context) {

        trendingRecipeCarousel?.let { data ->

            tvTitle.text = data.tileTitle
            tvSubTitle.setTextSpanned(data.tileDescription)
            ivThumb.loadUrl(
                context,
                data.tileImage.buildCMSUrl(imageBaseUrl),
                Resize.ONE_HALF
            )

            // The generator is seeded with the constant 10, so every bind yields the same number,
            // drawn from 10 up to but not including 1000.
            tvLikeCount.text = Random(10).nextInt(10, 1000).toString()

            // Each click maps to a new StoryTileRelay; errors in the stream are logged through
            // Timber instead of being rethrown.
            subscriptions += layoutContent.clicks().map {
                StoryTileRelay(data, contentType)
            }.subscribeBy(
                onError = { err -> Timber.e(err) },
                onNext = trendingRecipeRelay::accept
            )
        }
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_layout_trending_recipe_carousel
}
