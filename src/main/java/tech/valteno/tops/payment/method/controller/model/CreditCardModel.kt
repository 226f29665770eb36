/*
 * Shows one saved credit card as an Epoxy row and turns a tap on the row into a selection event.
 * Epoxy sets the attributes, then bind shows or hides the divider, hands the card, its payment
 * type and the removal relay to the card view, and sets the row's click listener to call
 * selectCard. selectCard pushes selected copies of the card and type onto creditCardRelay.
 */
package tech.valteno.tops.payment.method.controller.model

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxrelay3.Relay

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.databinding.ListNewItemCreditCardBinding
import tech.valteno.tops.payment.method.relay.CreditCardRelay

@EpoxyModelClass(layout = R.layout.list_new_item_credit_card)
abstract class CreditCardModel(

) : EpoxyViewBindingModelWithHolder<ListNewItemCreditCardBinding>() {

    @EpoxyAttribute
    var showDivider: Boolean = true

    @EpoxyAttribute
    lateinit var creditCard: TopsSavedCard

    @EpoxyAttribute
    var paymentMethodType: TopsPaymentMethodType.CreditCard? = null

    @EpoxyAttribute
    lateinit var creditCardRelay: Relay<CreditCardRelay>

    @EpoxyAttribute
    lateinit var removeCreditCardRelay: Relay<CreditCardRelay>

    private fun selectCard(model: CreditCardModel, view: View) {
        // A tap on a card that is already selected or expired emits nothing.
        if (!model.creditCard.isSelect && !model.creditCard.isExpired()) {
            // The event carries copies with isSelect set to true, so the bound card itself is not
            // changed; a null paymentMethodType gives a null topsPaymentMethodType.
            model.creditCardRelay.accept(
                    CreditCardRelay(
                            savedCard = model.creditCard.copy(
                                    isSelect = true
                            ),
                            topsPaymentMethodType = model.paymentMethodType?.copy(
                                    isSelect = true
                            )
                    )
            )
        }
    }

    override fun ListNewItemCreditCardBinding.bind(context: Context) {
        divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        // Removal events go from the card view straight to removeCreditCardRelay; this model
        // itself only emits selection.
        wCard.bind(creditCard, paymentMethodType, removeCreditCardRelay)
        layoutRoot.setOnClickListener {
            selectCard(this@CreditCardModel, it)
        }
    }
}
