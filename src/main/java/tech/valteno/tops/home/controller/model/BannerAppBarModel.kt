/*
 * Binds a home app-bar banner pager from a TopsBannerLayout. A banner pager adapter is built from
 * the banner list and wrapped in an infinite wrapper. The view pager's slide lock, auto-slide and
 * bullet indicator are then configured. Each selected page is mapped back to a real banner index
 * through the wrapper and published on bannerSlideRelay, and every bind with banners also
 * publishes the first banner. A WeakHashMap shared by all instances records which listener sits on
 * each pager view, so a bind can detach the previous one before adding its own.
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
import tech.valteno.tops.databinding.ListItemLayoutBannerAppBarBinding
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.pager.HomeBannerPagerAdapter
import tech.valteno.tops.home.relay.BannerRelay
import tech.valteno.tops.home.relay.BannerSlideRelay
import timber.log.Timber
import java.util.WeakHashMap

@EpoxyModelClass(layout = R.layout.list_item_layout_banner_app_bar)
abstract class BannerAppBarModel : EpoxyViewBindingModelWithHolder<ListItemLayoutBannerAppBarBinding>() {

    @EpoxyAttribute
    lateinit var topsBannerLayout: TopsBannerLayout

    @EpoxyAttribute
    lateinit var bannerRelay: Relay<BannerRelay>

    @EpoxyAttribute
    lateinit var bannerSlideRelay: Relay<BannerSlideRelay>

    /**
     * Holds the wrapper from the latest bind that had banners; the page listener reads it, and
     * while it is null page selections publish nothing.
     */
    private var wrapperAdapter: InfinitePagerWrapperAdapter? = null

    private var pagerAdapter: HomeBannerPagerAdapter? = null

    private companion object {
        /**
         * Weak keys let an entry go once its pager view is no longer referenced elsewhere; values
         * are the listener most recently added to that view.
         */
        val attachedListeners = WeakHashMap<View, ViewPager.OnPageChangeListener>()
    }

    /**
     * Lazy gives one listener per model, so a rebind of this model attaches the same instance again.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener by lazy {
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Timber.i("info $position $positionOffset $positionOffsetPixels")
            }

            override fun onPageSelected(position: Int) {
                wrapperAdapter?.run {
                    // Pager positions span the wrapper's repeated range, so they are converted to
                    // an index into bannerList before the lookup.
                    val virtualPosition = this.getVirtualPosition(position)
                    bannerSlideRelay.accept(BannerSlideRelay(topsBannerLayout.bannerList[virtualPosition]))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                Timber.i("info $state")
            }
        }
    }

    override fun ListItemLayoutBannerAppBarBinding.bind(context: Context) {
        if (topsBannerLayout.bannerList.isNotEmpty()) {
            pagerAdapter = HomeBannerPagerAdapter(context, bannerRelay)
            pagerAdapter?.run {
                this.bindHomeBanner(topsBannerLayout.bannerList)
                wrapperAdapter = InfinitePagerWrapperAdapter(this)
            }

            wrapperAdapter?.run {
                this@bind.viewPagerBanner.run {
                    // Inside this branch the list is non-empty, so a single banner locks sliding
                    // and two or more allow it.
                    this.lockSlide = topsBannerLayout.bannerList.size <= 1
                    this.setAdapter(wrapperAdapter)
                    // A pause time of 0 turns auto-slide off; any other value, such as 3000,
                    // becomes autoSlideDuration unchanged.
                    if (topsBannerLayout.pauseTimeBetweenTransitions == 0) {
                        this.autoSlide = false
                    } else {
                        this.autoSlide = true
                        this.autoSlideDuration = topsBannerLayout.pauseTimeBetweenTransitions
                    }
                }
                this@bind.indicator.setViewPager(this@bind.viewPagerBanner)
                // With displayBullets true but only one banner, the indicator is INVISIBLE,
                // keeping its space in the layout rather than collapsing.
                this@bind.indicator.visibility = if (topsBannerLayout.displayBullets && topsBannerLayout.bannerList.size > 1) View.VISIBLE else View.INVISIBLE
            }
        }

        // The first banner is announced directly because the listener is attached only after this
        // point, so it reports later selections only.
        if (topsBannerLayout.bannerList.isNotEmpty()) {
            bannerSlideRelay.accept(
                BannerSlideRelay(
                    topsBannerLayout.bannerList.first()
                )
            )
        }
        // Removing the listener last attached to this pager, by any model, keeps rebinds from stacking listeners.
        attachedListeners.remove(viewPagerBanner)?.let { viewPagerBanner.removeOnPageChangeListener(it) }
        viewPagerBanner.addOnPageChangeListener(pageChangeListener)
        attachedListeners[viewPagerBanner] = pageChangeListener
    }
}
