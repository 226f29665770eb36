/*
 * Builds the order detail card as one Epoxy model whose bound layout holds a carousel, and fills
 * that carousel with child rows derived from the current OrderDetailViewState. On bind it picks a
 * background, attaches the spacing decoration once, and rebuilds the rows through buildModels.
 * buildModels uses hasNonReorderableFirstItem to decide which shipping-related rows appear, and
 * addDivider to separate sections. The three relays are not used here; they are handed to the
 * header, item and reorder rows so those rows can emit select-all, per-item selection and reorder
 * events.
 */
package tech.valteno.tops.order_detail.controller.model

import android.content.Context
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import kotlin.math.absoluteValue
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.epoxy.view.EpoxyDividerViewModel_
import tech.valteno.tops.base.epoxy.view.EpoxySpacingViewModel_
import tech.valteno.tops.base.extension.displayPriceSuffixWithTwoDecimal
import tech.valteno.tops.base.extension.toOrderDetailTopsAddress
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.databinding.ListItemNewOrderDetailCarouselBinding
import tech.valteno.tops.order_detail.controller.decorations.OrderDetailSpacesItemDecoration
import tech.valteno.tops.order_detail.model.OrderDetailViewState
import tech.valteno.tops.order_detail.model.reorderable
import tech.valteno.tops.order_detail.relay.ReorderItemsRelay
import tech.valteno.tops.order_detail.relay.SelectAllItemsRelay
import tech.valteno.tops.order_detail.relay.SelectOrderItemRelay

@EpoxyModelClass(layout = R.layout.list_item_new_order_detail_carousel)
abstract class OrderDetailModel : EpoxyViewBindingModelWithHolder<ListItemNewOrderDetailCarouselBinding>() {

    /**
     * Read both in bind and inside the withModels lambda, so every rebuild of the carousel's rows
     * reflects the state held at the latest bind.
     */
    @EpoxyAttribute lateinit var orderDetailViewState: OrderDetailViewState

    /**
     * Passed to the item header row only; this model never emits on it itself.
     */
    @EpoxyAttribute lateinit var selectAllItemRelay: Relay<SelectAllItemsRelay>

    @EpoxyAttribute lateinit var reorderItemsRelay: Relay<ReorderItemsRelay>

    /**
     * Shared decoration instance that bind adds at most once per carousel view.
     */
    @EpoxyAttribute lateinit var orderDetailSpacesItemDecoration: OrderDetailSpacesItemDecoration

    @EpoxyAttribute lateinit var selectOrderItemRelay: Relay<SelectOrderItemRelay>

