/*
 * Forwards page selections in a BannerModel carousel to that model's bannerSlideRelay; scroll and
 * state callbacks are only logged.
 */
package tech.valteno.tops.home.controller.model

import androidx.viewpager.widget.ViewPager

import tech.valteno.tops.home.relay.BannerSlideRelay

import timber.log.Timber

class BannerPageChangeListener(private val model: BannerModel) : ViewPager.OnPageChangeListener {
  override fun onPageScrollStateChanged(state: Int) {
    Timber.i("info $state")
  }

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
    Timber.i("info $position $positionOffset $positionOffsetPixels")
  }

  override fun onPageSelected(position: Int) {
    // The wrapper position is mapped back to an index in bannerList; nothing is sent while the
    // model has no wrapper adapter yet.
    model.wrapperAdapter?.getVirtualPosition(position)?.let {
      model.bannerSlideRelay.accept(BannerSlideRelay(model.topsBannerLayout.bannerList[it]))
    }
  }
}
