/*
 * Unbound reference reading cvv from whichever relay it is called with.
 */
package tech.valteno.tops.checkout

import tech.valteno.tops.checkout.relay.CheckoutCvvRelay

val CVV_PROPERTY = CheckoutCvvRelay::cvv
