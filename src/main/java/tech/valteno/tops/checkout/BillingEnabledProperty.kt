/*
 * Unbound reference to isChecked, callable as a getter taking a billing relay.
 */
package tech.valteno.tops.checkout

import tech.valteno.tops.checkout.relay.CheckoutBillingEnableRelay

val BILLING_ENABLED_PROPERTY = CheckoutBillingEnableRelay::isChecked
