/*
 * An Epoxy row for the pickup slot while none is chosen. It marks its title as a required field. A
 * tap pushes PICKUP_SLOT into the section relay so its listener can open the slot section.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayAsRequiredFieldAlwaysStar
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutDeliveryPickupSlotEmptyBinding

/**
 * The checkout row shown while no pickup slot is chosen: tapping it asks the checkout to open that
 * section.
 */
@EpoxyModelClass
abstract class CheckoutPickupStoreSlotEmptyModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutDeliveryPickupSlotEmptyBinding>() {
    @EpoxyAttribute lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>

    override fun ListNewItemCheckoutDeliveryPickupSlotEmptyBinding.bind(context: Context) {
        textViewPickupSlotTitle.text = context.getString(R.string.pickup_store_slot)
        textViewPickupSlotTitle.displayAsRequiredFieldAlwaysStar()
        // The lambda reads the relay property at tap time, and each bind replaces the listener, so
        // the row never keeps an old click handler.
        buttonPickupSlot.setOnClickListener { checkoutSectionRelay.accept(CheckoutSectionRelay(CheckoutSection.PICKUP_SLOT)) }
    }
}
