/*
 * Requests the minimum order cost for the current store and returns the service's string
 * unchanged, using an empty store code when no store config is loaded.
 */
package tech.valteno.tops.prime.fragment.membership.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.service.TopsPrimeService

class LoadMinimumOrderCostUseCase @Inject constructor(
    private val primeService: TopsPrimeService,
    private val storeConfigProvider: StoreConfigProvider
) {

    private val storeCode: String
        get() {
            return storeConfigProvider.storeConfig?.code.orEmpty()
        }

    fun execute(): Single<String> {
        return primeService.getMinimumOrderCost(storeCode)
    }
}
