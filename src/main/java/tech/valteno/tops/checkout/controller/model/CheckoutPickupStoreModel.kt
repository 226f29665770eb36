/*
 * An Epoxy row for the pickup store already chosen. It fills the titles, the store's display name
 * and its phone number from storePickupInfo. Its change button pushes PICKUP_LOCATION into the
 * section relay, the same request the empty-store row sends.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutDeliveryPickupStoreBinding

/**
 * The checkout row of the chosen pickup store: its name and phone; "change" asks the checkout to
 * open the pickup-location section again.
 */
@EpoxyModelClass
abstract class CheckoutPickupStoreModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutDeliveryPickupStoreBinding>() {
    @EpoxyAttribute lateinit var storePickupInfo: TopsStorePickupInfo
    @EpoxyAttribute lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>

    override fun ListNewItemCheckoutDeliveryPickupStoreBinding.bind(context: Context) {
        textViewDeliveryPickupStoreTitle.text = context.getString(R.string.pickup_store_at)
        textViewPickupAt.text = context.getString(R.string.pickup_at)
        textViewName.text = storePickupInfo.displayDeliveryTo
        // The phone number is a format argument of checkout_pickup_tel, so that string resource
        // decides the text around the number.
        textViewPhoneNo.text = context.getString(R.string.checkout_pickup_tel, storePickupInfo.contactPhone)
        buttonChange.setOnClickListener { checkoutSectionRelay.accept(CheckoutSectionRelay(CheckoutSection.PICKUP_LOCATION)) }
    }
}
