/*
 * Carries a CVV string as a single immutable value.
 */
package tech.valteno.tops.checkout.relay

data class CheckoutCvvRelay(val cvv: String)
