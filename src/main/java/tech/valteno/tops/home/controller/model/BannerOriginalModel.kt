/*
 * Binds the same kind of banner carousel as BannerModel, built from the layout's banners wrapped
 * for endless paging, with bannerRelay passed on to the pager adapter. It sends no shown-banner
 * events and attaches no page listener.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay

import tech.valteno.tops.R
import tech.valteno.tops.base.InfinitePagerWrapperAdapter
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemLayoutBannerOriginalBinding
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.pager.HomeBannerPagerAdapter
import tech.valteno.tops.home.relay.BannerRelay

@EpoxyModelClass(layout = R.layout.list_item_layout_banner_original)
abstract class BannerOriginalModel : EpoxyViewBindingModelWithHolder<ListItemLayoutBannerOriginalBinding>() {
  @EpoxyAttribute lateinit var topsBannerLayout: TopsBannerLayout
  @EpoxyAttribute lateinit var bannerRelay: Relay<BannerRelay>

  private var pagerAdapter: HomeBannerPagerAdapter? = null
  private var wrapperAdapter: InfinitePagerWrapperAdapter? = null

  override fun ListItemLayoutBannerOriginalBinding.bind(context: Context) {
    (topsBannerLayout).apply {
      if (bannerList.isEmpty().not()) {
        val adapter = HomeBannerPagerAdapter(context, bannerRelay).apply {
          bindHomeBanner(bannerList)
        }
        pagerAdapter = adapter
        wrapperAdapter = InfinitePagerWrapperAdapter(adapter)
        viewPagerBanner.adapter = wrapperAdapter
        // Auto-slide is off when the pause is zero or there is just one banner, so a pause of 3000
        // with one banner still does not slide; otherwise the pause becomes the slide duration.
        if (pauseTimeBetweenTransitions == 0 || bannerList.size == 1) {
          viewPagerBanner.autoSlide = false
        } else {
          with(viewPagerBanner) {
            autoSlide = true
            autoSlideDuration = pauseTimeBetweenTransitions
          }
        }
        viewPagerBanner.lockSlide = bannerList.size <= 1
        indicator.setViewPager(viewPagerBanner)
        // This branch runs only for a non-empty list, so size != 1 here means two or more banners.
        indicator.visibility = if (displayBullets && bannerList.size != 1) View.VISIBLE else View.INVISIBLE
      }
    }
  }
}
