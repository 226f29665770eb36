/*
 * Renders one Epoxy row for the current step of an active order. The row has a status icon in a
 * coloured circle, a title, detail text, a tracking button, and connector lines above and below
 * the icon. bind first resets the pulsing container and works out the detail text. It then
 * branches on orderCurrentStateType and, for pending orders, on the item's statusType to choose
 * the icon, colours and line sizes. The private helpers do the view work: setStatusIcon tints the
 * icon, the updateTopLine helpers size and colour the top connector, and the showActiveBottomLine
 * helpers reveal the pulsing container and size the bottom connector.
 */
package tech.valteno.tops.order_detail.controller.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.URLUtil

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlin.jvm.JvmField

import timber.log.Timber

import tech.valteno.mmonetworking.model.Tracking
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListItemNewActiveOrderDetailsStatusBinding
import tech.valteno.tops.my_order_history.model.constant.OrderDeliveryType
import tech.valteno.tops.my_order_history.model.constant.OrderStatusType
import tech.valteno.tops.order_detail.model.TopsOrderStatusItem
import tech.valteno.tops.order_detail.model.constant.OrderCurrentStateType
import tech.valteno.tops.order_history.relay.TrackingInfoRelay

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.list_item_new_active_order_details_status)
abstract class NewActiveOrderDetailsStatusModel : EpoxyViewBindingModelWithHolder<ListItemNewActiveOrderDetailsStatusBinding>() {

    /**
     * When true, the preparing and reschedule steps get the medium bottom line instead of the
     * small one, and both top-line helpers use their shorter height.
     */
    @EpoxyAttribute
    @JvmField
    var isShowMore = false

    /**
     * Selects the outer branch of bind; CLOSED also hides the detail text.
     */
    @EpoxyAttribute
    lateinit var orderCurrentStateType: OrderCurrentStateType

    /**
     * Only read for OUT_FOR_DELIVERY, where TOPS_EXPRESS swaps in the express delivery icon.
     */
    @EpoxyAttribute
    lateinit var orderDeliveryType: OrderDeliveryType

    @EpoxyAttribute
    lateinit var orderStatusItem: TopsOrderStatusItem

    /**
     * Receives one TrackingInfoRelay per tracking button click, built from trackingLink at the
     * moment of the click.
     */
    @EpoxyAttribute
    lateinit var trackingInfoRelay: Relay<TrackingInfoRelay>

    /**
     * Reaches the user only through the tracking button, which stays hidden unless
     * URLUtil.isValidUrl accepts this string.
     */
    @EpoxyAttribute
    lateinit var trackingLink: String

