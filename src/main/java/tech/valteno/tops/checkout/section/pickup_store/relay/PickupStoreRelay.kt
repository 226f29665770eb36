/*
 * Wraps a single chosen pickup store so it can be passed on as one value.
 */
package tech.valteno.tops.checkout.section.pickup_store.relay

import tech.valteno.tops.checkout.model.TopsStorePickupInfo

data class PickupStoreRelay(
    val storePickupInfo: TopsStorePickupInfo
)