    /**
     * The order of add calls is the display order. Ids are fixed strings or are prefixed with the
     * order's entityId, so Epoxy can diff rows across rebuilds. model is this instance, passed in
     * explicitly because inside with(controller) the receiver is the controller.
     */
    private fun buildModels(model: OrderDetailModel, orderDetailViewState: OrderDetailViewState, context: Context, controller: EpoxyController) {
        // Computed once and reused to drop the shipping address, delivery fee, warning message,
        // time slot and delivery method rows when the first item is not reorderable.
        val hasNonReOrderableFirsItem = hasNonReorderableFirstItem(orderDetailViewState.topsMyOrder)

        with(controller) {
            when {
                // Pickup orders always show the store pickup address, whatever the first item's
                // reorderable flag is.
                orderDetailViewState.topsMyOrder.isPickupAtStoreOrderHistory -> {
                    add(
                        OrderDetailPickupAddressModel_()
                                .id("address_topsStorePickupInfo")
                                .address(orderDetailViewState.topsMyOrder.topsStorePickupInfo)
                    )
                    // Divider ids end in -1 to -5 so the five dividers stay unique within one
                    // build.
                    model.addDivider(this, "divider_${orderDetailViewState.topsMyOrder.entityId}-1")
                }
                else -> {
                    // For non-pickup orders, the shipping address and its divider appear only if
                    // the item list is empty or the first item is reorderable.
                    if (hasNonReOrderableFirsItem.not()) {
                        add(
                            OrderDetailAddressModel_()
                                .id("address_shippingAddress")
                                .address(
                                    orderDetailViewState.topsMyOrder.shippingAddress.toOrderDetailTopsAddress(
                                        context
                                    )
                                )
                        )
                        model.addDivider(this, "divider_${orderDetailViewState.topsMyOrder.entityId}-1")
                    }
                }
            }

            // The billing address is always shown, for both pickup and delivery orders.
            add(
                OrderDetailAddressModel_()
                    .id("address_billingAddress")
                    .address(
                        orderDetailViewState.topsMyOrder.billingAddress.toOrderDetailTopsAddress()
                    )
                    .isBillingAddress(true)
            )
            model.addDivider(this, "divider_${orderDetailViewState.topsMyOrder.entityId}-2")

            //Payment Method
            add(
                OrderDetailHeaderModel_()
                        .id("payment_method_header")
                        .headerText(R.string.order_payment_method)
            )

            add(
                    OrderDetailSubHeaderModel_()
                        .id("payment_method")
                        .subHeaderText(orderDetailViewState.topsMyOrder.paymentMethodLabel)
            )
            model.addDivider(this, "divider_${orderDetailViewState.topsMyOrder.entityId}-3")

            // Order summary

            add(
                    OrderDetailHeaderModel_()
                            .id("order_summary_header")
                            .headerText(R.string.order_summary)
            )

            add(
                OrderDetailPaymentInfoItemModel_()
                        .id("subtotal")
                        .label(R.string.order_detail_subtotal)
                        .value(orderDetailViewState.topsMyOrder.subtotalInclTax.displayPriceSuffixWithTwoDecimal)
            )

            if (hasNonReOrderableFirsItem.not()) {
                add(
                    OrderDetailPaymentInfoItemModel_()
                        .id("delivery_fee")
                        .label(R.string.delivery_fee)
                        .value(orderDetailViewState.topsMyOrder.shippingInclTax.displayPriceSuffixWithTwoDecimal)
                )
            }
            // A positive discount gets a leading minus. Zero or negative values are shown as their
            // absolute value with no sign: 50.0 shows as "-" plus the formatted 50, while -50.0
            // shows as the formatted 50.
            add(
                OrderDetailPaymentInfoItemModel_()
                    .id("coupon_discount")
                    .label(R.string.coupon_discount)
                    .value(
                        if (orderDetailViewState.topsMyOrder.baseDiscountAmount > 0.0) {
                            "-${orderDetailViewState.topsMyOrder.baseDiscountAmount.absoluteValue.displayPriceSuffixWithTwoDecimal}"
                        } else {
                            orderDetailViewState.topsMyOrder.baseDiscountAmount.absoluteValue.displayPriceSuffixWithTwoDecimal
                        }
                    )
            )

            // When this attribute is null, the redemption row is omitted entirely rather than
            // shown as zero.
            val t1Amount = orderDetailViewState.topsMyOrder.extensionAttributes.t1Amount?.toDouble()
            if (t1Amount != null) {
                // A positive amount gets a leading minus. Unlike the coupon row there is no
                // absoluteValue here, so a negative amount is formatted with its own sign.
                add(
                    OrderDetailPaymentInfoItemModel_()
                        .id("t1_redemption")
                        .label(R.string.the1_redemption_title)
                        .value(
                            if (t1Amount > 0f) {
                                "-${t1Amount.displayPriceSuffixWithTwoDecimal}"
                            } else {
                                t1Amount.displayPriceSuffixWithTwoDecimal
                            }
                        )
                )
            }
            // Falls back to totalDue only when grandTotal is exactly 0.0: grandTotal 0.0 with
            // totalDue 120.5 shows the formatted 120.5.
            add(
                OrderDetailPaymentGrandTotalItemModel_()
                    .id("grand_total")
                    .label(R.string.grand_total)
                    .value(
                        if (orderDetailViewState.topsMyOrder.grandTotal == 0.0) {
                            orderDetailViewState.topsMyOrder.totalDue
                        } else {
                            orderDetailViewState.topsMyOrder.grandTotal
                        }.displayPriceSuffixWithTwoDecimal
                    )
            )
            // Shown under the same condition as the delivery fee and shipping address.
            if (hasNonReOrderableFirsItem.not()) {
                add(
                    OrderSummaryWarningMessageItemModel_()
                        .id("order_warning_message")
                )
            }
            model.addDivider(this, "divider_${orderDetailViewState.topsMyOrder.entityId}-4")

            add(
                    OrderDetailOrderInfoItemModel_()
                            .id("order_number")
                            .label(R.string.order_number)
                            .value(orderDetailViewState.topsMyOrder.incrementId)
            )
            // The label switches on the pickup flag, so pickup orders see the pickup time slot
            // title and others see the delivery one.
            if (hasNonReOrderableFirsItem.not()) {
                add(
                    OrderDetailOrderInfoItemModel_()
                        .id("time_slot")
                        .label(if(orderDetailViewState.topsMyOrder.isPickupAtStoreOrderHistory) R.string.order_pickup_time_slot else R.string.order_delivery_time_slot)
                        .value(orderDetailViewState.topsMyOrder.getDisplayShippingDateTimeSlot())
                )

                add(
                    OrderDetailOrderInfoItemModel_()
                        .id("delivery_method")
                        .label(R.string.received_order_by)
                        .value(orderDetailViewState.topsMyOrder.shippingMethodLabel)
                )
            }
            model.addDivider(this, "divider_${orderDetailViewState.topsMyOrder.entityId}-5")

            // Gets the current select-all flag and the relay, so toggling it in the row emits on
            // selectAllItemRelay.
            add(
               OrderDetailItemHeaderModel_()
                       .id("order_detail_item_header")
                       .isSelectedAll(orderDetailViewState.isSelectedAll)
                       .selectAllItemRelay(model.selectAllItemRelay)
            )

            // The id combines sku and index, so repeated SKUs still get distinct ids. Selection is
            // matched by sku, so every item sharing a selected sku shows as selected.
            orderDetailViewState.topsMyOrder.items.forEachIndexed { index, topsOrderItem ->
                        add(
                            OrderItemsModel_()
                                .id(topsOrderItem.sku, index.toString())
                                .topsOrderItem(topsOrderItem)
                                .selectItem(orderDetailViewState.selectedReorderProducts.any { it.sku == topsOrderItem.sku })
                                .selectOrderItemRelay(model.selectOrderItemRelay)
                        )
            }

            // The reorder button appears only if at least one item is reorderable, and is enabled
            // only while the selection is non-empty.
            if (orderDetailViewState.topsMyOrder.items.any { it.reorderable }) {
                add(
                    OrderDetailReorderItemsModel_()
                            .id("reorder_item_button")
                            .isEnabled(orderDetailViewState.selectedReorderProducts.isNotEmpty())
                            .reorderItemsRelay(model.reorderItemsRelay)
                )
            }
            // Trailing spacer closing the list.
            add(
                    EpoxySpacingViewModel_()
                            .id("spacing")
                            .heightRes(R.dimen.padding_xxs)
            )

        }
    }

