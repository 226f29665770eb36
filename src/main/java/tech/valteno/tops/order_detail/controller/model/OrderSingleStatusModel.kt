/*
 * Renders the order-detail status row as an Epoxy model bound through view binding. On bind it
 * shows the tracking button only when the first tracking entry has a valid link, and sets the
 * icon, tint and texts from the status. It also forwards taps into two relays supplied by the
 * owner: tracking taps send a TrackingInfoRelay and chat taps send true.
 */
package tech.valteno.tops.order_detail.controller.model

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.webkit.URLUtil

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.mmonetworking.model.Tracking
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.databinding.ListItemOrderDetailSingleStatusBinding
import tech.valteno.tops.order_detail.model.constant.TopsOrderStatus
import tech.valteno.tops.order_history.relay.TrackingInfoRelay

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_order_detail_single_status)
abstract class OrderSingleStatusModel :
    EpoxyViewBindingModelWithHolder<ListItemOrderDetailSingleStatusBinding>() {

    /**
     * All four attributes are lateinit, so each must be set on the model before bind runs, or
     * reading it throws.
     */
    @EpoxyAttribute
    lateinit var topsOrderStatus: TopsOrderStatus

    @EpoxyAttribute
    lateinit var topsOrder: TopsOrder

    @EpoxyAttribute
    lateinit var trackingInfoRelay: Relay<TrackingInfoRelay>

    @EpoxyAttribute
    lateinit var chatRelay : Relay<Boolean>

    override fun ListItemOrderDetailSingleStatusBinding.bind(context: Context) {

        val extensionAttributes = topsOrder.extensionAttributes
        // URLUtil.isValidUrl is false for a null or blank link, so an order with no tracking
        // entries or no trackLink hides the button.
        buttonOrderTracking.visibility =
            if (URLUtil.isValidUrl(extensionAttributes.trackingInfo.firstOrNull()?.trackLink)) View.VISIBLE else View.GONE
        // The lambda reads trackingInfo again at click time, and an empty list sends an empty
        // Tracking() rather than skipping the tap.
        buttonOrderTracking.clicks()
            .map { TrackingInfoRelay(extensionAttributes.trackingInfo.firstOrNull() ?: Tracking()) }
            .subscribeBy(onNext = trackingInfoRelay::accept)

        // Only COMPLETED and CANCELED change the views; any other status is just logged, leaving
        // the icon and texts as the layout or an earlier bind left them.
        when (topsOrderStatus) {
            TopsOrderStatus.COMPLETED -> {
                imageViewOrderStatus.setImageResource(R.drawable.ic_package_success)
                imageViewOrderStatus.setColorFilter(
                    ContextCompat.getColor(context, R.color.greenMap),
                    PorterDuff.Mode.SRC_IN
                )
                // Pickup orders get picked-up wording and others get delivered wording; both take
                // the time from the same shipping date-time slot text.
                if (topsOrder.isPickupAtStoreOrderHistory) {
                    textViewOrderDetailDescription.setText(R.string.order_has_been_picked_up)
                    textViewOrderDetailTime.text = context.getString(
                        R.string.picked_up_time,
                        topsOrder.getDisplayShippingDateTimeSlot()
                    )
                } else {
                    textViewOrderDetailDescription.text =
                        context.getText(R.string.order_has_been_delivered)
                    textViewOrderDetailTime.text = context.getString(
                        R.string.delivered_time,
                        topsOrder.getDisplayShippingDateTimeSlot()
                    )
                }
            }
            TopsOrderStatus.CANCELED -> {
                imageViewOrderStatus.setImageResource(R.drawable.ic_package_cancel)
                imageViewOrderStatus.setColorFilter(
                    ContextCompat.getColor(context, R.color.colorPrimary),
                    PorterDuff.Mode.SRC_IN
                )
                textViewOrderDetailDescription.text =
                    context.getText(R.string.order_has_been_canceled)
                // Cleared so a cancelled row shows no time.
                textViewOrderDetailTime.text = ""
            }
            else -> Timber.i("info $topsOrderStatus")
        }

        // Each tap maps to true, so the chat relay only signals that chat was requested.
        buttonChat.clicks()
            .map { true }
            .subscribeBy(
                onError = Timber::e,
                onNext = chatRelay::accept
            )

    }
}
