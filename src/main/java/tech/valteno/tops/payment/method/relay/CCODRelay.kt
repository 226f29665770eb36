/*
 * Pairs one TopsCCODItem with its TopsPaymentMethodType so both travel as a single value.
 */
package tech.valteno.tops.payment.method.relay

import tech.valteno.tops.checkout.model.TopsCCODItem
import tech.valteno.tops.checkout.model.TopsPaymentMethodType

data class CCODRelay(
    val topsCCODItem: TopsCCODItem,
    val topsPaymentMethodType: TopsPaymentMethodType
)
