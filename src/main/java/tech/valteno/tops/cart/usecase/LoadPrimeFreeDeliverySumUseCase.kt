/*
 * Gives the free-delivery sum for a cart, calling the prime service only after checkPrimeAllowed
 * emits true. Otherwise it emits 0 without any network call.
 */
package tech.valteno.tops.cart.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.service.TopsPrimeService
import tech.valteno.tops.prime.provider.TopsPrimeProvider

class LoadPrimeFreeDeliverySumUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val topsPrimeService: TopsPrimeService,
    private val topsPrimeProvider: TopsPrimeProvider,
    private val storeConfigProvider: StoreConfigProvider,
) {

    private fun resolveStoreCode(): String {
        // A missing store config or code becomes an empty site code rather than a null.
        return storeConfigProvider.storeConfig?.code.orEmpty()
    }

    fun execute(cartId: String): Single<Int> {
        return topsPrimeProvider.checkPrimeAllowed()
            .flatMap { primeAllowed ->
                return@flatMap if (primeAllowed) {
                    // The user token and site code are read when this branch runs, after the
                    // permission check, not when execute is called.
                    topsPrimeService.freeDeliverySum(
                        userToken = userProfileProvider.bearerToken,
                        siteCode = resolveStoreCode(),
                        cartToken = cartId,
                    )
                } else {
                    // Zero stands in for "no free-delivery sum" when the user is not allowed
                    // prime.
                    Single.just(0)
                }
            }
    }
}