    override fun ListItemNewActiveOrderDetailsStatusBinding.bind(context: Context) {
        orderStatusItem.apply {
            // A null message, or one equal to the rejected-status text with case ignored, becomes
            // an empty string, which hides the detail view below. An empty message is replaced by
            // the reschedule status text. For example, message "" shows the reschedule text, while
            // message null shows nothing.
            val statusMessage = message?.let {
                when {
                    it.equals(context.resources.getString(R.string.order_details_rejected), ignoreCase = true) -> ""
                    it.isEmpty() -> context.resources.getString(R.string.home_delivery_reschedule_status_message)
                    else -> it
                }
            } ?: ""
            textViewStatus.text = title
            // The button is shown only for a well-formed URL. The click stream is still wired
            // every bind and sends the link into trackingInfoRelay until the row is unbound.
            buttonTracking.isVisible = URLUtil.isValidUrl(trackingLink)
            buttonTracking
                .clicks()
                .map { TrackingInfoRelay(Tracking(trackLink = trackingLink)) }
                .subscribeBy(onNext = trackingInfoRelay::accept)
                .addTo(subscriptions)
            // Rows are recycled, so any pulse from an earlier bind is stopped and the container is
            // hidden. Only the showActiveBottomLine helpers make it visible again, so every
            // non-pending state and any unhandled pending status leave it hidden.
            layoutStatusContainer.clearAnimation()
            layoutStatusContainer.visibility = View.INVISIBLE
            textViewStatusDetail.text = statusMessage
            textViewStatusDetail.isVisible =
                orderCurrentStateType != OrderCurrentStateType.CLOSED && statusMessage.isNotEmpty()
            when (orderCurrentStateType) {
                OrderCurrentStateType.PENDING -> {
                    when (statusType) {
                        // First step: there is no connector above the icon, and a large animated
                        // connector sits below it.
                        OrderStatusType.ORDER_RECEIVED -> {
                            val orderReceivedColor = OrderStatusType.ORDER_RECEIVED.color
                            viewActiveTopLine.visibility = View.INVISIBLE
                            setStatusIcon(this@bind, OrderStatusType.ORDER_RECEIVED.image, orderReceivedColor)
                            showActiveBottomLineLarge(this@bind, context)
                        }

                        // Short top line in the status colour; the bottom connector is medium or
                        // small depending on isShowMore.
                        OrderStatusType.ORDER_PREPARING -> {
                            val orderPreparingColor = OrderStatusType.ORDER_PREPARING.color
                            updateTopLineShort(this@bind, orderPreparingColor)
                            setStatusIcon(this@bind, OrderStatusType.ORDER_PREPARING.image, orderPreparingColor)
                            if (isShowMore) showActiveBottomLineMedium(this@bind, context)
                            else showActiveBottomLineSmall(this@bind, context)

                        }

                        // Express orders get a dedicated icon in the same colour. The top line is
                        // the long variant and the bottom line the large one.
                        OrderStatusType.OUT_FOR_DELIVERY -> {
                            val outForDeliveryColor = OrderStatusType.OUT_FOR_DELIVERY.color
                            if (orderDeliveryType == OrderDeliveryType.TOPS_EXPRESS) {
                                setStatusIcon(this@bind, R.drawable.ic_order_out_for_delivery_express, outForDeliveryColor)
                            } else {
                                setStatusIcon(this@bind, OrderStatusType.OUT_FOR_DELIVERY.image, outForDeliveryColor)
                            }
                            updateTopLineLong(this@bind, outForDeliveryColor)
                            showActiveBottomLineLarge(this@bind, context)

                        }

                        // Drawn exactly like ORDER_PREPARING, only with the reschedule icon and
                        // colour.
                        OrderStatusType.RESCHEDULE_DELIVERY -> {
                            val rescheduleColor = OrderStatusType.RESCHEDULE_DELIVERY.color
                            updateTopLineShort(this@bind, rescheduleColor)
                            setStatusIcon(this@bind, OrderStatusType.RESCHEDULE_DELIVERY.image, rescheduleColor)
                            if (isShowMore) showActiveBottomLineMedium(this@bind, context)
                            else showActiveBottomLineSmall(this@bind, context)

                        }

                        else -> {
                            // Other pending statuses set no icon or line, so those views keep
                            // whatever the previous bind left on the recycled row.
                            Timber.d("No op")
                        }
                    }
                }

                // updateTopLineShort still applies its height and grey colour, but the line is
                // then hidden along with both bottom views. Only the grey failure icon stays
                // visible.
                OrderCurrentStateType.CANCELED, OrderCurrentStateType.FAILED -> {
                    updateTopLineShort(this@bind, R.color.greyCartRemark)
                    setStatusIcon(this@bind, R.drawable.ic_order_failed, R.color.greyCartRemark)
                    viewActiveTopLine.visibility = View.INVISIBLE
                    viewActiveBottomLine.visibility = View.INVISIBLE
                    viewActiveBottomLineBackground.visibility = View.INVISIBLE
                }

                // Same layout as the failed case, with the success icon and colour.
                OrderCurrentStateType.SUCCESSFUL -> {
                    updateTopLineShort(this@bind, R.color.colorOrderStatusSuccessful)
                    setStatusIcon(this@bind, R.drawable.ic_order_successful, R.color.colorOrderStatusSuccessful)
                    viewActiveTopLine.visibility = View.INVISIBLE
                    viewActiveBottomLine.visibility = View.INVISIBLE
                    viewActiveBottomLineBackground.visibility = View.INVISIBLE
                }

                // Icon only: all connector views are hidden, and the detail text is already hidden
                // by the CLOSED check above.
                OrderCurrentStateType.CLOSED -> {
                    setStatusIcon(this@bind, OrderStatusType.ORDER_CLOSED.image, OrderStatusType.ORDER_CLOSED.color)
                    viewActiveTopLine.visibility = View.INVISIBLE
                    viewActiveBottomLine.visibility = View.INVISIBLE
                    viewActiveBottomLineBackground.visibility = View.INVISIBLE
                }

                else -> {
                    // Any other state leaves the icon and lines as the recycled row had them.
                    Timber.d("No op")
                }
            }
        }
    }

