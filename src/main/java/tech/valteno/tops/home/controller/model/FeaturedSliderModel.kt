/*
 * Epoxy list item that shows one featured banner image and reports taps on it. On bind it loads
 * the banner's image from cloudinaryUrl, with imgUrl as the fallback, and turns each click on
 * layoutBanner into a BannerRelay event. That event carries the banner, the section name and the
 * index, and is pushed to the shared relay.
 */
package tech.valteno.tops.home.controller.model

import android.annotation.SuppressLint
import android.content.Context

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadUrlWithFallback
import tech.valteno.tops.databinding.ListItemFeaturedSliderBinding
import tech.valteno.tops.home.model.TopsBanner
import tech.valteno.tops.home.relay.BannerRelay

@EpoxyModelClass(layout = R.layout.list_item_featured_slider)
abstract class FeaturedSliderModel :
    EpoxyViewBindingModelWithHolder<ListItemFeaturedSliderBinding>() {

  @EpoxyAttribute
  lateinit var sectionName: String

  @EpoxyAttribute
  lateinit var topsBanner: TopsBanner

  @EpoxyAttribute
  lateinit var bannerRelay: Relay<BannerRelay>

  /**
   * This is not an Epoxy attribute, so it is left out of the model's equality. It stays -1 unless
   * it is assigned elsewhere.
   */
  var index = -1

  @SuppressLint("CheckResult")
  override fun ListItemFeaturedSliderBinding.bind(context: Context) {
    imageView.loadUrlWithFallback(context, topsBanner.cloudinaryUrl, topsBanner.imgUrl)

    // The Disposable is dropped, which is why CheckResult is suppressed. The map reads index only
    // when a click happens, not at bind time.
    layoutBanner.clicks()
        .map { BannerRelay(topsBanner, sectionName, index) }
        .subscribeBy(onNext = bannerRelay::accept)
  }
}
