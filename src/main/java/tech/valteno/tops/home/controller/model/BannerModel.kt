/*
 * Binds a swipeable banner carousel: the layout's banners go into a pager adapter wrapped for
 * endless paging, and the layout settings drive auto-slide, swipe locking and the bullet
 * indicator. The first banner is reported to bannerSlideRelay on bind. Later page changes are
 * reported by BannerPageChangeListener, which reads wrapperAdapter and topsBannerLayout from this
 * model.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay

import tech.valteno.tops.R
import tech.valteno.tops.base.InfinitePagerWrapperAdapter
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemLayoutBannerBinding
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.pager.HomeBannerPagerAdapter
import tech.valteno.tops.home.relay.BannerRelay
import tech.valteno.tops.home.relay.BannerSlideRelay

@EpoxyModelClass(layout = R.layout.list_item_layout_banner)
abstract class BannerModel : EpoxyViewBindingModelWithHolder<ListItemLayoutBannerBinding>() {
  @EpoxyAttribute lateinit var topsBannerLayout: TopsBannerLayout
  @EpoxyAttribute lateinit var bannerRelay: Relay<BannerRelay>
  @EpoxyAttribute lateinit var bannerSlideRelay: Relay<BannerSlideRelay>

  private var pagerAdapter: HomeBannerPagerAdapter? = null
  /**
   * Internal rather than private because BannerPageChangeListener maps pager positions to banner
   * indices through it.
   */
  internal var wrapperAdapter: InfinitePagerWrapperAdapter? = null

  /**
   * Created once per model instance, so repeated binds of the same model remove and re-add the
   * same listener object.
   */
  private val lazyPageChangeListener = lazy { createPageChangeListener(this) }
  private fun getPageChangeListener() = lazyPageChangeListener.value

  override fun ListItemLayoutBannerBinding.bind(context: Context) {
    (topsBannerLayout).apply {
      if (bannerList.isNotEmpty()) {
        val adapter = HomeBannerPagerAdapter(context, bannerRelay).apply {
          bindHomeBanner(bannerList)
        }
        pagerAdapter = adapter
        wrapperAdapter = InfinitePagerWrapperAdapter(adapter)
        viewPagerBanner.lockSlide = bannerList.size <= 1
        viewPagerBanner.adapter = wrapperAdapter
        // A pause of zero means no automatic sliding; any other value is used as the auto-slide
        // duration.
        if (pauseTimeBetweenTransitions == 0) {
          viewPagerBanner.autoSlide = false
        } else {
          with(viewPagerBanner) {
            autoSlide = true
            autoSlideDuration = pauseTimeBetweenTransitions
          }
        }
        indicator.setViewPager(viewPagerBanner)
        // Bullets show only when enabled and there are at least two banners; with one banner the
        // indicator stays invisible but keeps its space in the layout.
        indicator.visibility = if (displayBullets && bannerList.size > 1) View.VISIBLE else View.INVISIBLE
      }
    }
    if ((topsBannerLayout).bannerList.isNotEmpty()) {
      bannerSlideRelay.accept(BannerSlideRelay((topsBannerLayout).bannerList.first()))
    }
    // The listener is kept in the pager's tag, so the one left by a model bound to this view
    // before is removed too.
    with(viewPagerBanner) {
      (tag as? ViewPager.OnPageChangeListener)?.let { removeOnPageChangeListener(it) }
      addOnPageChangeListener(getPageChangeListener())
      tag = getPageChangeListener()
    }
  }

  companion object {
    private fun createPageChangeListener(model: BannerModel) = BannerPageChangeListener(model)
  }
}
