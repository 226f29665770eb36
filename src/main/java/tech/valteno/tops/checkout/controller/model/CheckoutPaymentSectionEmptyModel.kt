/*
 * Epoxy model for the payment section before a method is chosen. On bind it works out the button's
 * text and stroke colors from the delivery-slot and popup-error flags, and shows or hides the
 * full-payment and reminder views from their flags. It marks the title as a required field and
 * sends button clicks to the checkout section relay as PAYMENT_METHOD events. Each flag and the
 * relay are EpoxyAttributes, so changing any of them makes Epoxy treat the model as changed.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.displayAsRequiredFieldAlwaysStar
import tech.valteno.tops.base.extension.setViewActive
import tech.valteno.tops.base.extension.setViewInactive
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutPaymentSectionEmptyBinding

@EpoxyModelClass(layout = R.layout.list_new_item_checkout_payment_section_empty)
abstract class CheckoutPaymentSectionEmptyModel :
    EpoxyViewBindingModelWithHolder<ListNewItemCheckoutPaymentSectionEmptyBinding>() {

    @EpoxyAttribute
    lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>

    @EpoxyAttribute
    @JvmField
    var topsDeliveryTimeSlotSelected: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isTopsPrimeItemInCart: Boolean = false

    /**
     * This flag only matters while a delivery time slot is selected; without a slot the error
     * colors are never applied.
     */
    @EpoxyAttribute
    @JvmField
    var isPopupErrorVisible: Boolean = false

    @EpoxyAttribute
    @JvmField
    var isFullPaymentMethod: Boolean = false

    override fun ListNewItemCheckoutPaymentSectionEmptyBinding.bind(
        context: Context
    ) {
        // The defaults are grey text and a transparent stroke. With a slot selected and the popup
        // error visible, both turn red. With a slot but no error, or with no slot at all, the
        // defaults stay.
        var textColor = ContextCompat.getColor(context, R.color.greyHintColor)
        // Color resource id for the button stroke
        var requiredFieldLabelColor = R.color.transparent

        if (topsDeliveryTimeSlotSelected) {
            layoutContainer.setViewActive()
            if (isPopupErrorVisible) {
                // The text needs a resolved color int for setTextColor, while the stroke keeps a
                // resource id because setStrokeColorResource takes an id.
                textColor = ContextCompat.getColor(context, R.color.redPrimary)
                requiredFieldLabelColor = R.color.redPrimary
            }
        } else {
            layoutContainer.setViewInactive()
        }

        with(fullPaymentMethod) {
            // GONE rather than INVISIBLE, so the hidden view reserves no space in the layout.
            visibility = if (isFullPaymentMethod) View.VISIBLE else View.GONE
        }

        with(buttonPaymentMethod) {
            setTextColor(textColor)
            setStrokeColorResource(requiredFieldLabelColor)
            // Every bind adds another click subscription that maps to a PAYMENT_METHOD section
            // event.
            clicks().map(PaymentMethodClickMapper)
                .subscribeBy(onNext = checkoutSectionRelay::accept)
        }

        with(textViewReminder) {
            visibility = if (isTopsPrimeItemInCart) View.VISIBLE else View.GONE
        }

        // This runs on every bind, whatever the flags are.
        textViewPaymentMethodTitle.displayAsRequiredFieldAlwaysStar()
    }

    private object PaymentMethodClickMapper : Function<Unit, CheckoutSectionRelay> {
        override fun apply(t: Unit): CheckoutSectionRelay =
            CheckoutSectionRelay(CheckoutSection.PAYMENT_METHOD)
    }
}