    /**
     * Sizes the connector above the icon from the model's isShowMore: R.dimen.view_eighteen when
     * true, R.dimen.view_thirty_six otherwise. toInt truncates any fractional pixels. color is a
     * colour resource id resolved through ContextCompat.
     */
    private fun updateTopLineLong(
        viewBinding: ListItemNewActiveOrderDetailsStatusBinding,
        color: Int,
    ) {
        viewBinding.viewActiveTopLine.apply {
            visibility = View.VISIBLE
            layoutParams.height =
                (if (isShowMore) resources.getDimension(R.dimen.view_eighteen) else resources.getDimension(R.dimen.view_thirty_six)).toInt()
            setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * Works like updateTopLineLong but uses R.dimen.view_zero when isShowMore is true and
     * R.dimen.view_eight otherwise. With isShowMore the line is marked visible yet has zero
     * height.
     */
    private fun updateTopLineShort(
        viewBinding: ListItemNewActiveOrderDetailsStatusBinding,
        color: Int,
    ) {
        viewBinding.viewActiveTopLine.apply {
            visibility = View.VISIBLE
            layoutParams.height =
                (if (isShowMore) resources.getDimension(R.dimen.view_zero) else resources.getDimension(R.dimen.view_eight)).toInt()
            setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }

    /**
     * Draws the icon white through SRC_IN, which keeps the icon's shape but replaces its colours.
     * It then tints the view's background with the colour resource so the status colour shows
     * behind the icon.
     */
    private fun setStatusIcon(
        binding: ListItemNewActiveOrderDetailsStatusBinding,
        icon: Int,
        color: Int,
    ) {
        binding.imageViewActiveStatus.apply {
            setImageResource(icon)
            setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
            backgroundTintList = ContextCompat.getColorStateList(context, color)
        }
    }

    /**
     * Makes the status container pulse and shows the bottom line and its background, both
     * R.dimen.view_thirty_six tall. Only the foreground line runs the scale-down animation. Both
     * animations are loaded fresh on every call.
     */
    private fun showActiveBottomLineLarge(
        binding: ListItemNewActiveOrderDetailsStatusBinding,
        context: Context,
    ) {
        val pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.pulse)
        val scaleDownAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_down)
        binding.apply {
            layoutStatusContainer.apply {
                visibility = View.VISIBLE
                startAnimation(pulseAnimation)
                requestLayout()
            }
            viewActiveBottomLine.apply {
                visibility = View.VISIBLE
                layoutParams.height =
                    resources.getDimension(R.dimen.view_thirty_six)
                        .toInt()
                startAnimation(scaleDownAnimation)
                // Editing layoutParams.height in place does not by itself schedule a new layout,
                // so requestLayout follows the change.
                requestLayout()
            }
            viewActiveBottomLineBackground.apply {
                visibility = View.VISIBLE
                layoutParams.height =
                    resources.getDimension(R.dimen.view_thirty_six)
                        .toInt()
                requestLayout()
            }
        }
    }

    /**
     * Same steps as showActiveBottomLineLarge, with R.dimen.view_twenty as the height of both
     * bottom views.
     */
    private fun showActiveBottomLineMedium(
        binding: ListItemNewActiveOrderDetailsStatusBinding,
        context: Context,
    ) {
        val pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.pulse)
        val scaleDownAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_down)
        binding.apply {
            layoutStatusContainer.apply {
                visibility = View.VISIBLE
                startAnimation(pulseAnimation)
                requestLayout()
            }
            viewActiveBottomLine.apply {
                visibility = View.VISIBLE
                layoutParams.height =
                    resources.getDimension(R.dimen.view_twenty)
                        .toInt()
                startAnimation(scaleDownAnimation)
                requestLayout()
            }
            viewActiveBottomLineBackground.apply {
                visibility = View.VISIBLE
                layoutParams.height =
                    resources.getDimension(R.dimen.view_twenty)
                        .toInt()
                requestLayout()
            }
        }
    }

    /**
     * Same steps again, with R.dimen.view_eight, the smallest of the three heights.
     */
    private fun showActiveBottomLineSmall(
        binding: ListItemNewActiveOrderDetailsStatusBinding,
        context: Context,
    ) {
        val pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.pulse)
        val scaleDownAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_down)
        binding.apply {
            layoutStatusContainer.apply {
                visibility = View.VISIBLE
                startAnimation(pulseAnimation)
                requestLayout()
            }
            viewActiveBottomLine.apply {
                visibility = View.VISIBLE
                layoutParams.height =
                    resources.getDimension(R.dimen.view_eight)
                        .toInt()
                startAnimation(scaleDownAnimation)
                requestLayout()
            }
            viewActiveBottomLineBackground.apply {
                visibility = View.VISIBLE
                layoutParams.height =
                    resources.getDimension(R.dimen.view_eight)
                        .toInt()
                requestLayout()
            }
        }
    }
}
