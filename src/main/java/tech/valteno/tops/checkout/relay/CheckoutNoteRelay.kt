/*
 * Carries a checkout note string as a single immutable value.
 */
package tech.valteno.tops.checkout.relay

data class CheckoutNoteRelay(val note: String)
