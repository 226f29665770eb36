/*
 * Binds one order history card from an OrderHistoryItem and wires up its gestures. bind first
 * shows or hides the address block. It then picks the status icon, icon background tint and label
 * color from orderStatusType, and sets the delivery type title. Last, it fills the id, address,
 * payment, total, date and slot texts. A click on the card goes through MyOrderClickMapper into
 * myOrderRelay, and a long click copies the order's incrementId to the clipboard. bind reads
 * orderHistoryItem and myOrderRelay, so both must be set before the model is bound.
 */
package tech.valteno.tops.my_order_history.controller.model

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PorterDuff
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.longClicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.Locale

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceSuffixWithTwoDecimal
import tech.valteno.tops.databinding.ListItemNewMyOrderHistoryItemBinding
import tech.valteno.tops.my_order_history.model.OrderHistoryItem
import tech.valteno.tops.my_order_history.model.constant.OrderDeliveryType
import tech.valteno.tops.my_order_history.model.constant.OrderStatusType
import tech.valteno.tops.my_order_history.relay.MyOrderRelay
import tech.valteno.tops.order_history.relay.TrackingInfoRelay

import timber.log.Timber

/**
 * WARNING: Use EpoxyViewBindingModelWithHolder for view binding model
 * */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.list_item_new_my_order_history_item)
