/*
 * Fills the order delivery detail list item from one TopsOrder: schedule, payment label, grand
 * total, where the order goes, who receives it and the shipping method. bind reads every field
 * from topsOrder, so that attribute must be set before binding. The destination string decides
 * whether the delivery and receiver rows show at all, and a later pickup-or-delivery branch then
 * sets their titles and text. Each view's visibility and title is set on every path, so a reused
 * view never keeps values from an earlier order.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import android.text.TextUtils

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.toTopsAddress
import tech.valteno.tops.base.model.constant.TopsPaymentMethodCode
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.databinding.ListItemOrderDeliveryDetailBinding

@EpoxyModelClass(layout = R.layout.list_item_order_delivery_detail)
abstract class OrderDeliveryDetailModel : EpoxyViewBindingModelWithHolder<ListItemOrderDeliveryDetailBinding>() {

    @field:EpoxyAttribute
    lateinit var topsOrder: TopsOrder

    /**
     * Any method other than FREE counts as requiring payment, and this alone decides whether the
     * grand total row is shown.
     */
    private fun isPaymentRequired(topsOrder: TopsOrder): Boolean =
        topsOrder.paymentMethodCodeType != TopsPaymentMethodCode.FREE


    /**
     * True for P2C2P or FREE orders; it only decides whether the order notify card is shown.
     */
    private fun isCardOrFreeOrder(topsOrder: TopsOrder): Boolean {
        return topsOrder.paymentMethodCodeType == TopsPaymentMethodCode.P2C2P
                || topsOrder.paymentMethodCodeType == TopsPaymentMethodCode.FREE
    }

    override fun ListItemOrderDeliveryDetailBinding.bind(context: Context) {
        topsOrder.apply {
            // A blank time falls back to the date-only pickup string.
            textViewDateTime.text = if (shippingTimeDisplay.isNotBlank()) {
                context.getString(R.string.pickup_date_time, shippingDateDisplay, shippingTimeDisplay)
            } else {
                context.getString(R.string.pickup_date, shippingDateDisplay)
            }
            textViewPayment.text = paymentMethodLabel
            textViewGrandTotal.text = context.getString(R.string.order_dialog_grand_total, getDisplayTotalPrice())
            textViewGrandTotal.isVisible = isPaymentRequired(this)

            // Virtual orders get an empty destination, which hides the delivery and receiver rows;
            // for store pickup the store name only decides visibility, since its text is replaced
            // further down.
            val deliveryTo = if (isOrderVirtual()) {
                ""
            } else if (isPickupAtStore()) {
                extensionAttributes.picketStore.storeName
            } else {
                val address = this.topsShippingAddress.toTopsAddress(context)
                address.displayDeliveryTo(context)
            }
            if (TextUtils.isEmpty(deliveryTo)) {
                textViewDeliveryToTitle.isVisible = false
                textViewDeliveryTo.isVisible = false
                textViewReceiverTitle.isVisible = false
                textViewReceiver.isVisible = false
                textViewReceiverPhoneNumber.isVisible = false
            } else {
                textViewDeliveryTo.text = deliveryTo
                textViewDeliveryToTitle.isVisible = true
                textViewDeliveryTo.isVisible = true
                textViewReceiverTitle.isVisible = true
                textViewReceiver.isVisible = true
                textViewReceiverPhoneNumber.isVisible = true
            }

            // The shipping method label fills the receive order row, which is hidden when the
            // label is empty.
            val receiver = this.shippingMethodLabel
            if (!TextUtils.isEmpty(receiver)) {
                textViewReceiveOrder.text = receiver
                textViewReceiveOrderTitle.isVisible = true
                textViewReceiveOrder.isVisible = true
            } else {
                textViewReceiveOrderTitle.isVisible = false
                textViewReceiveOrder.isVisible = false
            }

            cardOrderNotify.isVisible = isCardOrFreeOrder(this)

            // Runs after the visibility block, so for store pickup it overwrites the destination
            // text with the pickup store's name and contact phone, and shows the collector from
            // extensionAttributes instead of the order's receiver.
            if (this.isPickupAtStore()) {
                textViewDeliveryTo.text = context.getString(
                    R.string.pickup_at_store,
                    this.topsStorePickupInfo.name,
                    this.topsStorePickupInfo.contactPhone
                )
                textViewDeliveryToTitle.setText(R.string.order_dialog_pickup_at)
                textViewReceiverTitle.setText(R.string.collector)
                textViewReceiver.text = this.extensionAttributes.picketStore.receiverName
                textViewReceiverPhoneNumber.text =
                    context.getString(R.string.pickup_collector_phone_number, this.extensionAttributes.picketStore.receiverPhone)
            } else {
                textViewDeliveryToTitle.setText(R.string.delivery_to_title)
                textViewReceiverTitle.setText(R.string.receiver)
                textViewReceiver.text = this.receiverName
                textViewReceiverPhoneNumber.text =
                    context.getString(R.string.pickup_collector_phone_number, this.phoneNumber)
            }
        }
    }
}
