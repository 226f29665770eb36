/*
 * Renders the order-status section of an order detail list as an Epoxy model. It shows a
 * shipping-date headline, a show-more toggle, a chat button and a nested carousel of per-step
 * status rows. bind picks the headline through resolveStatusTitle, then fills the carousel through
 * buildStatusModels, which reads isShowMore to show either one current-step row or the full step
 * list. Clicks do not change this model; they go to chatRelay and showMoreRelay, so the owner must
 * rebuild the model with a new isShowMore for the toggle to take effect.
 */
package tech.valteno.tops.order_detail.controller.model

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemNewOrderDetailsStatusBinding
import tech.valteno.tops.my_order_history.model.constant.OrderDeliveryType
import tech.valteno.tops.my_order_history.model.constant.OrderStatusType
import tech.valteno.tops.order_detail.model.OrderStatuses
import tech.valteno.tops.order_detail.model.constant.OrderStatusStateType
import tech.valteno.tops.order_history.relay.TrackingInfoRelay
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_new_order_details_status)
@SuppressLint("NonConstantResourceId")
abstract class NewOrderDetailsStatusModel : EpoxyViewBindingModelWithHolder<ListItemNewOrderDetailsStatusBinding>() {

    @EpoxyAttribute
    lateinit var orderStatuses: OrderStatuses

    @EpoxyAttribute
    lateinit var trackingInfoRelay: Relay<TrackingInfoRelay>

    @EpoxyAttribute
    lateinit var chatRelay: Relay<Boolean>

    /**
     * Whether the carousel lists every step; the caller supplies it and bind only reads it.
     */
    @EpoxyAttribute
    @JvmField
    var isShowMore: Boolean = false

    @EpoxyAttribute
    lateinit var showMoreRelay: Relay<Boolean>

