/*
 * Renders one delivery time slot row and reports taps on bookable slots through a relay. Before
 * bind, the three attributes are set through DeliverySlotModel_. Bind then uses the slot item to
 * choose between a prime layout (struck-through full cost plus prime cost) and a plain cost text.
 * It also picks a label from availability, booking state and cost, shows a mask over slots that
 * cannot be booked, and colours the row by selection. The listener on maskView calls
 * handleSlotClick, which wraps the item and pushes it to deliveryTimeSlotRelay.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model

import android.content.Context
import android.graphics.Paint
import android.view.View

import androidx.core.content.ContextCompat.getColor

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayPriceSuffix
import tech.valteno.tops.databinding.ListNewItemDeliverySlotBinding
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem
import tech.valteno.tops.delivery_bar.relay.DeliveryTimeSlotRelay

@EpoxyModelClass
abstract class DeliverySlotModel : EpoxyViewBindingModelWithHolder<ListNewItemDeliverySlotBinding>() {

    /**
     * Lateinit, so it must be assigned before a bookable slot is tapped, or accept throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var deliveryTimeSlotRelay: Relay<DeliveryTimeSlotRelay>

    /**
     * Only switches between white-on-red and grey styling in bind; clicks are handled the same
     * either way.
     */
    @EpoxyAttribute
    @JvmField
    var isSelected: Boolean = false

    /**
     * Bind reads this at once, so it must be set before the model is bound.
     */
    @EpoxyAttribute
    lateinit var topsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem

    // Only slots that can still be booked are emitted to the relay.
    private fun handleSlotClick(view: View) {
        // Each qualifying tap emits a new wrapper, so repeated taps on one slot send repeated
        // events.
        if (topsDeliveryTimeSlotInfoItem.isNotAvailableOrFullyBooked.not()) {
            deliveryTimeSlotRelay.accept(
                DeliveryTimeSlotRelay(
                    topsDeliveryTimeSlotInfoItem
                )
            )
        }
    }

    override fun ListNewItemDeliverySlotBinding.bind(context: Context) {
        // ORing the flag keeps existing paint flags, and repeating it on every bind changes
        // nothing after the first time.
        tvFullCost.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        val value = topsDeliveryTimeSlotInfoItem

        textViewTime.text = value.displayTimeSlot

        // The hint group is hidden for every slot in this model.
        groupHint.visibility = View.GONE
        if (value.isPrime) {
            // INVISIBLE rather than GONE keeps the plain cost's space in the layout while the
            // prime group shows.
            tvCost.visibility = View.INVISIBLE
            gPrime.visibility = View.VISIBLE
            // Exact comparison: a fullCost of 0.0 hides the struck price, while any other value,
            // such as 120.0, shows it formatted.
            if (value.fullCost == 0.0) {
                tvFullCost.visibility = View.GONE
            } else {
                tvFullCost.visibility = View.VISIBLE
                tvFullCost.text = value.fullCost.displayPriceSuffix
            }
            // Branch order matters: an unavailable slot with cost 0.0 shows the unavailable text,
            // not free, and a fully booked free slot shows full.
            tvPrimeCost.text = when {
                value.isAvailable.not() -> {
                    context.getString(R.string.delivery_slot_unavailable)
                }
                value.isFullyBooked -> {
                    context.getString(R.string.delivery_slot_full)
                }
                value.cost == 0.0 -> {
                    context.getString(R.string.delivery_slot_free)
                }
                else -> {
                    value.cost.displayPriceSuffix
                }
            }
        } else {
            tvCost.visibility = View.VISIBLE
            gPrime.visibility = View.INVISIBLE
            tvCost.text = when {
                value.isAvailable.not() -> {
                    context.getString(R.string.delivery_slot_unavailable)
                }
                value.isFullyBooked -> {
                    context.getString(R.string.delivery_slot_full)
                }
                value.cost == 0.0 -> {
                    context.getString(R.string.delivery_slot_free)
                }
                else -> {
                    value.cost.displayPriceSuffix
                }
            }
        }

        // This mask only greys the row; clicks still reach maskView, and handleSlotClick filters
        // them.
        maskDisableView.visibility =
            if (value.isNotAvailableOrFullyBooked) View.VISIBLE else View.GONE

        // Both branches set every colour and background, because a recycled row would otherwise
        // keep the previous slot's styling.
        if (isSelected) {
            val whiteColor = getColor(context, android.R.color.white)
            layoutContent.setBackgroundResource(R.drawable.bg_red_selected)
            textViewTime.setTextColor(whiteColor)
            tvCost.setTextColor(whiteColor)
            textViewHint.setTextColor(whiteColor)
            textViewAdditionalCost.setTextColor(whiteColor)
            tvPrimeCost.setTextColor(whiteColor)
            tvFullCost.setTextColor(whiteColor)
        } else {
            val greyColor = getColor(context, R.color.greyTextColor)
            layoutContent.setBackgroundResource(R.drawable.bg_grey_unselected)
            textViewTime.setTextColor(greyColor)
            tvCost.setTextColor(greyColor)
            textViewHint.setTextColor(greyColor)
            textViewAdditionalCost.setTextColor(greyColor)
            // When unselected, prime and full costs get their own colours instead of the shared
            // grey.
            tvPrimeCost.setTextColor(
                getColor(
                    context,
                    R.color.colorTimeSlotCostPrime
                )
            )
            tvFullCost.setTextColor(getColor(context, R.color.colorTimeSlotCostFull))
        }

        // The listener is replaced on each bind so that a recycled view reports this model's slot.
        maskView.setOnClickListener { view -> handleSlotClick(view) }
    }

    override fun getDefaultLayout(): Int = R.layout.list_new_item_delivery_slot
}