    /**
     * Looks only at the first item. It returns false for an empty list and true only when that
     * item exists and is not reorderable.
     */
    private fun hasNonReorderableFirstItem(topsMyOrder: TopsOrder): Boolean {
        val firstItem = topsMyOrder.items.firstOrNull()
        return firstItem?.reorderable?.not() ?: false
    }

    /**
     * All dividers share one look; viewId must be unique among the rows added to this controller.
     */
    private fun addDivider(controller: EpoxyController, viewId: String) {
        controller.add(
                EpoxyDividerViewModel_()
                        .id(viewId)
                        .dimenRes(R.dimen.default_divider_height)
                        .startMarginRes(R.dimen.spaces_vertical_order_detail)
                        .endMarginRes(R.dimen.spaces_vertical_order_detail)
                        .topMarginRes(R.dimen.spaces_vertical_order_detail_item)
                        .bottomMarginRes(R.dimen.spaces_vertical_order_detail_item)
                        .color(R.color.dividerNew)
        )
    }

    /**
     * The background depends on isTMSEnable, then the carousel's rows are rebuilt from the current
     * state.
     */
    override fun ListItemNewOrderDetailCarouselBinding.bind(context: Context) {
        layoutContainer.background = if(orderDetailViewState.topsMyOrder.isTMSEnable) ContextCompat.getDrawable(context, R.drawable.bg_new_order_history_detail) else ContextCompat.getDrawable(context, R.drawable.bg_order_history_detail)

        with(carousel) {
            // Guard so a recycled view that is bound again does not stack the same decoration
            // repeatedly.
            if (itemDecorationCount == 0) {
                addItemDecoration(orderDetailSpacesItemDecoration)
            }
            // Each bind replaces the carousel's rows with a fresh buildModels pass using this
            // model's current attributes.
            withModels {
                buildModels(this@OrderDetailModel, orderDetailViewState, context, this)
            }
        }
    }
}
