/*
 * Shows one TopsBanner as an image with its name beneath it. Each image click is mapped to a
 * BannerRelay event carrying the banner, sectionName and index, then passed to bannerRelay.
 * preloaderImages offers cloudinaryUrl for preloading, and createNewHolder builds a holder around
 * the image view.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.databinding.ListItemHomeTopspicksBinding
import tech.valteno.tops.home.model.TopsBanner
import tech.valteno.tops.home.relay.BannerRelay

@EpoxyModelClass(layout = R.layout.list_item_home_topspicks)
abstract class HomeTopsPicksModel :
    EpoxyViewBindingModelWithHolder<ListItemHomeTopspicksBinding>() {

    @EpoxyAttribute
    lateinit var topsBanner: TopsBanner

    @EpoxyAttribute
    lateinit var bannerRelay: Relay<BannerRelay>

    @EpoxyAttribute
    lateinit var sectionName: String

    var index = -1

    override fun preloaderImages(): List<String> =
        listOf(topsBanner.cloudinaryUrl)

    override fun ListItemHomeTopspicksBinding.bind(context: Context) {
        // cloudinaryUrl is the first choice and imgUrl is the fallback, matching the URL given to
        // preloaderImages.
        imageView.loadUrlWithFallback(context, topsBanner.cloudinaryUrl, topsBanner.imgUrl)
        textView.text = topsBanner.name

        // The BannerRelay is built inside map on each click, so it reads index and sectionName at
        // tap time, not at bind time.
        imageView.clicks().map {
            BannerRelay(
                topsBanner = topsBanner,
                sectionName = sectionName,
                position = index
            )
        }.subscribeBy(onNext = bannerRelay::accept)
    }

    override fun createNewHolder(parent: ViewParent): EpoxyViewBindingHolder =
        EpoxyViewBindingHolder(javaClass) {
            // The cast assumes the bound layout is list_item_home_topspicks and fails for any
            // other binding type.
            listOf((it as ListItemHomeTopspicksBinding).imageView)
        }
}
