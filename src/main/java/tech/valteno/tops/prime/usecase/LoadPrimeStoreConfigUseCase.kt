/*
 * Supplies the Prime SKU, preferring a value set in remote config and otherwise asking the Prime
 * service.
 */
package tech.valteno.tops.prime.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.service.TopsPrimeService

class LoadPrimeStoreConfigUseCase @Inject constructor(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val topsPrimeProvider: TopsPrimeService
) {

    fun execute(): Single<String> {
        // Only an empty remote SKU leads to the network call.
        if (remoteConfigProvider.getTopsPrimeSku().isNotEmpty()) {
            // The getter is called a second time here.
            return Single.just(remoteConfigProvider.getTopsPrimeSku())
        }

        return topsPrimeProvider.storeConfigTopsPrime()
    }

}
