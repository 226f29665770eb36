/*
 * Fetches the customer's Prime payment card as a string and returns the service's Single
 * unchanged. The call sends the user's bearer token, the current store code and the customer id.
 */
package tech.valteno.tops.prime.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.service.TopsPrimeService

class GetPrimeCardUseCase @Inject constructor(
    private val topsPrimeProvider: TopsPrimeService,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    private fun getCustomerId(): Int {
        return userProfileProvider.topsCustomer.id
    }

    private fun getStoreCode(): String {
        // With no store config loaded, the store code falls back to an empty string.
        return storeConfigProvider.storeConfig?.code ?: ""
    }

    /**
     * The arguments are read when execute is called, so they follow the current profile and
     * config.
     */
    fun execute(): Single<String> {
        return topsPrimeProvider.getPaymentCard(
            userProfileProvider.bearerToken,
            getStoreCode(),
            getCustomerId()
        )
    }
}
