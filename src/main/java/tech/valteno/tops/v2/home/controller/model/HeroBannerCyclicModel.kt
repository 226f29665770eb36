/*
 * Binds a hero-banner carousel inside an Epoxy list. Each bind builds a HeroBannerController from
 * the relay and layout attributes, feeds it the layout, and shows its adapter on the carousel,
 * wrapped in a CyclicAdapter when there is more than one banner. A segmented progress bar follows
 * the paging: the scroll listener turns the first visible position into a banner index, updates
 * the completed segments and, with auto-play, plays the next segment. A completed segment then
 * scrolls to the next page. The controller's callback pauses the bar and auto-scroll, and the next
 * scroll event restarts both.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.view.View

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
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay

import tech.valteno.tops.R
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.adpter.CyclicAdapter
import tech.valteno.tops.base.epoxy.EpoxyBaseModel
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.view.segmented_progress_bar.CompletedSegmentListener
import tech.valteno.tops.databinding.ListItemLayoutHeroBannerCyclicBinding
import tech.valteno.tops.v2.home.controller.HeroBannerController
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay
import tech.valteno.tops.v2.home.model.TopsHeroBannerLayout

/**
 * Epoxy generates the concrete subclass. Every attribute below is lateinit and is read in bind, so
 * each must be set before binding or the read throws.
 */
@EpoxyModelClass
abstract class HeroBannerCyclicModel : EpoxyViewBindingModelWithHolder<ListItemLayoutHeroBannerCyclicBinding>() {
    @EpoxyAttribute
    lateinit var couponTermAndConditionRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    lateinit var couponRelay: Relay<HomeCouponRelay>

    @EpoxyAttribute
    lateinit var topsHeroBannerRelay: Relay<HomeHeroBannerRelay>

    @EpoxyAttribute
    lateinit var trackingHeroBannerRelay: PublishRelay<Map<String, List<HomeHeroBannerRelay>>>

    @EpoxyAttribute
    lateinit var trackingCouponRelay: Relay<Map<String, List<HomeCouponRelay>>>

    @EpoxyAttribute
    lateinit var epoxyModelPreloader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>

    @EpoxyAttribute
    lateinit var topsHeroBannerLayout: TopsHeroBannerLayout

    @EpoxyAttribute
    lateinit var componentId: String

    @EpoxyAttribute
    lateinit var componentName: String

    @EpoxyAttribute
    lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var schedulersFacade: SchedulersFacade

    /**
     * Holds the banner index within the real items, rewritten on each scroll event.
     */
    private var currentIndex: Int = 0