    override fun ListItemNewOrderDetailsStatusBinding.bind(context: Context) {
        val resources = context.resources
        val title = resolveStatusTitle(orderStatuses, resources)
        val displayDate = orderStatuses.displayShippingDate
        val displaySlot = orderStatuses.shippingSlotTime

        // The headline appears only when the date, the slot and the resolved title are all
        // non-empty. It then shows the title followed by displayShippingDateTimeSlot, not the two
        // checked fields themselves.
        if (displayDate.isNotEmpty() && !displaySlot.isNullOrEmpty() && title.isNotEmpty()) {
            textViewShippingDate.text = "$title ${orderStatuses.displayShippingDateTimeSlot}"
            textViewShippingDate.visibility = View.VISIBLE
        } else {
            // The view is hidden explicitly because Epoxy reuses views, and an earlier bind may
            // have left it visible.
            textViewShippingDate.isVisible = false
        }

        // With zero or one status there is nothing to expand, so the toggle is hidden. With two or
        // more, its icon and label show what a tap would do: an up arrow and show-less while
        // expanded.
        if (orderStatuses.statuses.size > 1) {
            if (isShowMore) {
                buttonShowMore.icon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_up_bold)
                buttonShowMore.text = buttonShowMore.resources.getText(R.string.order_details_show_less)
            } else {
                buttonShowMore.icon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_bold)
                buttonShowMore.text = buttonShowMore.resources.getText(R.string.order_details_show_more)
            }
            buttonShowMore.isVisible = true
        } else {
            buttonShowMore.isVisible = false
        }

        // Zero spacing and no padding clipping let status rows sit flush and draw into the
        // carousel's padding.
        carousel.setItemSpacingDp(0)
        carousel.clipToPadding = false
        carousel.withModels {
            buildStatusModels(this@NewOrderDetailsStatusModel, orderStatuses, this@withModels)
        }

        // Every chat tap emits true on chatRelay; errors from the click stream are only logged.
        subscriptions += buttonChat.clicks().map(ChatClickTrueMapper).subscribeBy(
            onError = Timber::e,
            onNext = chatRelay::accept
        )

        // Emits the opposite of isShowMore, read at tap time. For example, a tap while collapsed
        // (false) sends true, and the relay's consumer decides whether to rebuild expanded.
        subscriptions += buttonShowMore.clicks().map {
            !isShowMore
        }.subscribeBy(
            onError = Timber::e,
            onNext = showMoreRelay::accept
        )
    }

    /**
     * Takes the first status whose state slug resolves to CURRENT and maps its type to a headline
     * string. With no current status the type falls back to UNKNOWN and takes the else branch.
     * Store pickup gets the click-and-collect title both on success and in the default branch.
     */
    private fun resolveStatusTitle(orderStatuses: OrderStatuses, resources: Resources): String {
        val currentStatusType = orderStatuses.statuses.firstOrNull {
            OrderStatusStateType.fromSlug(it.state) == OrderStatusStateType.CURRENT
        }?.statusType ?: OrderStatusType.UNKNOWN

        return when (currentStatusType) {
            OrderStatusType.DELIVERY_SUCCESSFUL -> {
                when (orderStatuses.orderDeliveryType) {
                    OrderDeliveryType.PICKUP_AT_STORE_TOPS -> {
                        resources.getString(R.string.order_detail_click_and_collect_delivery_success_title)
                    }

                    else -> {
                        resources.getString(R.string.order_detail_standard_delivery_success_title)
                    }
                }
            }

            OrderStatusType.DELIVERY_FAILED -> {
                resources.getString(R.string.order_detail_delivery_rejected_title)
            }

            OrderStatusType.ORDER_CANCELED, OrderStatusType.PAYMENT_FAILED -> {
                resources.getString(R.string.order_detail_delivery_canceled_title)
            }

            OrderStatusType.ORDER_CLOSED -> {
                resources.getString(R.string.empty)
            }

            else -> {
                when (orderStatuses.orderDeliveryType) {
                    OrderDeliveryType.PICKUP_AT_STORE_TOPS -> {
                        resources.getString(R.string.order_detail_click_and_collect_delivery_success_title)
                    }

                    else -> {
                        resources.getString(R.string.order_detail_delivery_slot_info_title)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Turns each Unit click event into true for chatRelay.
         */
        private object ChatClickTrueMapper : Function<Unit, Boolean> {
            override fun apply(it: Unit) = true
        }

        // Collapsed: only the last current step; expanded: every step ordered by step number.
        private fun buildStatusModels(
            model: NewOrderDetailsStatusModel,
            orderStatuses: OrderStatuses,
            controller: EpoxyController
        ) {
            // Collapsed mode uses the last CURRENT entry in the list's original order. When none
            // exists it adds nothing, leaving the carousel empty.
            if (!model.isShowMore) {
                val activeStatus = orderStatuses.statuses.lastOrNull {
                    it.stateType == OrderStatusStateType.CURRENT
                }
                activeStatus?.let { statusItem ->
                    NewActiveOrderDetailsStatusModel_().apply {
                        id("new_active_order_details_status_item")
                        isShowMore(model.isShowMore)
                        orderStatusItem(statusItem)
                        trackingLink(orderStatuses.trackingLink)
                        orderCurrentStateType(orderStatuses.orderCurrentStateType)
                        orderDeliveryType(orderStatuses.orderDeliveryType)
                        trackingInfoRelay(model.trackingInfoRelay)
                    }.addTo(controller)
                }
            } else {
                // Sorting by step fixes the display order whatever the input order, e.g. steps 3,
                // 1, 2 become 1, 2, 3.
                val statuses = orderStatuses.statuses.sortedBy {
                    it.step
                }

                statuses.forEachIndexed { index, statusItem ->
                    if (statusItem.stateType == OrderStatusStateType.CURRENT) {
                        // CURRENT entries get the active row, which carries the tracking link and
                        // tracking relay; every other entry gets the lighter inactive row.
                        NewActiveOrderDetailsStatusModel_().apply {
                            id("new_active_order_details_status_item")
                            isShowMore(model.isShowMore)
                            orderStatusItem(statusItem)
                            trackingLink(orderStatuses.trackingLink)
                            orderCurrentStateType(orderStatuses.orderCurrentStateType)
                            orderDeliveryType(orderStatuses.orderDeliveryType)
                            trackingInfoRelay(model.trackingInfoRelay)
                        }.addTo(controller)
                    } else {
                        NewInactiveOrderDetailsStatusModel_().apply {
                            // Inactive ids include the index so each row stays distinct for
                            // Epoxy's diffing.
                            id("new_inactive_order_details_status_item", index.toLong())
                            orderStatusItem(statusItem)
                            // isLastStep is true only for the final sorted entry, e.g. index 2 of
                            // three steps. If that entry is CURRENT it becomes an active row, and
                            // no inactive row gets the flag.
                            isLastStep(index == statuses.lastIndex)
                            orderCurrentStateType(orderStatuses.orderCurrentStateType)
                        }.addTo(controller)
                    }
                }
            }
        }
    }

}
