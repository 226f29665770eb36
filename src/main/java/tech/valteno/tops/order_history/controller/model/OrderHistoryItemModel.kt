/*
 * Renders one past order as an Epoxy list row through view binding and turns taps on that row into
 * relay events. The controller must set orderItem and both relays before the row is bound. bind
 * then fills the text views from the order, switches labels between store pickup and home
 * delivery, and shows the track button only when the first tracking entry has a valid URL. A tap
 * on the row sends the order to orderRelay, and a tap on the track button sends that tracking
 * entry to trackingInfoRelay. A long press copies the order number to the clipboard.
 */
package tech.valteno.tops.order_history.controller.model

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.longClicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import tech.valteno.mmonetworking.model.Tracking
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.base.extension.toOrderDetailTopsAddress
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.databinding.ListItemMyOrderHistoryItemBinding
import tech.valteno.tops.order_history.relay.OrderRelay
import tech.valteno.tops.order_history.relay.TrackingInfoRelay
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_my_order_history_item)
abstract class OrderHistoryItemModel : EpoxyViewBindingModelWithHolder<ListItemMyOrderHistoryItemBinding>() {

    @EpoxyAttribute
    lateinit var orderItem: TopsOrder

    @EpoxyAttribute
    lateinit var orderRelay: Relay<OrderRelay>

    @EpoxyAttribute
    lateinit var trackingInfoRelay: Relay<TrackingInfoRelay>

    companion object {
        // Copies the raw incrementId, not the uppercased form shown in the row, under the label
        // order_id, then shows a toast. If the clipboard service cannot be cast to
        // ClipboardManager, nothing is copied and no toast appears. The Unit argument only matches
        // what longClicks emits.
        private fun copyOrderIdToClipboard(context: Context, order: TopsOrder, unit: Unit) {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboard ->
                val clip = ClipData.newPlainText("order_id", order.incrementId)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, context.getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun ListItemMyOrderHistoryItemBinding.bind(context: Context) {
        textViewOrderNo.text = orderItem.incrementId.uppercase(Locale.getDefault())
        textViewGrandTotal.text = orderItem.grandTotal.displayPriceSuffix
        textViewSlot.text = orderItem.getDisplayShippingDateTimeSlot()
        textViewDeliveryMethod.text = orderItem.extensionAttributes.shippingMethodLabel

        // URLUtil.isValidUrl returns false for null, so the button is hidden when the tracking
        // list is empty or its first entry has no link. Later entries are never checked.
        buttonTrackOrder.isVisible =
            URLUtil.isValidUrl(
                orderItem.extensionAttributes.trackingInfo.firstOrNull()?.trackLink
            )

        // An empty status shows the new-order text instead of leaving the label blank.
        if (orderItem.extensionAttributes.orderStatus.isEmpty())
            textViewOrderStatus.setText(R.string.your_order_status_new)
        else
            textViewOrderStatus.text = orderItem.extensionAttributes.orderStatus


        // Pickup orders put the store name where the address goes. Delivery orders format the
        // shipping address for that slot instead.
        if (orderItem.isPickupAtStoreOrderHistory) {

            textViewSlotTitle.setText(R.string.order_pickup_time_slot)
            textViewAddressTitle.setText(R.string.pickup_store_at)
            textViewDeliveryAddress.text = orderItem.topsStorePickupInfo.name
            textViewDeliveryDescription.isGone = true
            textViewDeliveryDescription.text = orderItem.topsStorePickupInfo.description
            textViewContactNumber.isGone = true
            textViewContactNumber.text = context.getString(
                R.string.checkout_pickup_tel,
                orderItem.topsStorePickupInfo.contactPhone
            )

        } else {
            textViewSlotTitle.setText(R.string.order_delivery_time_slot)
            textViewAddressTitle.setText(R.string.order_delivery_to)
            textViewContactNumber.isGone = true
            textViewDeliveryAddress.text =
                orderItem.shippingAddress.toOrderDetailTopsAddress(context)
                    .displayDeliveryTo(context)
        }


        layoutCartItem.clicks()
            .map { OrderRelay(orderItem) }
            .subscribeBy(onNext = orderRelay::accept)

        // Falls back to an empty Tracking when the list is empty, so the relay always receives a
        // value.
        buttonTrackOrder.clicks()
            .map { TrackingInfoRelay(orderItem.extensionAttributes.trackingInfo.firstOrNull() ?: Tracking()) }
            .subscribeBy(onNext = trackingInfoRelay::accept)

        layoutCartItem.longClicks()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { copyOrderIdToClipboard(context, orderItem, it) }
            )

    }
}
