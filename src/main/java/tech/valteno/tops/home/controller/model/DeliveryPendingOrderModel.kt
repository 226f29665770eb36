/*
 * Binds one pending delivery order to a list card. It shows the status and payment labels, and a
 * shipping line that says today or tomorrow when the parsed date matches. It also shows an icon
 * chosen by delivery type and forwards card taps to a relay. Both lateinit attributes must be set
 * before bind runs, or reading them throws.
 */
package tech.valteno.tops.home.controller.model

import android.annotation.SuppressLint
import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.loadDrawableAsGif
import tech.valteno.tops.databinding.ListNewItemDeliveryPendingOrderBinding
import tech.valteno.tops.home.relay.DeliveryPendingOrderRelay
import tech.valteno.tops.my_order_history.model.constant.OrderDeliveryType
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder
import timber.log.Timber

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.list_new_item_delivery_pending_order)
abstract class DeliveryPendingOrderModel : EpoxyViewBindingModelWithHolder<ListNewItemDeliveryPendingOrderBinding>() {

    /**
     * The order whose labels, shipping date, slot time, increment id and delivery type fill the
     * card.
     */
    @EpoxyAttribute
    lateinit var deliveryPendingOrder: DeliveryPendingOrder

    /**
     * Receives one DeliveryPendingOrderRelay per card tap, wrapping the order bound at that time.
     */
    @EpoxyAttribute
    lateinit var deliveryPendingOrderRelay: Relay<DeliveryPendingOrderRelay>

    override fun ListNewItemDeliveryPendingOrderBinding.bind(context: Context) {
        val order = deliveryPendingOrder
        textViewOrderStatus.text = deliveryPendingOrder.orderStatusLabel
        textViewPaymentMethod.text = deliveryPendingOrder.paymentMethodLabel
        // A null shipping date skips this block and shows the reschedule message instead.
        order.shippingDate?.let { shippingDate ->
            // An unparseable date falls back to day 0, which matches neither today nor tomorrow
            val shippingDayOfYear = shippingDate
                .runCatching {
                    // Only the day of year is kept for the comparison below.
                    LocalDate.parse(
                        this,
                        DateTimeFormatter.ofPattern("dd/MM/yyyy")
                    ).dayOfYear
                }
                .getOrDefault(0)
            val todayDayOfYear = LocalDate.now().dayOfYear
            // On the last day of a year, plusDays(1) rolls over, so tomorrowDayOfYear is 1.
            val tomorrowDayOfYear = LocalDate.now().plusDays(1).dayOfYear
            val shippingSlotDay = when {
                shippingDayOfYear == todayDayOfYear -> context.resources.getString(R.string.home_delivery_shipping_slot_today)
                shippingDayOfYear == tomorrowDayOfYear -> context.resources.getString(R.string.home_delivery_shipping_slot_tomorrow)
                else -> order.displayShippingDate
            }
            // Shows the day, then the slot time, then the increment id in brackets, for example
            // "<today text>, <slot time> (<increment id>)".
            textViewShippingDate.text = "${shippingSlotDay!!}, ${order.shippingSlotTime} (${order.incrementId})"
        } ?: run {
            textViewShippingDate.text =
                context.resources.getString(R.string.home_delivery_reschedule_status_message)
        }
        // The three standard types share one icon and express uses another. Any other type only
        // logs and leaves the image as it was.
        when (order.orderDeliveryType) {
            OrderDeliveryType.STANDARD_MDS, OrderDeliveryType.STANDARD_LOCAL, OrderDeliveryType.STANDARD_PCRM ->
                imageViewDeliveryPendingOrder.loadDrawableAsGif(
                    context,
                    R.drawable.ic_delivery_standard
                )
            OrderDeliveryType.TOPS_EXPRESS ->
                imageViewDeliveryPendingOrder.loadDrawableAsGif(
                    context,
                    R.drawable.ic_delivery_express
                )
            else -> Timber.d("No op")
        }
        // Each tap emits once and is mapped to a new wrapper around the current order before
        // reaching the relay.
        cardViewDeliveryPendingOrder.clicks()
            .map { DeliveryPendingOrderRelay(deliveryPendingOrder) }.subscribeBy(
                onNext = deliveryPendingOrderRelay::accept
            )
    }
}