abstract class MyOrderHistoryItemModel
    : EpoxyViewBindingModelWithHolder<ListItemNewMyOrderHistoryItemBinding>() {

    companion object {

        /**
         * Puts incrementId on the primary clip under the label order_id and confirms with a short
         * toast. If the system service is not a ClipboardManager, the safe cast yields null and
         * neither step happens.
         */
        private fun copyOrderIdToClipboard(context: Context, orderHistoryItem: OrderHistoryItem, unit: Unit) {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.also {
                it.setPrimaryClip(
                    ClipData.newPlainText("order_id", orderHistoryItem.incrementId)
                )
                Toast.makeText(context, context.getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
                    .show()
            }
        }

    }

    // Source of every value that bind shows, and the order captured by the click mapper.
    @EpoxyAttribute
    lateinit var orderHistoryItem: OrderHistoryItem

    // Receives one MyOrderRelay event per card click.
    @EpoxyAttribute
    lateinit var myOrderRelay: Relay<MyOrderRelay>

    @EpoxyAttribute
    lateinit var trackingInfoRelay: Relay<TrackingInfoRelay>

    // Resolves the color resource against the context first, because setTextColor takes a color
    // value, not a resource ID.
    private fun setStatusLabelColor(binding: ListItemNewMyOrderHistoryItemBinding, @ColorRes res: Int, context: Context) {
        binding.textViewOrderStatusLabel.setTextColor(ContextCompat.getColor(context, res))
    }

    private fun setStatusImageAndTint(
        binding: ListItemNewMyOrderHistoryItemBinding,
        @DrawableRes image: Int,
        @ColorRes tint: Int
    ) {
        binding.imageViewOrderStatus.apply {
            setImageResource(image)
            // The drawable is always tinted white with SRC_IN, while the status color goes to the
            // view's background tint, so the icon appears white on a status-colored background.
            setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
            backgroundTintList = ContextCompat.getColorStateList(context, tint)
        }
    }

    override fun ListItemNewMyOrderHistoryItemBinding.bind(context: Context) {
        val safeOrderHistoryItem = orderHistoryItem
        // Inside with, item properties can be used unqualified, and this@bind names the binding
        // views explicitly. The bare this in the long-click lambda refers to the item.
        with(safeOrderHistoryItem) {
            // The address block is visible only when isVirtual is false.
            this@bind.layoutAddress.isVisible = isVirtual.not()

            this@bind.textViewOrderStatusLabel.text = orderStatusLabel

            // Each branch passes one status's image and color to both helpers, with the exceptions
            // noted below. Statuses that are not listed fall to else, which only logs and leaves
            // the view's existing icon, tint and label color untouched.
            when(orderStatusType) {
                OrderStatusType.ORDER_RECEIVED -> {
                    val orderReceived = OrderStatusType.ORDER_RECEIVED

                    // Update status image and tint
                    setStatusImageAndTint(this@bind, orderReceived.image, orderReceived.color)
                    // Update status label color
                    setStatusLabelColor(this@bind, orderReceived.color, context)
                }
                OrderStatusType.ORDER_PREPARING -> {
                    val orderPreparing = OrderStatusType.ORDER_PREPARING

                    // Update status image and tint
                    setStatusImageAndTint(this@bind, orderPreparing.image, orderPreparing.color)
                    // Update status label color
                    setStatusLabelColor(this@bind, orderPreparing.color, context)
                }
                OrderStatusType.OUT_FOR_DELIVERY -> {
                    val outForDelivery = OrderStatusType.OUT_FOR_DELIVERY

                    // Update status image and tint
                    if (orderDeliveryType == OrderDeliveryType.TOPS_EXPRESS) {
                        // Express orders swap only the icon for the express drawable; the tint and
                        // label color stay those of OUT_FOR_DELIVERY.
                        setStatusImageAndTint(this@bind, R.drawable.ic_order_out_for_delivery_express, outForDelivery.color)
                    } else
                        setStatusImageAndTint(this@bind, outForDelivery.image, outForDelivery.color)

                    // Update status label color
                    setStatusLabelColor(this@bind, outForDelivery.color, context)
                }
                OrderStatusType.DELIVERY_SUCCESSFUL -> {
                    val deliverySuccessful = OrderStatusType.DELIVERY_SUCCESSFUL

                    // Update status image and tint
                    setStatusImageAndTint(this@bind, deliverySuccessful.image, deliverySuccessful.color)
                    // Update status label color
                    setStatusLabelColor(this@bind, deliverySuccessful.color, context)
                }
                OrderStatusType.RESCHEDULE_DELIVERY -> {
                    val statusReschedule = OrderStatusType.RESCHEDULE_DELIVERY

                    // Update status image and tint
                    setStatusImageAndTint(this@bind, statusReschedule.image, statusReschedule.color)
                    // Update status label color
                    setStatusLabelColor(this@bind, statusReschedule.color, context)
                }
                // The icon and tint come from ORDER_CLOSED, but the label color is taken from
                // PAYMENT_FAILED.
                OrderStatusType.ORDER_CLOSED -> {
                    val orderClosed = OrderStatusType.ORDER_CLOSED

                    // Update status image and tint
                    setStatusImageAndTint(this@bind, orderClosed.image, orderClosed.color)
                    // Update status label color
                    setStatusLabelColor(this@bind, OrderStatusType.PAYMENT_FAILED.color, context)
                }
                // These three statuses all use PAYMENT_FAILED's image and color for both the icon
                // and the label.
                OrderStatusType.DELIVERY_FAILED,
                OrderStatusType.ORDER_CANCELED,
                OrderStatusType.PAYMENT_FAILED,
                -> {
                    val paymentLabel = OrderStatusType.PAYMENT_FAILED

                    // Update status image and tint
                    setStatusImageAndTint(this@bind, paymentLabel.image, paymentLabel.color)
                    // Update status label color
                    setStatusLabelColor(this@bind, paymentLabel.color, context)
                }
                else -> Timber.d("No op")
            }

            // All three standard variants show STANDARD_MDS's title. Unlisted types only log and
            // keep whatever text the view already had.
            when(orderDeliveryType) {
                OrderDeliveryType.STANDARD_MDS,
                OrderDeliveryType.STANDARD_LOCAL,
                OrderDeliveryType.STANDARD_PCRM
                -> this@bind.textViewDeliveryType.text =
                    context.resources.getString(OrderDeliveryType.STANDARD_MDS.titleRes)
                OrderDeliveryType.TOPS_EXPRESS ->
                    this@bind.textViewDeliveryType.text =
                        context.resources.getString(OrderDeliveryType.TOPS_EXPRESS.titleRes)
                OrderDeliveryType.PICKUP_AT_STORE_TOPS ->
                    this@bind.textViewDeliveryType.text =
                        context.resources.getString(OrderDeliveryType.PICKUP_AT_STORE_TOPS.titleRes)
                else -> Timber.d("No op")
            }

            val shippingDateText = displayShippingDate

            // Uppercased using the device's default locale.
            this@bind.textViewOrderId.text = incrementId.uppercase(Locale.getDefault())
            this@bind.textViewAddress.text = deliveryAddress
            this@bind.textViewPaymentMethod.text = paymentMethodLabel
            this@bind.textViewGrandTotal.text = grandTotal.displayPriceSuffixWithTwoDecimal
            // A non-empty date gets a trailing comma, so "X" is shown as "X,". An empty date shows
            // the reschedule title instead.
            this@bind.textViewDate.text = if (shippingDateText.isNotEmpty()) {
                "$shippingDateText,"
            } else {
                context.resources.getString(R.string.order_reschedule_title)
            }

            val timeShippingText = displayShippingSlotTime
            // An empty slot string is shown as "-".
            this@bind.textViewDateTime.text =
                if (timeShippingText.isEmpty()) {
                    "-"
                } else {
                    timeShippingText
                }

            // Each bind subscribes to the card's clicks again. Each click's Unit is mapped to
            // MyOrderRelay(orderHistoryItem) and then accepted by the relay.
            val cardClicks = this@bind.cardViewMyOrderHistory.clicks()
            val safeOrderClicksRelay = myOrderRelay
            cardClicks.map(MyOrderClickMapper(orderHistoryItem))
                .subscribeBy(onNext = safeOrderClicksRelay::accept)

            // Errors from the long-click stream are logged through Timber, and each long click
            // copies this item's order id.
            this@bind.cardViewMyOrderHistory.longClicks()
                .subscribeBy(
                    onError = Timber::e,
                    onNext = {
                        copyOrderIdToClipboard(context, this, it)
                    }
                )
        }
    }

}
