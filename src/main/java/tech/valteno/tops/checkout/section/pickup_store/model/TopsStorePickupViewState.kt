/*
 * Holds the screen state for picking a pickup store: the stores to show, whether the list is in
 * normal or search mode, and which store id is selected.
 */
package tech.valteno.tops.checkout.section.pickup_store.model

import tech.valteno.tops.checkout.model.TopsStorePickupInfo
import tech.valteno.tops.checkout.section.pickup_store.model.contact.TopsStorePickupState

data class TopsStorePickupViewState(
    val topsStorePickupInfoList: List<TopsStorePickupInfo> = emptyList(),
    val topsStorePickupState: TopsStorePickupState = TopsStorePickupState.NORMAL,
    val selectedStoreId: Int = 0,
)
