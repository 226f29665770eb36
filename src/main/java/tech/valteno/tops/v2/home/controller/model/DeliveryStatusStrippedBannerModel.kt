/*
 * Shows pending delivery orders as a swipeable banner carousel with a tab-style page indicator.
 * Each bind builds a fresh DeliveryPendingOrderController that reports through the caller's relay.
 * It wraps that controller's adapter in a CyclicAdapter when there is more than one order, hands
 * over up to five orders, and adds one indicator tab per cyclicAdapter.actualItemCount. A scroll
 * listener maps the first visible position back onto that count to move the indicator, and unbind
 * removes the listener and the Glide preloaders.
 */
package tech.valteno.tops.v2.home.controller.model

import android.content.Context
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
import tech.valteno.tops.databinding.ListItemLayoutDeliveryInfoStrippedBannerBinding
import tech.valteno.tops.home.controller.DeliveryPendingOrderController
import tech.valteno.tops.home.relay.DeliveryPendingOrderRelay
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder

@EpoxyModelClass
abstract class DeliveryStatusStrippedBannerModel :
    EpoxyViewBindingModelWithHolder<ListItemLayoutDeliveryInfoStrippedBannerBinding>() {
    @EpoxyAttribute
    lateinit var deliveryPendingOrderRelay: Relay<DeliveryPendingOrderRelay>

    @EpoxyAttribute
    lateinit var deliveryPendingOrders: List<DeliveryPendingOrder>

    @EpoxyAttribute
    lateinit var schedulersFacade: SchedulersFacade

    @EpoxyAttribute
    lateinit var epoxyModelPreloader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>

    /**
     * Lets Epoxy save and restore this view's state, such as the carousel's scroll position, when
     * the view is recycled and rebound.
     */
    override fun shouldSaveViewState(): Boolean = true

    /**
     * Kept so that unbind removes exactly the listener this bind added.
     */
    private var indicatorScrollListener: RecyclerView.OnScrollListener? = null

    override fun getDefaultLayout(): Int = R.layout.list_item_layout_delivery_info_stripped_banner

    override fun ListItemLayoutDeliveryInfoStrippedBannerBinding.bind(context: Context) {
        // A new controller is created on every bind, so no state from an earlier bind's controller
        // carries over.
        val deliveryPendingOrderController: DeliveryPendingOrderController = DeliveryPendingOrderController(deliveryPendingOrderRelay)
        val cyclicAdapter =
            CyclicAdapter(deliveryPendingOrderController.adapter)
        // The adapter choice uses the full list size even though only five orders are bound. For
        // example, with 8 orders the cyclic adapter wraps 5 items.
        carousel.apply {
            // Only loop the items when there is more than one order
            swapAdapter(
                if (deliveryPendingOrders.size > 1) cyclicAdapter else deliveryPendingOrderController.adapter,
                false
            )
            setupAutoScroll(
                enableAutoScroll = false,
                delayTime = 0L,
                workerScheduler = schedulersFacade,
            )
            // Drops the preloaders an earlier bind of this view added, so they do not pile up.
            clearPreloaders()
            addGlidePreloader(
                Glide.with(context),
                preloader = epoxyModelPreloader,
            )
        }
        // Caps the banner at five orders. This call runs before the tabs are counted below.
        deliveryPendingOrderController.setData(deliveryPendingOrders.take(5))
        with(pageIndicator) {
            // Clears tabs left by an earlier bind so the new tab count is not added on top of
            // them.
            removeAllTabs()
            for (i in 0 until cyclicAdapter.actualItemCount) {
                addTab(newTab())
            }
        }
        // listenScrollState replaces the listener an earlier bind of this view set.
        carousel.listenScrollState(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = carousel.layoutManager as? LinearLayoutManager
                val scrollPosition = linearLayoutManager?.findFirstVisibleItemPosition()
                // Guards against modulo by zero, and a layout manager that is not linear gives
                // null and skips the update. Example: with an actualItemCount of 3 and first
                // visible position 7, the indicator moves to 7 % 3 = 1.
                if (scrollPosition != null && cyclicAdapter.actualItemCount != 0) {
                    val positionOffset = 0f
                    val smoothScroll = true
                    pageIndicator.setScrollPosition(
                        scrollPosition % cyclicAdapter.actualItemCount, positionOffset, smoothScroll
                    )
                }
            }
        }.also { indicatorScrollListener = it })
    }

    override fun ListItemLayoutDeliveryInfoStrippedBannerBinding.unbind(context: Context) {
        // Detaches this bind's preloaders and scroll listener before the holder is reused.
        carousel.clearPreloaders()
        indicatorScrollListener?.let { carousel.removeOnScrollListener(it) }
        // Nulling the field releases the listener and the cyclicAdapter it captured until the next
        // bind.
        indicatorScrollListener = null
    }
}
