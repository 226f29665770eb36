/*
 * Carries an optional saved card with an optional TopsPaymentMethodType.CreditCard; either may be
 * null.
 */
package tech.valteno.tops.payment.method.relay

import tech.valteno.tops.checkout.model.TopsPaymentMethodType
import tech.valteno.tops.checkout.model.TopsSavedCard

data class CreditCardRelay(
    val savedCard: TopsSavedCard?,
    val topsPaymentMethodType: TopsPaymentMethodType.CreditCard?
)
