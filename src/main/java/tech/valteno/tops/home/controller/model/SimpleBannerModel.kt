/*
 * Epoxy list model for a one-image banner. On bind it shows the first banner of the layout,
 * loading its cloudinaryUrl with imgUrl as the fallback. Each tap on the image is then sent to
 * bannerRelay as a new SimpleBannerRelay event.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.databinding.BannerSimpleBinding
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.relay.SimpleBannerRelay

@EpoxyModelClass(layout = R.layout.banner_simple)
abstract class SimpleBannerModel : EpoxyViewBindingModelWithHolder<BannerSimpleBinding>() {

    @EpoxyAttribute
    lateinit var bannerRelay: Relay<SimpleBannerRelay>
    @EpoxyAttribute
    lateinit var topsBannerLayout: TopsBannerLayout

    override fun BannerSimpleBinding.bind(context: Context) {
        // With an empty bannerList nothing is loaded and no click stream is set up, so the bound
        // view is left as it was.
        if (topsBannerLayout.bannerList.isNotEmpty()) {
            // Only index 0 is used, and any later banners in the list are ignored.
            val topsBanner = topsBannerLayout.bannerList[0]
            imageView.loadUrlWithFallback(context, topsBanner.cloudinaryUrl, topsBanner.imgUrl)
            imageView.clicks()
                .map { SimpleBannerRelay() }
                .subscribeBy(onNext = bannerRelay::accept)
        }
    }

}
