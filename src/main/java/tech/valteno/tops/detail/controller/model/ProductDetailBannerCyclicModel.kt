/*
 * Binds one product's banner carousel in an Epoxy list, with a promotion badge and a tab-based
 * page indicator. bind builds a banner controller, wraps its adapter in a CyclicAdapter and hands
 * both to configureCarousel, which picks the adapter, starts auto-scroll, attaches Glide
 * preloading and posts a scroll to the model's position. Only after that does bind feed data to
 * the controller and create one indicator tab per real item. A scroll listener, kept in a field so
 * unbind can remove it, maps the first visible adapter position back to a real page index for the
 * indicator.
 */
package tech.valteno.tops.detail.controller.model

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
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
import tech.valteno.tops.base.epoxy.carousel.OneColumnAutoScrollHorizontalCarousel
import tech.valteno.tops.base.extension.loadUrl
import tech.valteno.tops.databinding.ListItemProductDetailBannerLayoutCyclicBinding
import tech.valteno.tops.detail.controller.ProductDetailBannerController
import tech.valteno.tops.detail.model.TopsProductDetail

@EpoxyModelClass
abstract class ProductDetailBannerCyclicModel :
    EpoxyViewBindingModelWithHolder<ListItemProductDetailBannerLayoutCyclicBinding>() {

    @EpoxyAttribute
    lateinit var topsProductDetail: TopsProductDetail

    @EpoxyAttribute
    lateinit var sectionName: String

    @EpoxyAttribute
    lateinit var epoxyModelPreloader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>

    @EpoxyAttribute
    lateinit var startAnimationRelay: Relay<Boolean>

    @EpoxyAttribute
    lateinit var imageViewFirstProductRelay: Relay<AppCompatImageView>

    @EpoxyAttribute
    lateinit var imageBannerRelay: Relay<Int>

    @EpoxyAttribute
    lateinit var schedulersFacade: SchedulersFacade

    /**
     * Target page index; scrollToCurrentPage moves the carousel to this page once it is laid out.
     */
    @EpoxyAttribute
    @JvmField
    var position: Int = 0

    /**
     * Holds the listener added in bind so unbind removes exactly that instance; without it, each
     * rebind would stack another listener on the same carousel.
     */
    private var carouselScrollListener: RecyclerView.OnScrollListener? = null

    override fun getDefaultLayout(): Int = R.layout.list_item_product_detail_banner_layout_cyclic

    /**
     * Lets Epoxy save the view's state (such as the carousel scroll) when it is recycled and
     * restore it on rebind.
     */
    override fun shouldSaveViewState(): Boolean = true

    override fun ListItemProductDetailBannerLayoutCyclicBinding.bind(context: Context) {
        // 프로모션 뱃지 설정
        val badgeUrl = topsProductDetail.promotionBadges.firstOrNull().orEmpty()
        // Only the first promotion badge is shown; a missing or empty URL hides the view rather
        // than leaving a stale image from a recycled view.
        imageViewBadge.apply {
            when {
                badgeUrl.isNotEmpty() -> {
                    loadUrl(context, badgeUrl)
                    visibility = View.VISIBLE
                }

                else -> {
                    visibility = View.GONE
                }
            }
        }

        val bannerController = ProductDetailBannerController(
            startAnimationRelay = startAnimationRelay,
            imageBannerRelay = imageBannerRelay
        )

        val cyclicAdapter = CyclicAdapter(bannerController.adapter)

        with(carousel) {
            configureCarousel(this, topsProductDetail, cyclicAdapter, bannerController)
        }

        // 데이터 설정
        bannerController.setData(topsProductDetail, sectionName)

        // Reset and add tabs
        pageIndicator.removeAllTabs()
        // Runs after setData, so the tab count is read once the controller has been given the
        // product.
        repeat(cyclicAdapter.actualItemCount) {
            pageIndicator.addTab(pageIndicator.newTab())
        }

        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val position =
                    (carousel.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                // The zero check keeps the modulo below from dividing by zero when there are no
                // real items.
                if (position != null && cyclicAdapter.actualItemCount != 0) {
                    // Folds the endless cyclic position onto a real page, e.g. position 12 with 5
                    // real items gives indicator tab 2.
                    val index = position % cyclicAdapter.actualItemCount
                    pageIndicator.setScrollPosition(index, 0f, true)
                }
            }
        }
        carouselScrollListener = listener
        carousel.addOnScrollListener(listener)
    }

    override fun ListItemProductDetailBannerLayoutCyclicBinding.unbind(context: Context) {
        // Passing true removes and recycles the existing item views along with the adapter.
        carousel.swapAdapter(null, true)
        carouselScrollListener?.let { carousel.removeOnScrollListener(it) }
        carouselScrollListener = null
        carousel.clearPreloaders()
    }

    private fun configureCarousel(
        carousel: OneColumnAutoScrollHorizontalCarousel,
        product: TopsProductDetail,
        cyclicAdapter: CyclicAdapter,
        bannerController: ProductDetailBannerController
    ) {
        // Only more than one image gets the endless cyclic adapter; zero or one image uses the
        // controller's plain adapter, so scrollToCurrentPage then does nothing.
        val adapter =
            if (product.cloudinaryUrlList.size > 1) {
                cyclicAdapter
            } else {
                bannerController.adapter
            }

        // False keeps the current item views so the new adapter can reuse them.
        carousel.swapAdapter(adapter, false)
        carousel.setupAutoScroll(
            schedulersFacade = schedulersFacade
        )
        carousel.addGlidePreloader(
            requestManager = Glide.with(carousel.context),
            preloader = epoxyModelPreloader
        )
        // Posted so the scroll runs on a later main-thread pass, once the views have had a chance
        // to lay out and the first visible position is meaningful.
        carousel.post {
            scrollToCurrentPage(carousel, cyclicAdapter, this)
        }
    }

    private fun scrollToCurrentPage(
        carousel: OneColumnAutoScrollHorizontalCarousel,
        cyclicAdapter: CyclicAdapter,
        model: ProductDetailBannerCyclicModel
    ) {
        val carouselAdapter = carousel.adapter

        // Skips scrolling when the plain adapter was chosen, as there is then only one page.
        if (carouselAdapter is CyclicAdapter) {
            val layoutManager = carousel.layoutManager as? LinearLayoutManager
            // Falls back to 0 only when the layout manager is not a LinearLayoutManager.
            val currentFirstItem = layoutManager?.findFirstVisibleItemPosition() ?: 0
            // For example, first item 12, 5 real items and model position 3 give 12 + (3 - 2) =
            // 13.
            val scrollPosition = currentFirstItem +
                (model.position - currentFirstItem % cyclicAdapter.actualItemCount)
            // Jumps straight to the target position without animating.
            carousel.layoutManager?.scrollToPosition(scrollPosition)
        }
    }
}
