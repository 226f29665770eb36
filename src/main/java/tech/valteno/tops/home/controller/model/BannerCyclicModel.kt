/*
 * Binds a banner carousel RecyclerView whose items come from a BannerController built on each
 * bind. With more than one banner, that adapter is wrapped in CyclicAdapter so the carousel loops.
 * Paging is driven either by the carousel's own auto-scroll or, when showBannerProgressView is
 * set, by a segmented progress view: each completed segment scrolls to the next page, and each
 * scroll marks completed segments and plays the next one. A play/pause button flips the progress
 * through the playing flag. Unbind disposes the click subscription, removes the scroll listener
 * and preloaders, and detaches the adapter.
 */
package tech.valteno.tops.home.controller.model

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.tops.R
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.adpter.CyclicAdapter
import tech.valteno.tops.base.epoxy.EpoxyBaseModel
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.view.segmented_progress_bar.CompletedSegmentListener
import tech.valteno.tops.databinding.ListItemLayoutBannerCyclicBinding
import tech.valteno.tops.home.controller.BannerController
import tech.valteno.tops.home.model.TopsBannerLayout
import tech.valteno.tops.home.relay.AnalyticBanner
import tech.valteno.tops.home.relay.BannerRelay
import tech.valteno.tops.home.relay.BannerSlideRelay
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_layout_banner_cyclic)
abstract class BannerCyclicModel : EpoxyViewBindingModelWithHolder<ListItemLayoutBannerCyclicBinding>() {

    @EpoxyAttribute
    lateinit var topsBannerLayout: TopsBannerLayout

    @EpoxyAttribute
    lateinit var schedulersFacade: SchedulersFacade

    @EpoxyAttribute
    lateinit var bannerRelay: Relay<BannerRelay>

    @EpoxyAttribute
    lateinit var bannerSlideRelay: Relay<BannerSlideRelay>

    @EpoxyAttribute
    lateinit var epoxyVisibilityTracker: EpoxyVisibilityTracker

    @EpoxyAttribute
    lateinit var epoxyModelPreloader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>

    @EpoxyAttribute
    lateinit var trackingBannerRelay: Relay<Map<String, List<AnalyticBanner>>>

    /**
     * Holds a dimension resource id, not pixels; bind resolves it with getDimensionPixelSize.
     */
    var bottomMargin = R.dimen.default_banner_vertical_margin

    /**
     * Passed unchanged into each BannerController created in bind.
     */
    var contentGroup: String = "ProductList"

    /**
     * When true, the progress view drives paging and carousel auto-scroll is skipped; with one
     * banner or fewer, neither runs.
     */
    var showBannerProgressView: Boolean = false

    private fun logError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
    }

    // Set while the user has paused the banner progress
    private var playing: Boolean = false

    private var playPauseDisposable: Disposable? = null

    /**
     * Kept so unbind removes exactly the listener this bind added.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * With playing false, a click pauses the progress and shows the play icon; with playing true,
     * it resumes and shows the pause icon. The Unit parameter is the click event and is not read.
     */
    private fun togglePlayPause(binding: ListItemLayoutBannerCyclicBinding, context: Context, Unit: Unit) {
        if (playing) {
            binding.buttonPlayPause.background = ContextCompat.getDrawable(context, R.drawable.pause_circle)
            binding.bannerProgressView.resume()
        } else {
            binding.buttonPlayPause.background = ContextCompat.getDrawable(context, R.drawable.play_circle)
            binding.bannerProgressView.pause()
        }
        playing = !playing

    }

    @SuppressLint("CheckResult")
    override fun ListItemLayoutBannerCyclicBinding.bind(context: Context) {
        // Reassigning layoutParams after editing the margin makes the new value take effect.
        val params = cardView.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = context.resources.getDimensionPixelSize(bottomMargin)
        cardView.layoutParams = params

        epoxyVisibilityTracker.attach(carousel)

        val bannerController = BannerController(bannerRelay, trackingBannerRelay, contentGroup)
        val cyclicAdapter = CyclicAdapter(bannerController.adapter)
        // One banner uses the plain adapter, so nothing repeats; two or more use the looping
        // wrapper.
        val carouselAdapter = if (topsBannerLayout.bannerList.size > 1) cyclicAdapter else bannerController.adapter
        // With false, the existing views are not forcibly recycled on swap; unbind passes true to
        // recycle them.
        carousel.swapAdapter(carouselAdapter, false)
        if (!showBannerProgressView) {
            // Auto-scroll is enabled only for a nonzero pause time, which also serves as its
            // interval.
            carousel.setupAutoScroll(
                topsBannerLayout.pauseTimeBetweenTransitions != 0,
                topsBannerLayout.pauseTimeBetweenTransitions,
                schedulersFacade,
            )
        }
        carousel.addGlidePreloader(
            requestManager = Glide.with(context),
            preloader = epoxyModelPreloader
        )
        bannerController.setData(topsBannerLayout)

        // The cyclic wrapper's actualItemCount is read even when the plain adapter was attached;
        // segments are shown only for more than one banner.
        if (showBannerProgressView && cyclicAdapter.actualItemCount > 1) {
            bannerProgressViewContainer.visibility = View.VISIBLE
            bannerProgressView.setSegmentCount(cyclicAdapter.actualItemCount)
            bannerProgressView.setCompletedSegmentListener(object : CompletedSegmentListener {
                override fun onSegmentCompleted(segmentCount: Int) {
                    this@bind.carousel.scrollToNextPage()
                }
            })
        } else bannerProgressViewContainer.visibility = View.GONE

        // Each bind stores a new subscription here, and unbind disposes it.
        playPauseDisposable = buttonPlayPause.clicks().subscribeBy(
            onError = { logError(it) },
            onNext = {
                togglePlayPause(this@bind, context, it)
            },
        )

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (this@bind.carousel.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()?.let {
                    // The zero check keeps the modulo from dividing by zero.
                    if (cyclicAdapter.actualItemCount != 0 && showBannerProgressView) {
                        this@bind.bannerProgressView.setCompletedSegments(it % cyclicAdapter.actualItemCount)
                        this@bind.bannerProgressView.playSegment(topsBannerLayout.pauseTimeBetweenTransitions)
                        // Playing the segment restarts progress, so a paused carousel is paused
                        // again to keep its state.
                        if (playing) {
                            this@bind.bannerProgressView.pause()
                        }
                    }
                }
            }
        }.also { carousel.addOnScrollListener(it) }
    }

    override fun ListItemLayoutBannerCyclicBinding.unbind(context: Context) {
        playPauseDisposable?.dispose()
        playPauseDisposable = null
        scrollListener?.let { carousel.removeOnScrollListener(it) }
        scrollListener = null
        carousel.clearPreloaders()
        // True recycles the carousel's current views as the adapter is removed.
        carousel.swapAdapter(null, true)
    }

    /**
     * Returning true asks Epoxy to save and restore this view's state, such as the carousel scroll
     * position, across recycling.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

}
