/*
 * Renders a hero banner carousel as one Epoxy row. Each bind builds a new banner controller, loops
 * its adapter through CyclicAdapter when there are several banners, and sets up auto-scroll, Glide
 * image preloading and the arrow buttons. The segmented progress bar and the carousel drive each
 * other: a finished segment scrolls to the next page, and every scroll maps the first visible
 * position back to a banner index and replays that segment.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.addGlidePreloader
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.preload.ViewMetadata
import com.airbnb.epoxy.GlidePreloadRequestHolder
import com.bumptech.glide.Glide
import tech.valteno.tops.R
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.adpter.CyclicAdapter
import tech.valteno.tops.base.epoxy.EpoxyBaseModel
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.view.segmented_progress_bar.CompletedSegmentListener
import tech.valteno.tops.databinding.ListItemLayoutHeroBannerCyclic2Binding
import tech.valteno.tops.v2.home.controller.HeroBanner2Controller
import tech.valteno.tops.v2.home.model.TopsHeroBanner2Layout

@EpoxyModelClass(layout = R.layout.list_item_layout_hero_banner_cyclic2)
abstract class HeroBannerCyclic2Model : EpoxyViewBindingModelWithHolder<ListItemLayoutHeroBannerCyclic2Binding>() {

  @EpoxyAttribute
  lateinit var cdsHeroBannerLayout: TopsHeroBanner2Layout

  /**
   * Real banner index, not the looped adapter position: with 3 banners, position 7 gives 7 % 3 =
   * 1. Only the scroll listener writes it.
   */
  internal var currentIndex: Int = 0

  @EpoxyAttribute
  lateinit var schedulersFacade: SchedulersFacade

  @EpoxyAttribute
  lateinit var epoxyModelPreloader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>


  override fun ListItemLayoutHeroBannerCyclic2Binding.bind(context: Context) {
    val heroBannerController = HeroBanner2Controller()
    val cyclicAdapter = CyclicAdapter(heroBannerController.adapter)

    // Only loop the banners when there is more than one item
    carousel.swapAdapter(
      when {
        // A single banner gets the plain adapter, so it is not repeated endlessly.
        cdsHeroBannerLayout.items.size > 1 -> cyclicAdapter
        else -> heroBannerController.adapter
      },
      false
    )
    carousel.setupAutoScroll(true, 3000, schedulersFacade)
    carousel.addGlidePreloader(
      requestManager = Glide.with(context),
      preloader = epoxyModelPreloader
    )

    buttonLeft.setOnClickListener {
      carousel.scrollToPrePage()
    }
    buttonRight.setOnClickListener {
      carousel.scrollToNextPage()
    }

    // Data is set before the count check below, which reads the banner count through the wrapping
    // adapter.
    heroBannerController.setData(cdsHeroBannerLayout)
    if (cyclicAdapter.actualItemCount > 1) {
      bannerProgressViewContainer.visibility = View.VISIBLE
      bannerProgressView.segmentCount = cyclicAdapter.actualItemCount
      bannerProgressView.setCompletedSegmentListener(object :
        CompletedSegmentListener {
        override fun onSegmentCompleted(segmentCount: Int) {
          carousel.scrollToNextPage()
        }

      })
    } else {
      bannerProgressViewContainer.visibility = View.GONE
    }
    // Each bind adds a new listener that refers to this bind's adapter, so older listeners are
    // removed first to keep them from stacking.
    carousel.clearOnScrollListeners()
    // Keeps the progress bar in sync with the currently visible banner
    carousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItemBannerPosition =
          (carousel.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        firstVisibleItemBannerPosition?.let { position ->
          if (cyclicAdapter.actualItemCount == 0) {
            return@let
          }
          currentIndex = position % cyclicAdapter.actualItemCount
          // The bar is only shown for more than one banner, so single banners never start a
          // segment.
          if (bannerProgressViewContainer.visibility == View.VISIBLE) {
            bannerProgressView.setCompletedSegments(currentIndex)
            bannerProgressView.playSegment(3000)
          }
        }
      }
    })
  }

  /**
   * Lets Epoxy save and restore the carousel's view state when the row is unbound and bound again.
   */
  override fun shouldSaveViewState(): Boolean {
    return true
  }
}
