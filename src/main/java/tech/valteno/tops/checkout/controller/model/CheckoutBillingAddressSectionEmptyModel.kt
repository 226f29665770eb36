/*
 * Renders the billing-address part of checkout as a switch, an address button and a read-more
 * label, all styled from three boolean attributes. Binding first applies view state from those
 * flags and then subscribes to the switch and button. Their events are mapped into relay messages,
 * so the screen hears about user actions only through the three relays passed in as attributes.
 * The read-more link sends its own event through a third relay.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.buildSpannedString
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.append
import tech.valteno.tops.base.extension.appendSpace
import tech.valteno.tops.base.extension.displayAsRequiredFieldAlwaysStar
import tech.valteno.tops.base.extension.setViewActive
import tech.valteno.tops.base.extension.setViewInactive
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutBillingEnableRelay
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.checkout.relay.CheckoutTaxInvoiceReadMoreRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutBillingAddressSectionEmptyBinding

@EpoxyModelClass(layout = R.layout.list_new_item_checkout_billing_address_section_empty)
abstract class CheckoutBillingAddressSectionEmptyModel :
    EpoxyViewBindingModelWithHolder<ListNewItemCheckoutBillingAddressSectionEmptyBinding>() {

    @EpoxyAttribute
    lateinit var checkoutBillingEnableRelay: Relay<CheckoutBillingEnableRelay>

    @EpoxyAttribute
    lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>

    @EpoxyAttribute
    lateinit var checkoutTaxInvoiceReadMoreRelay: Relay<CheckoutTaxInvoiceReadMoreRelay>

    /**
     * When true, the button reads as an existing-address link: arrow icon at the end, arrow size.
     * When false, it shows an add icon at the start.
     */
    @EpoxyAttribute
    @JvmField
    var isBillingAvailable: Boolean = false

    /**
     * Drives the switch position, the button's visibility and whether the title carries the
     * required star.
     */
    @EpoxyAttribute
    @JvmField
    var isBillingEnabled: Boolean = false

    /**
     * Chooses whether the whole container is shown as active or inactive.
     */
    @EpoxyAttribute
    @JvmField
    var topsDeliveryTimeSlotSelected: Boolean = false

    /**
     * Builds a grey label followed by a space and a bold, underlined clickable "read more" span.
     */
    private fun bindReadMoreText(
        binding: ListNewItemCheckoutBillingAddressSectionEmptyBinding,
        switchEnabled: Boolean,
        context: Context
    ) {
        // A checked switch picks the read-more wording and an unchecked one picks the optional
        // wording.
        val textRes = context.run {
            if (switchEnabled) R.string.checkout_tax_invoice_read_more else R.string.checkout_tax_invoice_optional
        }
        binding.textViewReadMore.text = buildSpannedString {
            append(
                context = context,
                textRes = textRes,
                textColorRes = R.color.colorGreyT1P,
                textSizeRes = R.dimen.text_view_tax_invoice
            )
            appendSpace()
            append(
                context = context,
                textRes = R.string.read_more,
                textColorRes = R.color.colorGreyT1P,
                textSizeRes = R.dimen.text_view_tax_invoice,
                isBold = true,
                isUnderline = true
            ) {
                // Tapping the span pushes an event carrying true into the read-more relay.
                onReadMoreClicked(this@CheckoutBillingAddressSectionEmptyModel)
            }
        }
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.textViewReadMore.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onReadMoreClicked(model: CheckoutBillingAddressSectionEmptyModel) {
        model.checkoutTaxInvoiceReadMoreRelay.accept(CheckoutTaxInvoiceReadMoreRelay(true))
    }

    override fun ListNewItemCheckoutBillingAddressSectionEmptyBinding.bind(context: Context) {
        if (topsDeliveryTimeSlotSelected) {
            layoutContainer.setViewActive()
        } else {
            layoutContainer.setViewInactive()
        }

        // The switch is set before the subscription below, and that subscription skips its initial
        // value, so this programmatic set is never forwarded.
        switchEnabled.isChecked = isBillingEnabled
        buttonBillingAddress.visibility = if (isBillingEnabled) View.VISIBLE else View.GONE
        if (isBillingEnabled) {
            textViewBillingAddressTitle.text = context.resources.run {
                getString(R.string.checkout_billing_address)
            }
            textViewBillingAddressTitle.displayAsRequiredFieldAlwaysStar()
        } else {
            textViewBillingAddressTitle.text = context.resources.run {
                getString(R.string.checkout_billing_address_optional)
            }
        }
        buttonBillingAddress.setText(
            if (isBillingAvailable) R.string.checkout_billing_address_hint else R.string.checkout_billing_address_add_hint
        )
        buttonBillingAddress.iconGravity = if (isBillingAvailable) {
            MaterialButton.ICON_GRAVITY_END
        } else {
            MaterialButton.ICON_GRAVITY_START
        }
        buttonBillingAddress.iconSize = context.resources.getDimensionPixelSize(
            if (isBillingAvailable) R.dimen.checkout_arrow_icon_size else R.dimen.checkout_add_icon_size
        )
        buttonBillingAddress.setIconResource(
            if (isBillingAvailable) R.drawable.ic_keyboard_arrow_right else R.drawable.ic_add_circle
        )
        // The switch state passed here equals isBillingEnabled, because it was assigned a few
        // lines above.
        bindReadMoreText(this, switchEnabled.isChecked, context)

        // Only user changes that differ from the bound flag reach the relay. For example, if the
        // flag is bound false and the user turns the switch on, the relay receives an event
        // carrying true.
        switchEnabled.checkedChanges()
            .skipInitialValue()
            .filter { it != isBillingEnabled }
            .map(BillingEnableMapper)
            .subscribeBy(onNext = checkoutBillingEnableRelay::accept)

        // Each button click sends a section event for BILLING_ADDRESS.
        buttonBillingAddress.clicks()
            .map(BillingAddressClickMapper)
            .subscribeBy(onNext = checkoutSectionRelay::accept)
    }

    /**
     * Wraps the switch's new checked state in a relay event.
     */
    private object BillingEnableMapper : Function<Boolean, CheckoutBillingEnableRelay> {
        override fun apply(isChecked: Boolean): CheckoutBillingEnableRelay = CheckoutBillingEnableRelay(isChecked)
    }

    /**
     * Ignores the click's Unit value and always yields the BILLING_ADDRESS section event.
     */
    private object BillingAddressClickMapper : Function<Unit, CheckoutSectionRelay> {
        override fun apply(it: Unit): CheckoutSectionRelay = CheckoutSectionRelay(CheckoutSection.BILLING_ADDRESS)
    }
}
