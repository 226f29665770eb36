/*
 * Gives each Epoxy model class here a builder function on ModelCollector: it creates the generated
 * underscore model, runs the caller's block on it to set the attributes, and adds the model to the
 * collector.
 */
package tech.valteno.tops.payment.method.controller.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.creditCard(
    modelInitializer: CreditCardModelBuilder.() -> Unit,
) {
    add(CreditCardModel_().apply(modelInitializer))
}

inline fun ModelCollector.creditCardOnDelivery(
    modelInitializer: CreditCardOnDeliveryModelBuilder.() -> Unit,
) {
    add(CreditCardOnDeliveryModel_().apply(modelInitializer))
}

inline fun ModelCollector.newCreditCard(
    modelInitializer: NewCreditCardModelBuilder.() -> Unit,
) {
    add(NewCreditCardModel_().apply(modelInitializer))
}

inline fun ModelCollector.paymentMethod(
    modelInitializer: PaymentMethodModelBuilder.() -> Unit,
) {
    add(PaymentMethodModel_().apply(modelInitializer))
}
