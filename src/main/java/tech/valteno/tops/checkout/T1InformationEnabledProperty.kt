/*
 * Unbound reference to isChecked, callable as a getter taking a T1 information relay.
 */
package tech.valteno.tops.checkout

import tech.valteno.tops.checkout.relay.CheckoutT1InformationEnableRelay

val T1_INFORMATION_ENABLED_PROPERTY = CheckoutT1InformationEnableRelay::isChecked
