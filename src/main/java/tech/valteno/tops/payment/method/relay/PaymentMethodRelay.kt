/*
 * Wraps a single TopsPaymentMethodType so it travels as one value.
 */
package tech.valteno.tops.payment.method.relay

import tech.valteno.tops.checkout.model.TopsPaymentMethodType

data class PaymentMethodRelay(
    val topsPaymentMethodType: TopsPaymentMethodType
)
