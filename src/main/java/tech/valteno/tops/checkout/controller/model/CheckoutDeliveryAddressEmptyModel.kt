/*
 * Renders the delivery address placeholder shown when no address is chosen. The title is marked as
 * required, and every click sends a DELIVERY_ADDRESS section event through checkoutSectionRelay.
 * The single isShippingAvailable flag picks the button's text, icon, icon position and icon size
 * together, so the two looks stay consistent.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlin.jvm.JvmField

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayAsRequiredFieldAlwaysStar
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutDeliveryAddressEmptyBinding

@EpoxyModelClass(layout = R.layout.list_new_item_checkout_delivery_address_empty)
abstract class CheckoutDeliveryAddressEmptyModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutDeliveryAddressEmptyBinding>() {

    @EpoxyAttribute
    lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>

    /**
     * Left at its default of false, the button shows the add text with the add-circle icon.
     */
    @EpoxyAttribute
    @JvmField
    var isShippingAvailable: Boolean = false

    override fun ListNewItemCheckoutDeliveryAddressEmptyBinding.bind(context: Context) {
        textViewDeliveryAddressTitle.displayAsRequiredFieldAlwaysStar()
        // When it is true, the button shows the hint text with a right arrow at the end; when it
        // is false, it shows the add text with an add-circle icon at the start.
        buttonDeliveryAddress.setText(if (isShippingAvailable) R.string.checkout_delivery_address_hint else R.string.checkout_delivery_address_add_hint)
        buttonDeliveryAddress.iconGravity = if (isShippingAvailable) MaterialButton.ICON_GRAVITY_END else MaterialButton.ICON_GRAVITY_START
        // The arrow and the add icon use separate size dimensions, resolved to pixels here.
        buttonDeliveryAddress.iconSize = context.resources.getDimensionPixelSize(if (isShippingAvailable) R.dimen.checkout_arrow_icon_size else R.dimen.checkout_add_icon_size)
        buttonDeliveryAddress.setIconResource(if (isShippingAvailable) R.drawable.ic_keyboard_arrow_right else R.drawable.ic_add_circle)
        buttonDeliveryAddress
                .clicks()
                .map { CheckoutSectionRelay(CheckoutSection.DELIVERY_ADDRESS) }
                .subscribeBy(onNext = checkoutSectionRelay::accept)
    }
}
