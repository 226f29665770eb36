/*
 * Epoxy list item shown while no delivery slot has been chosen. It draws a required-field title
 * and a slot button, and a tap on the button pushes a DELIVERY_SLOT event onto the shared
 * checkoutSectionRelay. The button's look depends on isPopupErrorVisible, which is read on each
 * bind.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayAsRequiredFieldAlwaysStar
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutDeliverySlotEmptyBinding

@EpoxyModelClass
abstract class CheckoutDeliveryEmptySlotModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutDeliverySlotEmptyBinding>() {
    @EpoxyAttribute lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>
    /**
     * Defaults to false, so the button uses grey styling unless the caller sets it.
     */
    @EpoxyAttribute @JvmField var isPopupErrorVisible = false



    override fun getDefaultLayout(): Int = R.layout.list_new_item_checkout_delivery_slot_empty


    private fun onDeliverySlotClick(model: CheckoutDeliveryEmptySlotModel, view: View) {
        model.checkoutSectionRelay.accept(CheckoutSectionRelay(CheckoutSection.DELIVERY_SLOT))
    }


    override fun ListNewItemCheckoutDeliverySlotEmptyBinding.bind(context: Context) {
        apply {
            textViewDeliverySlotTitle.text = context.getString(R.string.checkout_delivery_slot)
            // Adds the required marker to the title after its text is set.
            textViewDeliverySlotTitle.displayAsRequiredFieldAlwaysStar()
            buttonDeliverySlot.apply {
                // Both branches set both the text colour and the stroke. A recycled view therefore
                // never keeps red styling from an earlier bind. For example, true gives red text
                // and a red stroke, and false gives grey text and a transparent stroke.
                if (isPopupErrorVisible) {
                    setTextColor(ContextCompat.getColor(context, R.color.redPrimary))
                    setStrokeColorResource(R.color.redPrimary)
                }
                else {
                    setTextColor(ContextCompat.getColor(context, R.color.greyTextColor))
                    setStrokeColorResource(R.color.transparent)
                }
            }
            // The listener is set again on each bind so it always points at the model currently
            // bound.
            buttonDeliverySlot.setOnClickListener { onDeliverySlotClick(this@CheckoutDeliveryEmptySlotModel, it) }
        }

    }
}
