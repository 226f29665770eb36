/*
 * Fetches one page of pickup stores from the store service, passing page size and page number
 * straight through.
 */
package tech.valteno.tops.checkout.section.pickup_store.usecase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import tech.valteno.mmonetworking.model.StorePickupAll
import tech.valteno.tops.base.provider.StoreServiceProvider

class LoadPickupStoreUseCase @Inject constructor(
    private val storeServiceProvider: StoreServiceProvider,
) {

    fun execute(pageSize: Int, page: Int): Single<StorePickupAll> {
        return storeServiceProvider.pickupStore(pageSize, page)
    }

}
