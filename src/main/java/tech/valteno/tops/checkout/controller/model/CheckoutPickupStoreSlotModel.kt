/*
 * An Epoxy row for the pickup slot. With a slot chosen it shows the day and time with a check
 * mark, plus a message when the slot is a default one. With none it shows a placeholder prompt.
 * Any tap pushes PICKUP_SLOT into the section relay.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.isToday
import tech.valteno.tops.base.extension.toDisplayFormat
import tech.valteno.tops.checkout.model.TopsShippingMethodType
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutDeliveryPickupSlotBinding
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem

/**
 * The checkout row of the chosen pickup slot (day and time); tapping it asks the checkout to open
 * the pickup-slot section.
 */
@EpoxyModelClass
abstract class CheckoutPickupStoreSlotModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutDeliveryPickupSlotBinding>() {
    @EpoxyAttribute lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>

    /**
     * Null means no slot is chosen yet. It drives the button text and both visibilities in bind.
     */
    @EpoxyAttribute var selectedTopsDeliveryTimeSlotInfoItem: TopsDeliveryTimeSlotInfoItem? = null
    var selectedTopsShippingMethodType: TopsShippingMethodType? = null

    override fun getDefaultLayout(): Int = R.layout.list_new_item_checkout_delivery_pickup_slot

    override fun ListNewItemCheckoutDeliveryPickupSlotBinding.bind(context: Context) {
        textViewPickupSlotTitle.text = context.getString(R.string.pickup_store_slot)
        val slot = selectedTopsDeliveryTimeSlotInfoItem
        // Example: a slot dated today with displayTimeSlot 10:00-12:00 reads as the today label
        // followed by (10:00-12:00). A slot on another date shows its toDisplayFormat text in
        // place of that label.
        buttonPickupSlot.text = slot?.let {
            val day = if (it.date.isToday()) context.getString(R.string.checkout_delivery_time_slot_today) else it.date.toDisplayFormat
            "$day (${it.displayTimeSlot})"
        } ?: context.getString(R.string.pickup_time_slot)
        imageViewCheck.visibility = if (slot != null) View.VISIBLE else View.GONE
        // isDefaultSlot is compared with true so that a null slot hides the message as well.
        tvSlotMsg.visibility = if (slot?.isDefaultSlot == true) View.VISIBLE else View.GONE
        buttonPickupSlot.setOnClickListener { checkoutSectionRelay.accept(CheckoutSectionRelay(CheckoutSection.PICKUP_SLOT)) }
    }
}
