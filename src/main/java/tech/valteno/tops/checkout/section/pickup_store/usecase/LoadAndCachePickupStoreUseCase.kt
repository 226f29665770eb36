/*
 * Loads stored pickup store entities and falls back to a fresh load when none of them allows store
 * pickup. It does this by counting pickup-enabled entries in the first result and choosing which
 * Single to continue with.
 */
package tech.valteno.tops.checkout.section.pickup_store.usecase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import tech.valteno.tops.base.database.objectbox.StorePickupInfoEntity
import tech.valteno.tops.base.provider.store.StorePickupInfoStoreProvider

class LoadAndCachePickupStoreUseCase @Inject constructor(
    private val storePickupInfoStoreProvider: StorePickupInfoStoreProvider,
) {

    fun execute(): Single<List<StorePickupInfoEntity>> {
        return storePickupInfoStoreProvider.getStoreSingle()
            .flatMap {
                // Counts entries that allow pickup, for example 5 entities with 2 allowing pickup
                // gives 2, so the stored list is kept.
                val pickupCount = it.count { it.extensionAttributes.allowStorePickup }
                // A count of zero covers both an empty list and a list where every entry disallows
                // pickup, and in both cases the fresh load's result replaces the stored one.
                if (pickupCount == 0) {
                    storePickupInfoStoreProvider.freshStoreSingle()
                } else {
                    Single.just(it)
                }
            }
    }

}