    override fun ListItemLayoutHeroBannerCyclicBinding.bind(context: Context) {
        val binding = this
        // A new controller is made on every bind. Its last argument is the pause callback, which
        // captures this binding.
        val controller = HeroBannerController(
            topsHeroBannerRelay,
            trackingHeroBannerRelay,
            couponTermAndConditionRelay,
            couponRelay,
            componentId,
            componentName,
            epoxyVisibilityTracker,
            trackingCouponRelay,
            imageBaseUrl,
            { pauseAndResumeCarousel(binding, this@HeroBannerCyclicModel) },
        )
        // The cyclic adapter is built even for a single banner, because its actualItemCount drives
        // the progress bar and the scroll listener below.
        val adapter = CyclicAdapter(
            controller.adapter,
            topsHeroBannerLayout.enableInfiniteScroll
        )
        // With one banner the controller's adapter is shown unwrapped, and passing false keeps the
        // existing views instead of recycling them.
        binding.carousel.swapAdapter(
            if (topsHeroBannerLayout.items.size > 1) {
                adapter
            } else {
                controller.adapter
            },
            false
        )
        if (topsHeroBannerLayout.isAutoPlay) {
            binding.carousel.setupAutoScroll(true, 5000, schedulersFacade)
        }
        // The Glide preloader and the scroll listener are added after this clear, so rebinding a
        // recycled view does not stack listeners from earlier binds.
        binding.carousel.clearOnScrollListeners()

        binding.carousel.addGlidePreloader(
            Glide.with(context),
            preloader = epoxyModelPreloader
        )

        if (topsHeroBannerLayout.items.size > 1) {
            binding.buttonLeft.setOnClickListener { scrollToPreviousPage(binding, it) }
            binding.buttonRight.setOnClickListener { scrollToNextPage(binding, it) }
        } else {
            binding.buttonLeft.visibility = View.INVISIBLE
            binding.buttonRight.visibility = View.INVISIBLE
        }
        // Data goes to the controller only after its adapter is on the carousel.
        controller.setData(topsHeroBannerLayout)
        // Three banners give three segments. With one banner the container is GONE, and the
        // visibility check in the scroll listener then skips all progress updates.
        if (adapter.actualItemCount > 1) {
            binding.bannerProgressViewContainer.visibility = View.VISIBLE
            binding.bannerProgressView.setSegmentCount(adapter.actualItemCount)
            binding.bannerProgressView.setCompletedSegmentListener(object : CompletedSegmentListener {
                // Without auto-play, a finished segment does not move the carousel.
                override fun onSegmentCompleted(segmentCount: Int) {
                    if (topsHeroBannerLayout.isAutoPlay) {
                        binding.carousel.scrollToNextPage()
                    }
                }
            })
        } else {
            binding.bannerProgressViewContainer.visibility = View.GONE
        }

        // This new tracker is the one attached to the carousel; the epoxyVisibilityTracker
        // attribute goes only to the controller. It is kept on the carousel, since a new model can
        // be bound to this view without the old one being unbound; the one before is detached.
        (binding.carousel.tag as? EpoxyVisibilityTracker)?.detach(binding.carousel)
        val epoxyVisibilityTracker = EpoxyVisibilityTracker()
        epoxyVisibilityTracker.attach(binding.carousel)
        binding.carousel.tag = epoxyVisibilityTracker

        binding.carousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A pause from the controller lasts only until the carousel scrolls again; any
                // scroll turns auto-scroll back on and resumes the bar.
                if (binding.bannerProgressView.isPaused) {
                    binding.carousel.setupAutoScroll(true, 5000, schedulersFacade)
                    binding.bannerProgressView.resume()
                }
                (binding.carousel.layoutManager as? LinearLayoutManager)?.let {
                    it.findFirstVisibleItemPosition().also { firstVisiblePosition ->
                        if (adapter.actualItemCount != 0) {
                            // Cyclic positions run past the real count. With 3 banners and first
                            // visible position 7, the index is 7 % 3 = 1.
                            currentIndex = (firstVisiblePosition % adapter.actualItemCount)
                            if (binding.bannerProgressViewContainer.visibility == View.VISIBLE) {
                                binding.bannerProgressView.setCompletedSegments(currentIndex)
                                if (topsHeroBannerLayout.isAutoPlay) {
                                    binding.bannerProgressView.playSegment(5000)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    companion object {
        /**
         * This only stops the bar and switches auto-scroll off; the scroll listener in bind is
         * what restarts them.
         */
        private fun pauseAndResumeCarousel(
            binding: ListItemLayoutHeroBannerCyclicBinding,
            heroBannerCyclicModel: HeroBannerCyclicModel
        ) {
            binding.bannerProgressView.pause()
            binding.carousel.setupAutoScroll(false, 5000, heroBannerCyclicModel.schedulersFacade)
        }

        /**
         * This handler and the next are wired only when there is more than one banner; otherwise
         * both arrows are invisible.
         */
        private fun scrollToPreviousPage(binding: ListItemLayoutHeroBannerCyclicBinding, view: View) {
            binding.carousel.scrollToPrePage()
        }

        private fun scrollToNextPage(binding: ListItemLayoutHeroBannerCyclicBinding, view: View) {
            binding.carousel.scrollToNextPage()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_layout_hero_banner_cyclic
    }

    /**
     * Epoxy saves this view's state when it is recycled and restores it on the next bind.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

}
