/*
 * Wraps a single isChecked flag in an immutable value with structural equality.
 */
package tech.valteno.tops.checkout.relay

data class CheckoutT1InformationEnableRelay(
  val isChecked: Boolean
)
