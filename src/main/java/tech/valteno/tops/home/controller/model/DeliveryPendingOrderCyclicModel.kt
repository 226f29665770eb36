/*
 * Binds a carousel of pending delivery orders as an Epoxy model, using a
 * DeliveryPendingOrderController that reports through deliveryPendingOrderRelay. The controller's
 * adapter is wrapped in a CyclicAdapter when there is more than one order, Glide preloading is
 * attached, the order list is pushed to the controller, and a scroll listener keeps the pager
 * indicator in step. Auto-scroll is always turned off here. The listener is kept in a field so
 * unbind can remove it.
 */
package tech.valteno.tops.home.controller.model

import android.annotation.SuppressLint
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
import tech.valteno.tops.databinding.ListItemLayoutDeliveryPendingOrderCyclicBinding
import tech.valteno.tops.home.controller.DeliveryPendingOrderController
import tech.valteno.tops.home.relay.DeliveryPendingOrderRelay
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder

@EpoxyModelClass(layout = R.layout.list_item_layout_delivery_pending_order_cyclic)
@SuppressLint("NonConstantResourceId")
abstract class DeliveryPendingOrderCyclicModel :
    EpoxyViewBindingModelWithHolder<ListItemLayoutDeliveryPendingOrderCyclicBinding>() {

    @EpoxyAttribute
    lateinit var deliveryPendingOrders: List<DeliveryPendingOrder>

    @EpoxyAttribute
    lateinit var deliveryPendingOrderRelay: Relay<DeliveryPendingOrderRelay>

    @EpoxyAttribute
    lateinit var epoxyModelPreLoader: EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder>

    @EpoxyAttribute
    lateinit var schedulersFacade: SchedulersFacade

    /**
     * Holds the listener added by the latest bind; it is null between unbind and the next bind.
     */
    private var indicatorScrollListener: RecyclerView.OnScrollListener? = null

    override fun ListItemLayoutDeliveryPendingOrderCyclicBinding.bind(context: Context) {
        val controller = DeliveryPendingOrderController(deliveryPendingOrderRelay)
        // Lists of zero or one order use the controller's adapter directly; two or more go through
        // the cyclic wrapper.
        val adapter = CyclicAdapter(controller.adapter)
        carousel.swapAdapter(
            if (deliveryPendingOrders.size > 1) adapter else controller.adapter,
            false
        )

        // Passing false with a zero pause disables auto-scroll whatever the data.
        carousel.setupAutoScroll(
            false,
            0,
            schedulersFacade
        )

        carousel.addGlidePreloader(
            requestManager = Glide.with(context),
            preloader = epoxyModelPreLoader
        )
        controller.setData(deliveryPendingOrders)
        // The indicator count is read from the wrapper whichever adapter was installed.
        pagerIndicator.setCount(adapter.actualItemCount)
        // The listener is stored through also before it is added, so unbind can remove this exact
        // instance.
        carousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    (carousel.layoutManager as? LinearLayoutManager)
                val firstVisibleItemPosition =
                    layoutManager?.findFirstVisibleItemPosition()
                // Positions past the real count are folded back: with 4 orders, position 9 gives 9
                // % 4 = 1; a zero count skips the update instead of dividing by zero.
                if (firstVisibleItemPosition != null && adapter.actualItemCount != 0) {
                    pagerIndicator.setSelection(firstVisibleItemPosition % adapter.actualItemCount)
                }
            }
        }.also { indicatorScrollListener = it })
    }

    override fun ListItemLayoutDeliveryPendingOrderCyclicBinding.unbind(context: Context) {
        // Detaches this bind's adapter, preloaders and scroll listener and recycles its views
        // before the holder is reused.
        carousel.swapAdapter(null, true)
        // Clears the Glide preloaders added in bind, so a rebind does not register a second set.
        carousel.clearPreloaders()
        indicatorScrollListener?.let { carousel.removeOnScrollListener(it) }
        indicatorScrollListener = null
    }


    /**
     * Lets Epoxy keep the carousel's view state, such as scroll position, across recycling.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }
}
