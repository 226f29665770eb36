/*
 * Epoxy model for the redeem-full-amount payment row. On bind it marks the container active or
 * inactive depending on whether a delivery time slot is selected. It labels the button with the
 * chosen payment method's title, or a default string. Button clicks go into the shared checkout
 * section relay as a PAYMENT_METHOD section event.
 */
package tech.valteno.tops.checkout.controller.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.jvm.JvmField
import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.base.extension.setViewActive
import tech.valteno.tops.base.extension.setViewInactive
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.constant.CheckoutSection
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay
import tech.valteno.tops.databinding.ListNewItemCheckoutPaymentRedeemFullAmountBinding

@EpoxyModelClass(layout = R.layout.list_new_item_checkout_payment_redeem_full_amount)
abstract class CheckoutPaymentRedeemFullAmountModel :
    EpoxyViewBindingModelWithHolder<ListNewItemCheckoutPaymentRedeemFullAmountBinding>() {

    @EpoxyAttribute
    lateinit var checkoutSectionRelay: Relay<CheckoutSectionRelay>

    @EpoxyAttribute
    @JvmField
    var topsDeliveryTimeSlotSelected: Boolean = false

    /**
     * This field is not an EpoxyAttribute, so Epoxy does not compare it when diffing models. Set
     * it before bind; null falls back to the default label.
     */
    var selectedPaymentMethodType: TopsPaymentMethodType? = null

    override fun ListNewItemCheckoutPaymentRedeemFullAmountBinding.bind(
        context: Context
    ) {
        if (topsDeliveryTimeSlotSelected) {
            layoutContainer.setViewActive()
        } else {
            layoutContainer.setViewInactive()
        }

        // The title comes from selectedPaymentMethodType.topsPaymentMethod. If either of these is
        // null, the localized redeem-full-amount string is used instead.
        val paymentMethodSelectedText =
            selectedPaymentMethodType?.topsPaymentMethod?.title ?: context.resources.getString(
                R.string.checkout_payment_redeem_full_amount
            )

        with(buttonPaymentMethod) {
            text = paymentMethodSelectedText
            isCheckable = false
            isEnabled = false

            // Each click becomes a new CheckoutSectionRelay(PAYMENT_METHOD) and is accepted by the
            // relay. A new subscription is created on every bind.
            clicks().map(PaymentMethodClickMapper).subscribeBy(onNext = checkoutSectionRelay::accept)
        }
    }

    /**
     * A stateless singleton that ignores the Unit click value, so all bound rows share one mapper.
     */
    private object PaymentMethodClickMapper : Function<Unit, CheckoutSectionRelay> {
        override fun apply(t: Unit): CheckoutSectionRelay =
            CheckoutSectionRelay(CheckoutSection.PAYMENT_METHOD)
    }
}
