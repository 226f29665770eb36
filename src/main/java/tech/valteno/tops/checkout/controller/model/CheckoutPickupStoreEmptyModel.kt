/*
 * An Epoxy row for the pickup store while none is chosen. It marks its title as a required field.
 * A tap pushes PICKUP_LOCATION into the section relay so its listener can open that section.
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
import tech.valteno.tops.databinding.ListNewItemCheckoutDeliveryPickupStoreEmptyBinding

/**
 * The checkout row shown while no pickup store is chosen: tapping it asks the checkout to open that
 * section.
 */
@EpoxyModelClass
abstract class CheckoutPickupStoreEmptyModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutDeliveryPickupStoreEmptyBinding>() {
    @EpoxyAttribute lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>

    override fun ListNewItemCheckoutDeliveryPickupStoreEmptyBinding.bind(context: Context) {
        textViewPickupStoreTitle.text = context.getString(R.string.pickup_store_at)
        textViewPickupStoreTitle.displayAsRequiredFieldAlwaysStar()
        // The lambda reads the relay property at tap time, and each bind replaces the listener, so
        // a rebound row never keeps an old click handler.
        buttonPickup.setOnClickListener { checkoutSectionRelay.accept(CheckoutSectionRelay(CheckoutSection.PICKUP_LOCATION)) }
    }
}
