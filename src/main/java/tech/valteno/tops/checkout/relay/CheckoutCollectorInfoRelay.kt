/*
 * Wraps a TopsCollectorInfo so collector details travel as one value.
 */
package tech.valteno.tops.checkout.relay

import tech.valteno.tops.checkout.model.TopsCollectorInfo

data class CheckoutCollectorInfoRelay(val collectorInfo: TopsCollectorInfo)
