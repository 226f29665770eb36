/*
 * Builds the Epoxy model list for the payment-method screen from a PaymentMethodViewState and
 * wires user events through four PublishRelays. The same four relay instances are handed to every
 * model, and callers subscribe to them through the bind methods, which expose them only as
 * Observable. When the state has no method types but does have saved cards, a single credit-card
 * model is built. Otherwise there is one model for each enabled method type, each paired with its
 * caption from config.
 */
package tech.valteno.tops.payment.method.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import tech.valteno.tops.checkout.model.TopsPaymentMethod
import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.payment.method.controller.model.PaymentMethodModel_
import tech.valteno.tops.payment.method.model.PaymentMethodViewState
import tech.valteno.tops.payment.method.relay.CCODRelay
import tech.valteno.tops.payment.method.relay.CreditCardRelay
import tech.valteno.tops.payment.method.relay.PaymentMethodRelay

class PaymentMethodController @Inject constructor() :
    TypedEpoxyController<PaymentMethodViewState>() {

    /**
     * A PublishRelay does not replay earlier events and never terminates, so subscribers must bind
     * before the events they want to see are emitted.
     */
    private val paymentMethodRelay by lazy { PublishRelay.create<PaymentMethodRelay>() }
    private val creditCardRelay by lazy { PublishRelay.create<CreditCardRelay>() }
    private val removeCreditCardRelay by lazy { PublishRelay.create<CreditCardRelay>() }
    private val ccodRelay by lazy { PublishRelay.create<CCODRelay>() }

    fun bindCCODRelay(): Observable<CCODRelay> = ccodRelay

    fun bindCreditCardRelay(): Observable<CreditCardRelay> = creditCardRelay

    fun bindPaymentMethodRelay(): Observable<PaymentMethodRelay> = paymentMethodRelay

    fun bindRemoveCreditCardRelay(): Observable<CreditCardRelay> = removeCreditCardRelay
    /**
     * A null state adds no models.
     */
    override fun buildModels(paymentMethodViewState: PaymentMethodViewState?) {
        paymentMethodViewState?.let { viewState ->
            if (viewState.paymentMethodTypes.isEmpty() && viewState.creditCards.isNotEmpty()) {
                // Because only one model is built here, a fixed id is enough. Its type is a
                // CreditCard wrapping a default TopsPaymentMethod with the flag set to false.
                PaymentMethodModel_()
                    .id("PAYMENT_METHOD")
                    .creditCards(viewState.creditCards)
                    .topsCCOD(viewState.topsCCOD)
                    .isSeasonal(viewState.isSeasonal)
                    .topsPaymentMethodType(
                        TopsPaymentMethodType.CreditCard(
                            TopsPaymentMethod(),
                            false
                        )
                    )
                    .paymentMethodRelay(paymentMethodRelay)
                    .creditCardRelay(creditCardRelay)
                    .removeCreditCardRelay(removeCreditCardRelay)
                    .ccodRelay(ccodRelay)
                    .addTo(this)
            } else {
                // Each type is paired with the first caption whose code matches its method code,
                // or with null if none does. Model ids come from the method code, so each enabled
                // type needs a distinct code for Epoxy to keep the models apart.
                viewState.paymentMethodTypes.map {
                    it to viewState.topsPaymentMethodConfig.paymentMethodCaption.find { caption ->
                        caption.code == it.topsPaymentMethod.code
                    }
                }.filter {
                    // Disabled types are dropped after pairing, so three types with one disabled
                    // give two models.
                    it.first.isEnabled
                }.forEach { (type, caption) ->
                    PaymentMethodModel_()
                        .id(type.topsPaymentMethodCode.code)
                        .creditCards(viewState.creditCards)
                        .apply {
                            // When no caption matched, topsPaymentCaption is not set and the model
                            // keeps its default.
                            caption?.let {
                                topsPaymentCaption(it)
                            }
                        }
                        .topsCCOD(viewState.topsCCOD)
                        .isSeasonal(viewState.isSeasonal)
                        .topsPaymentMethodType(type)
                        .paymentMethodRelay(paymentMethodRelay)
                        .creditCardRelay(creditCardRelay)
                        .removeCreditCardRelay(removeCreditCardRelay)
                        .ccodRelay(ccodRelay)
                        .addTo(this)
                }
            }
        }
    }
}
