/*
 * Unbound reference reading checkoutSection from whichever relay it is called with.
 */
package tech.valteno.tops.checkout

import tech.valteno.tops.checkout.relay.CheckoutSectionRelay

val CHECKOUT_SECTION_PROPERTY = CheckoutSectionRelay::checkoutSection
