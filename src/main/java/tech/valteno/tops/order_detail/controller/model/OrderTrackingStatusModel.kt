/*
 * Renders one order's tracking card as an Epoxy model. For each status in the list built from
 * topsOrderStatus, it tints the matching step icon green. It shows the tracking button only when
 * the order's first tracking entry has a valid URL. Clicks on the tracking and chat buttons are
 * pushed into the relays passed in as attributes. All four attributes are lateinit, so they must
 * be set before bind runs, and each click subscription is added to the inherited subscriptions
 * container.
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
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.mmonetworking.model.Tracking
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.databinding.ListItemOrderDetailTrackingBinding
import tech.valteno.tops.order_detail.model.constant.TopsOrderStatus
import tech.valteno.tops.order_history.relay.TrackingInfoRelay
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_item_order_detail_tracking)
abstract  class OrderTrackingStatusModel : EpoxyViewBindingModelWithHolder<ListItemOrderDetailTrackingBinding>() {

    @EpoxyAttribute
    lateinit var topsOrderStatus: TopsOrderStatus

    @EpoxyAttribute
    lateinit var topsOrder: TopsOrder

    @EpoxyAttribute
    lateinit var chatRelay: Relay<Boolean>

    @EpoxyAttribute
    lateinit var trackingInfoRelay: Relay<TrackingInfoRelay>

    override fun ListItemOrderDetailTrackingBinding.bind(context: Context) {

        topsOrder.extensionAttributes.run {
            // The list comes from loadFullStatusList for the current status. Only PLACED and
            // PREPARING change any views; any other status is just logged.
            tech.valteno.tops.order_detail.model.constant.TopsOrderStatus.loadFullStatusList(
                topsOrderStatus
            ).forEach {
                when (it) {
                    tech.valteno.tops.order_detail.model.constant.TopsOrderStatus.PLACED -> {

                        // A white icon on a green background marks a step as reached, and SRC_IN
                        // replaces the icon's own colors with the tint.
                        val tintColor =
                            ContextCompat.getColor(context, R.color.white)
                        imageViewOrderPlaced.setColorFilter(
                            tintColor,
                            PorterDuff.Mode.SRC_IN
                        )
                        val btnColor = ContextCompat.getColorStateList(context, R.color.greenMap)
                        imageViewOrderPlaced.backgroundTintList = btnColor

                    }
                    TopsOrderStatus.PREPARING -> {
                        val tintColor =
                            ContextCompat.getColor(context, R.color.white)
                        imageViewOrderPreparing.setColorFilter(
                            tintColor,
                            PorterDuff.Mode.SRC_IN
                        )
                        val btnColor = ContextCompat.getColorStateList(context, R.color.greenMap)
                        imageViewOrderPreparing.backgroundTintList = btnColor

                        // PREPARING also turns the connector view into a green oval, which PLACED
                        // does not do.
                        viewOrderPreparing.setBackgroundResource(R.drawable.button_oval)
                        val color = ContextCompat.getColorStateList(context, R.color.greenMap)
                        viewOrderPreparing.backgroundTintList = color
                        }
                    else -> {
                        
                        Timber.i("info $it")
                    }
                }
            }
        }


        // URLUtil.isValidUrl returns false for null, so an empty trackingInfo list or a missing
        // trackLink hides the button.
        val visible =
            if (URLUtil.isValidUrl(topsOrder.extensionAttributes.trackingInfo.firstOrNull()?.trackLink)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        buttonOrderTracking.visibility = visible


        // Each click sends the first tracking entry to trackingInfoRelay, or a default Tracking()
        // if the list is empty.
        buttonOrderTracking.clicks().map {
            TrackingInfoRelay(topsOrder.extensionAttributes.trackingInfo.firstOrNull() ?: Tracking())
        }.subscribeBy(
            onNext = trackingInfoRelay::accept
        ).addTo(subscriptions)


        // Each chat click emits true into chatRelay, and stream errors are logged through Timber.
        buttonChat.clicks().map { true }.subscribeBy(
            onNext = chatRelay::accept,
            onError = Timber::e
        ).addTo(subscriptions)




    }
}
