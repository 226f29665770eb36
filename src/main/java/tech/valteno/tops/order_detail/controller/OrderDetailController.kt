/*
 * Builds the order-detail screen's Epoxy list from an OrderDetailViewState: a status header, then
 * the order items block, or a lone placeholder row when the state is null. Six publish relays are
 * created lazily and passed into the models, so taps inside rows are emitted on them, and the bind
 * methods expose each relay as an Observable for the screen to subscribe to. Which header is added
 * depends on state.topsMyOrder.isTMSEnable and, when that is false, on the order status parsed
 * from its slug. The injected decoration is handed to the items model.
 */
package tech.valteno.tops.order_detail.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.order_detail.controller.decorations.OrderDetailSpacesItemDecoration
import tech.valteno.tops.order_detail.controller.model.NewOrderDetailsStatusModel_
import tech.valteno.tops.order_detail.controller.model.OrderDetailLayoutPlaceholder_
import tech.valteno.tops.order_detail.controller.model.OrderDetailModel_
import tech.valteno.tops.order_detail.controller.model.OrderSingleStatusModel_
import tech.valteno.tops.order_detail.controller.model.OrderTrackingStatusModel_
import tech.valteno.tops.order_detail.model.OrderDetailViewState
import tech.valteno.tops.order_detail.model.constant.TopsOrderStatus
import tech.valteno.tops.order_detail.relay.ReorderItemsRelay
import tech.valteno.tops.order_detail.relay.SelectAllItemsRelay
import tech.valteno.tops.order_detail.relay.SelectOrderItemRelay
import tech.valteno.tops.order_history.relay.TrackingInfoRelay

class OrderDetailController @Inject constructor(
    private val itemDecoration: OrderDetailSpacesItemDecoration
) : TypedEpoxyController<OrderDetailViewState?>() {

    /**
     * PublishRelays only deliver events emitted after a subscriber joins, and unlike subjects they
     * never complete or error, so one subscription can outlive many rebuilds.
     */
    private val selectOrderItemRelay: PublishRelay<SelectOrderItemRelay> by lazy {
        PublishRelay.create()
    }

    private val selectAllItemRelay: PublishRelay<SelectAllItemsRelay> by lazy {
        PublishRelay.create()
    }

    private val reorderItemsRelay: PublishRelay<ReorderItemsRelay> by lazy {
        PublishRelay.create()
    }

    private val trackingInfoRelay: PublishRelay<TrackingInfoRelay> by lazy {
        PublishRelay.create()
    }

    private val chatRelay: PublishRelay<Boolean> by lazy {
        PublishRelay.create()
    }

    private val showMoreRelay: PublishRelay<Boolean> by lazy {
        PublishRelay.create()
    }

    /**
     * Each bind method returns the same relay instance every time, typed as Observable so callers
     * can listen but not emit; models built later still push to this same object.
     */
    fun bindChatRelay(): Observable<Boolean> {
        return chatRelay
    }

    fun bindReorderItemsRelay(): Observable<ReorderItemsRelay> {
        return reorderItemsRelay
    }

    fun bindSelectAllItemsRelay(): Observable<SelectAllItemsRelay> {
        return selectAllItemRelay
    }

    fun bindSelectOrderItemRelay(): Observable<SelectOrderItemRelay> {
        return selectOrderItemRelay
    }

    fun bindShowMoreRelay(): Observable<Boolean> {
        return showMoreRelay
    }

    fun bindTrackingRelay(): Observable<TrackingInfoRelay> {
        return trackingInfoRelay
    }

    /**
     * Runs on every setData call; Epoxy diffs the added models against the previous build by id.
     */
    override fun buildModels(data: OrderDetailViewState?) {
        data?.let { state ->
            if (state.topsMyOrder.isTMSEnable) {
                // With isTMSEnable true the header gets the status list plus the show-more relay
                // and flag, and the order status slug is never read.
                add(NewOrderDetailsStatusModel_().apply {
                    id("new_order_status")
                    orderStatuses(state.topsMyOrder.orderStatuses)
                    trackingInfoRelay(this@OrderDetailController.trackingInfoRelay)
                    chatRelay(this@OrderDetailController.chatRelay)
                    showMoreRelay(this@OrderDetailController.showMoreRelay)
                    isShowMore(state.isShowMoreOrderDetails)
                })
            } else {

                // fromSlug maps extensionAttributes.orderStatus; CANCELED or COMPLETED picks the
                // single-status header, any other result picks the tracking header.
                when (
                    val orderStatus = TopsOrderStatus.fromSlug(
                        state.topsMyOrder.extensionAttributes.orderStatus
                    )
                ) {
                    TopsOrderStatus.CANCELED, TopsOrderStatus.COMPLETED -> {
                        add(OrderSingleStatusModel_().apply {
                            // Both branches share the id "order_status", which stays unique
                            // because only one of them is added per build.
                            id("order_status")
                            topsOrderStatus(orderStatus)
                            topsOrder(state.topsMyOrder)
                            trackingInfoRelay(this@OrderDetailController.trackingInfoRelay)
                            chatRelay(this@OrderDetailController.chatRelay)
                        })
                    }
                    else -> {
                        add(OrderTrackingStatusModel_().apply {
                            id("order_status")
                            topsOrderStatus(orderStatus)
                            topsOrder(state.topsMyOrder)
                            trackingInfoRelay(this@OrderDetailController.trackingInfoRelay)
                            chatRelay(this@OrderDetailController.chatRelay)
                        })
                    }
                }
            }

            // Added after whichever header was chosen whenever the state is non-null, and receives
            // the whole state rather than just the order.
            add(OrderDetailModel_().apply {
                id("order_detail_items")
                orderDetailViewState(state)
                selectOrderItemRelay(this@OrderDetailController.selectOrderItemRelay)
                selectAllItemRelay(this@OrderDetailController.selectAllItemRelay)
                reorderItemsRelay(this@OrderDetailController.reorderItemsRelay)
                orderDetailSpacesItemDecoration(this@OrderDetailController.itemDecoration)
            })
        } ?: run {
            // Reached only when data is null, so the list then holds nothing but this placeholder.
            add(OrderDetailLayoutPlaceholder_().apply {
                id("placeholder")
            })
        }
    }
}
