/*
 * Carries the checked state for enabling billing as one value.
 */
package tech.valteno.tops.checkout.relay

data class CheckoutBillingEnableRelay(val isChecked: Boolean)
