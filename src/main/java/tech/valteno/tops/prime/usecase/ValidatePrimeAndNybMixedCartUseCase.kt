/*
 * Asks the Prime service whether the cart mixes Prime and Nyb items, and returns its
 * Single<Boolean>.
 */
package tech.valteno.tops.prime.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.service.TopsPrimeService

class ValidatePrimeAndNybMixedCartUseCase @Inject constructor(
    private val topsPrimeProvider: TopsPrimeService,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider,
) {
    private fun getStoreCode(): String {
        return storeConfigProvider.storeConfig?.code ?: ""
    }

    fun execute(): Single<Boolean> {
        // Here the raw userToken gets a "Bearer " prefix added at this point. The other use cases
        // in this package pass bearerToken as it is. An empty store code is sent when no store
        // config is loaded.
        return topsPrimeProvider.validateNybAndPrimeMixedCart(
            siteCode = getStoreCode(),
            userToken = "Bearer ${userProfileProvider.userToken}"
        )
    }

}
