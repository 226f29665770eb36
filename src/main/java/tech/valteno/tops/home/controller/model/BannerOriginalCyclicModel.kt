/*
 * Binds a home-screen banner carousel as an Epoxy model. The carousel gets a BannerController fed
 * by the banner and tracking relays, with the controller's adapter optionally wrapped in a
 * CyclicAdapter, plus auto-scroll, Glide preloading and visibility tracking. Each bind rebuilds
 * all of this and keeps its indicator scroll listener in a field, so unbind can detach exactly
 * what bind added. The pager indicator follows scrolling by reducing the first visible adapter
 * position modulo the wrapper's actualItemCount.
 */
package tech.valteno.tops.home.controller.model

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.airbnb.epoxy.addGlidePreloader
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.preload.ViewMetadata
import com.bumptech.glide.Glide
import com.jakewharton.rxrelay3.Relay

import tech.valteno.tops.R
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.adpter.CyclicAdapter
import tech.valteno.tops.base.epoxy.EpoxyBaseModel
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemLayoutBannerOriginalCyclicBinding
import tech.valteno.tops.home.controller.BannerController
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.relay.AnalyticBanner
import tech.valteno.tops.home.relay.BannerRelay
import tech.valteno.tops.home.relay.BannerSlideRelay

@EpoxyModelClass(layout = R.layout.list_item_layout_banner_original_cyclic)
abstract class BannerOriginalCyclicModel : EpoxyViewBindingModelWithHolder<ListItemLayoutBannerOriginalCyclicBinding>() {

    @EpoxyAttribute
    lateinit var bannerRelay: Relay<BannerRelay>

    @EpoxyAttribute
    lateinit var trackingBannerRelay: Relay<Map<String, List<AnalyticBanner>>>

    @EpoxyAttribute
    lateinit var bannerSlideRelay: Relay<BannerSlideRelay>

    @EpoxyAttribute
    lateinit var topsBannerLayout: TopsBannerLayout

    @EpoxyAttribute
    lateinit var schedulersFacade: SchedulersFacade

    @EpoxyAttribute
    lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    @EpoxyAttribute
    lateinit var epoxyModelPreloader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>

    /**
     * Set by bind and cleared by unbind; holding it lets unbind remove this listener, so repeated
     * binds of a recycled view do not stack listeners.
     */
    private var indicatorScrollListener: RecyclerView.OnScrollListener? = null

    override fun ListItemLayoutBannerOriginalCyclicBinding.bind(context: Context) {
        epoxyVisibilityTracker.attach(carousel)
        // A new controller is built on every bind, so no controller state carries over between
        // binds.
        val controller = BannerController(
            bannerRelay,
            trackingBannerRelay,
            "Home"
        )
        val adapter = CyclicAdapter(controller.adapter)
        // The cyclic wrapper is installed only with two or more banners; with zero or one the
        // controller's own adapter is used directly, and false keeps existing views instead of
        // recycling them.
        carousel.swapAdapter(
            if (topsBannerLayout.bannerList.size > 1) adapter else controller.adapter,
            false
        )

        // Auto-scroll is enabled only for a nonzero pause time, which is also passed as the
        // interval.
        carousel.setupAutoScroll(
            topsBannerLayout.pauseTimeBetweenTransitions != 0,
            topsBannerLayout.pauseTimeBetweenTransitions,
            schedulersFacade
        )
        carousel.addGlidePreloader(
            requestManager = Glide.with(context),
            preloader = epoxyModelPreloader
        )
        controller.setData(topsBannerLayout)
        // The count always comes from the cyclic wrapper, even when the plain controller adapter
        // was installed.
        pagerIndicator.setCount(adapter.actualItemCount)
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    (carousel.layoutManager as? LinearLayoutManager)
                val firstVisibleItemPosition =
                    layoutManager?.findFirstVisibleItemPosition()
                // The zero check keeps the modulo from throwing ArithmeticException; with 3
                // banners, position 7 selects dot 7 % 3 = 1.
                if (firstVisibleItemPosition != null && adapter.actualItemCount != 0) {
                    pagerIndicator.setSelection(firstVisibleItemPosition % adapter.actualItemCount)
                }
            }
        }
        indicatorScrollListener = scrollListener
        carousel.addOnScrollListener(scrollListener)
    }

    override fun ListItemLayoutBannerOriginalCyclicBinding.unbind(context: Context) {
        // Passing true removes and recycles the current item views, so the next bind starts from
        // an empty carousel.
        carousel.swapAdapter(null, true)
        carousel.clearPreloaders()
        indicatorScrollListener?.let { carousel.removeOnScrollListener(it) }
        indicatorScrollListener = null
    }


    /**
     * Asks Epoxy to save and restore this view's state, such as the carousel scroll position, when
     * it is recycled and rebound.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }
}
