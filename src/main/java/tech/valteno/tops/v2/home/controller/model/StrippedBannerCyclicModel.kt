/*
 * Binds a horizontal banner carousel whose slides come from a StrippedBannerController built on
 * each bind from the relay and the banner's id. With two or more slides the carousel gets a
 * looping CyclicAdapter and visible arrow buttons; otherwise it gets the plain controller adapter
 * and the arrows are hidden. Autoplay, Glide preloading and a scroll listener are set up in bind,
 * and unbind stops the auto scroll before the view is reused.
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
import com.bumptech.glide.Glide
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.adpter.CyclicAdapter
import tech.valteno.tops.base.epoxy.EpoxyBaseModel
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemLayoutStrippedBannerCyclicBinding
import tech.valteno.tops.v2.home.controller.StrippedBannerController
import tech.valteno.tops.v2.home.model.StrippedBanner
import tech.valteno.tops.v2.relay.StripBannerRelay
import com.airbnb.epoxy.GlidePreloadRequestHolder

@EpoxyModelClass(layout = R.layout.list_item_layout_stripped_banner_cyclic)
abstract class StrippedBannerCyclicModel :
    EpoxyViewBindingModelWithHolder<ListItemLayoutStrippedBannerCyclicBinding>() {

    /**
     * Not used here directly; it is handed to the controller, whose slide models emit click events
     * into it.
     */
    @EpoxyAttribute
    lateinit var topsStrippedBannerRelay: Relay<StripBannerRelay>

    @EpoxyAttribute
    lateinit var stripSlider: StrippedBanner

    @EpoxyAttribute
    lateinit var schedulersFacade: SchedulersFacade

    @EpoxyAttribute
    lateinit var epoxyModelPreloader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>

    /**
     * Real slide index of the first visible item, kept by the scroll listener below; it is reduced
     * modulo the real slide count rather than holding the raw adapter position.
     */
    private var currentPosition = 0

    private fun onPrevClick(dataBinding: ListItemLayoutStrippedBannerCyclicBinding, view: View) {
        dataBinding.carousel.scrollToPrePage()
    }

    private fun onNextClick(dataBinding: ListItemLayoutStrippedBannerCyclicBinding, view: View) {
        dataBinding.carousel.scrollToNextPage()
    }

    override fun ListItemLayoutStrippedBannerCyclicBinding.bind(context: Context) {

        // A new controller is created on every bind, so the slides always come from the
        // stripSlider bound this time.
        val epoxyController = StrippedBannerController(
            topsStrippedBannerRelay,
            stripSlider.id
        )

        val cyclicAdapter = CyclicAdapter(epoxyController.adapter)

        // GONE rather than INVISIBLE, so a single-slide banner takes no space for the arrows.
        buttonLeft.visibility =
            if (stripSlider.slides.size > 1) View.VISIBLE else View.GONE
        buttonRight.visibility =
            if (stripSlider.slides.size > 1) View.VISIBLE else View.GONE

        // Only loop the slides when there is more than one of them
        carousel.swapAdapter(
            if (stripSlider.slides.size > 1) cyclicAdapter else epoxyController.adapter,
            false
        )

        // Auto scroll starts only when autoPlay converts to true; unbind undoes it.
        if (stripSlider.autoPlay.toBoolean()) {
            carousel.setupAutoScroll(
                true,
                5000,
                schedulersFacade
            )
        }

        carousel.addGlidePreloader(
            requestManager = Glide.with(context),
            preloader = epoxyModelPreloader
        )

        buttonLeft.setOnClickListener { view ->
            onPrevClick(this, view)
        }
        buttonRight.setOnClickListener { view ->
            onNextClick(this, view)
        }

        // Data is set after the adapter is attached, so the built slide models land in the adapter
        // the carousel is already showing.
        epoxyController.setData(stripSlider)

        // Removes every scroll listener on the carousel first, so repeated binds of a recycled
        // view do not stack one listener per bind.
        carousel.clearOnScrollListeners()
        carousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val currentItemPosition =
                    (this@bind.carousel.layoutManager as? LinearLayoutManager)
                        ?.findFirstVisibleItemPosition()

                // Map the looping adapter position back to the real slide index
                currentItemPosition?.let { position ->
                    if (stripSlider.slides.isNotEmpty()) {
                        // For example, if actualItemCount is 3, adapter position 7 maps to slide
                        // 1.
                        currentPosition = position % cyclicAdapter.actualItemCount
                    }
                }

            }
        })

    }

    override fun ListItemLayoutStrippedBannerCyclicBinding.unbind(context: Context) {
        carousel.destroyAutoScroll()
    }

    /**
     * Lets Epoxy save the carousel's view state, such as scroll position, when the view is
     * recycled and restore it on rebind.
     */
    override fun shouldSaveViewState(): Boolean = true
}
