/*
 * Binds the heading for one shipping method: its title, a logo shown only for express delivery,
 * and an optional hint taken from the time slot description.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemDeliverySlotHeaderBinding
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfo

@EpoxyModelClass(layout = R.layout.list_new_item_delivery_slot_header)
abstract class DeliverySlotHeaderModel : EpoxyViewBindingModelWithHolder<ListNewItemDeliverySlotHeaderBinding>() {

    @EpoxyAttribute
    lateinit var topsDeliveryTimeSlotInfo: TopsDeliveryTimeSlotInfo

    override fun ListNewItemDeliverySlotHeaderBinding.bind(context: Context) {

        // Inside apply, this refers to the slot info, so the views are reached through this@bind.
        topsDeliveryTimeSlotInfo.apply {
            this@bind.textViewTitle.text  = this.topsShippingMethod.methodTitle

            this@bind.llLogo.isVisible = this.isExpressDelivery()

            // Both branches set visibility because a recycled view may still carry the hint state
            // of the previous model; an empty description hides the hint.
            if (this.topsShippingMethod.timeSlotDescription.isNotEmpty()) {
                this@bind.textViewHint.apply {
                    text = topsShippingMethod.timeSlotDescription
                    isVisible = true
                }
            } else {
                this@bind.textViewHint.isVisible = false
            }
        }
    }
}
