/*
 * Renders the checkout billing address section from its attributes and sends user actions back to
 * the controller through three relays. The container is active only once a delivery time slot is
 * selected. The address fields, the enable switch and a read-more line are then filled in.
 * Finally, Rx subscriptions turn switch toggles, read-more taps and change-button clicks into
 * relay events.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import android.text.method.LinkMovementMethod

import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlin.jvm.JvmField

import tech.valteno.tops.R
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.append
import tech.valteno.tops.base.extension.appendSpace
import tech.valteno.tops.base.extension.setViewActive
import tech.valteno.tops.base.extension.setViewInactive
import tech.valteno.tops.base.model.constant.AddressBillingType
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutBillingEnableRelay
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.checkout.relay.CheckoutTaxInvoiceReadMoreRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutBillingAddressSectionBinding

@EpoxyModelClass(layout = R.layout.list_new_item_checkout_billing_address_section)
abstract class CheckoutBillingAddressSectionModel : EpoxyViewBindingModelWithHolder<ListNewItemCheckoutBillingAddressSectionBinding>() {

    /**
     * Each relay and selectedBillingAddress is lateinit and must be set before bind runs, or
     * reading it throws.
     */
    @EpoxyAttribute
    lateinit var checkoutBillingEnableRelay: Relay<CheckoutBillingEnableRelay>

    @EpoxyAttribute
    lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>

    @EpoxyAttribute
    lateinit var checkoutTaxInvoiceReadMoreRelay: Relay<CheckoutTaxInvoiceReadMoreRelay>

    /**
     * Shows the state the controller holds; the switch only reports toggles that differ from it.
     */
    @EpoxyAttribute
    @JvmField
    var isBillingEnabled: Boolean = false

    @EpoxyAttribute
    lateinit var selectedBillingAddress: TopsAddress

    @EpoxyAttribute
    @JvmField
    var topsDeliveryTimeSlotSelected: Boolean = false

    override fun ListNewItemCheckoutBillingAddressSectionBinding.bind(context: Context) {
        if (topsDeliveryTimeSlotSelected) {
            layoutContainer.setViewActive()
        } else {
            layoutContainer.setViewInactive()
        }
        // This is set before the checkedChanges subscription, and skipInitialValue drops the value
        // emitted on subscribe, so binding itself never sends an event.
        switchEnabled.isChecked = isBillingEnabled
        selectedBillingAddress.run {
            // The company name wins unless it is empty or "N/A"
            textViewName.text = company.takeIf { it.isNotEmpty() && it != "N/A" } ?: getName()
            textViewTaxNo.text = vatId
            // The branch number is visible only for the COMPANY billing type, though its text is
            // always set.
            textViewBranchNo.isVisible = addressBillingType == AddressBillingType.COMPANY
            textViewBranchNo.text = branchId
            textViewAddress.text = detailText()
            textViewReadMore.text = buildSpannedString {
                append(
                    context,
                    textRes = R.string.checkout_tax_invoice_read_more,
                    textColorRes = R.color.colorGreyT1P,
                    textSizeRes = R.dimen.text_view_tax_invoice
                )
                appendSpace()
                // The trailing lambda of this underlined part runs on tap and pushes a read-more
                // event; the first part has no handler.
                append(
                    context,
                    textRes = R.string.read_more,
                    textColorRes = R.color.colorGreyT1P,
                    textSizeRes = R.dimen.text_view_tax_invoice,
                    isUnderline = true
                ) {
                    checkoutTaxInvoiceReadMoreRelay.accept(CheckoutTaxInvoiceReadMoreRelay(true))
                }
            }
        }
        // Clickable spans in a TextView get taps only with LinkMovementMethod, so without this the
        // read-more lambda would not fire.
        textViewReadMore.movementMethod = LinkMovementMethod.getInstance()
        switchEnabled
            .checkedChanges()
            .skipInitialValue()
            // Only forward changes that differ from the bound state
            .filter { it != isBillingEnabled }
            .map { CheckoutBillingEnableRelay(it) }
            .subscribeBy(onNext = checkoutBillingEnableRelay::accept)
        // Each click asks the controller to open the BILLING_ADDRESS section.
        buttonChange
            .clicks()
            .map { CheckoutSectionRelay(CheckoutSection.BILLING_ADDRESS) }
            .subscribeBy(onNext = checkoutSectionRelay::accept)
    }
}
