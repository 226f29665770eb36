/*
 * Unbound reference reading collectorInfo from whichever relay it is called with.
 */
package tech.valteno.tops.checkout

import tech.valteno.tops.checkout.relay.CheckoutCollectorInfoRelay

val COLLECTOR_INFO_PROPERTY = CheckoutCollectorInfoRelay::collectorInfo
