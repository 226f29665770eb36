/*
 * Shows the add-credit-card row as an Epoxy model whose only behavior is reporting taps. It sends
 * the same CreditCardRelay type to creditCardRelay as the saved-card rows, and savedCard is null
 * only for events from this row.
 */
package tech.valteno.tops.payment.method.controller.model

import android.content.Context

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay

import io.reactivex.rxjava3.kotlin.subscribeBy

import tech.valteno.tops.R
import tech.valteno.tops.base.epoxy.EpoxyViewBindingModelWithHolder
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.databinding.ListNewItemAddCreditCardBinding
import tech.valteno.tops.payment.method.relay.CreditCardRelay

import timber.log.Timber

@EpoxyModelClass(layout = R.layout.list_new_item_add_credit_card)
abstract class NewCreditCardModel  : EpoxyViewBindingModelWithHolder<ListNewItemAddCreditCardBinding>() {

    @EpoxyAttribute
    lateinit var paymentMethodType: TopsPaymentMethodType.CreditCard

    @EpoxyAttribute
    lateinit var creditCardRelay: Relay<CreditCardRelay>

    override fun ListNewItemAddCreditCardBinding.bind(context: Context) {
        // Every click sends a null savedCard and a copy of the type with isSelect false, whereas a
        // saved-card tap marks both as selected; errors in the stream are logged through Timber at
        // debug level.
        selectorView
                .clicks()
                .map { CreditCardRelay(
                        savedCard = null,
                        topsPaymentMethodType = paymentMethodType.copy(
                                isSelect = false
                        )
                ) }
                .subscribeBy(
                        onNext = creditCardRelay::accept,
                        onError = Timber::d
                )
    }
}
