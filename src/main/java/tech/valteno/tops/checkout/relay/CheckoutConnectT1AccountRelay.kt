/*
 * Carries a click flag for connecting a T1 account, defaulting to true.
 */
package tech.valteno.tops.checkout.relay

data class CheckoutConnectT1AccountRelay(val isClicked: Boolean = true)
