/*
 * Epoxy model for a static alcohol notice row in the delivery slot list; its layout comes from the
 * annotation, and it has no attributes.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyModelClass
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.databinding.ListNewItemCheckoutDeliverySlotAlcoholBinding

@EpoxyModelClass(layout = R.layout.list_new_item_checkout_delivery_slot_alcohol)
abstract class DeliverySlotAlcoholModel :
    EpoxyViewBindingModelWithHolder<ListNewItemCheckoutDeliverySlotAlcoholBinding>() {

    /**
     * Nothing to bind, so the inflated layout is shown as is.
     */
    override fun ListNewItemCheckoutDeliverySlotAlcoholBinding.bind(context: Context) {

    }
}
