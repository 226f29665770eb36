/*
 * Shows one CMS banner image in an Epoxy list, with its URL built from imageUrl and imageBaseUrl.
 * When a deeplink is set, a tap publishes a ViewAllRelay with homeHeaderType and that deeplink on
 * the shared viewAllRelay. Those two values and position are plain vars rather than Epoxy
 * attributes.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.PublishRelay

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.buildCMSUrl
import tech.valteno.tops.base.extension.loadUrlCenterCropWithFallback
import tech.valteno.tops.databinding.ListItemProductsBannerCarouselBinding
import tech.valteno.tops.home.model.constant.HomeHeaderType
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay

@EpoxyModelClass
abstract class BannerCarouselModel : EpoxyViewBindingModelWithHolder<ListItemProductsBannerCarouselBinding>() {

    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    var position = 0

    var homeHeaderType = HomeHeaderType.SUPER_MARKET_MADNESS

    var deeplink = ""

    @EpoxyAttribute
    lateinit var viewAllRelay: PublishRelay<ViewAllRelay>

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_products_banner_carousel
    }

    override fun ListItemProductsBannerCarouselBinding.bind(context: Context) {

        // The image is loaded again on every bind, centre-cropped, with a fallback when the load
        // fails.
        imageViewBanner.loadUrlCenterCropWithFallback(context, imageUrl.buildCMSUrl(imageBaseUrl))

        // Only clickable when a deeplink is set
        if (deeplink.isNotBlank()) {
            imageViewBanner.setOnClickListener {
                viewAllRelay.accept(ViewAllRelay(homeHeaderType, deeplink))
            }
        } else {
            // Views are recycled, so the listener must be cleared here; otherwise a banner without
            // a deeplink could keep the click handler of an earlier bound banner.
            imageViewBanner.setOnClickListener(null)
        }
    }

    companion object {
        const val BANNER_CAROUSEL = "banner_carousel"
    }
}
