/*
 * Binds one banner image in a list row, loading it with a fallback URL. Each tap on the image
 * becomes a BannerRelay event pushed into the shared bannerRelay, carrying the banner, section
 * name and index so subscribers know what was tapped.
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
import tech.valteno.tops.databinding.ListItemBannerBinding
import tech.valteno.tops.home.model.TopsBanner
import tech.valteno.tops.home.relay.BannerRelay

@EpoxyModelClass(layout = R.layout.list_item_banner)
abstract class BannerItemModel : EpoxyViewBindingModelWithHolder<ListItemBannerBinding>() {

  /**
   * Not an Epoxy attribute, so it stays -1 unless set before binding and does not take part in
   * model comparison.
   */
  var index: Int = -1

  @EpoxyAttribute lateinit var sectionName: String

  @EpoxyAttribute lateinit var topsBanner: TopsBanner

  @EpoxyAttribute lateinit var bannerRelay: Relay<BannerRelay>

  override fun ListItemBannerBinding.bind(context: Context) {
    val banner = topsBanner
    imageView.loadUrlWithFallback(context, banner.cloudinaryUrl, banner.imgUrl)
    imageView.clicks()
      .map { BannerRelay(topsBanner, sectionName, index) }
      .subscribeBy(onNext = bannerRelay::accept)
  }
}
