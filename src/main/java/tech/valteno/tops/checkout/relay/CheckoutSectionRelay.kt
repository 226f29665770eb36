/*
 * Carries one CheckoutSection value, naming which checkout section is meant.
 */
package tech.valteno.tops.checkout.relay

import tech.valteno.tops.checkout.model.constant.CheckoutSection

data class CheckoutSectionRelay(val checkoutSection: CheckoutSection)
