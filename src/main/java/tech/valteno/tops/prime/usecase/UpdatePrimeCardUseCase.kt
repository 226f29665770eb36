/*
 * Updates the customer's Prime payment card to the given card id and passes on the service's
 * Single<List<Any>> unchanged. The request carries the user's bearer token, the current store code
 * and the customer id.
 */
package tech.valteno.tops.prime.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.service.TopsPrimeService

class UpdatePrimeCardUseCase @Inject constructor(
    private val topsPrimeProvider: TopsPrimeService,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    private fun getCustomerId(): Int {
        return userProfileProvider.topsCustomer.id
    }

    private fun getStoreCode(): String {
        // With no store config loaded, the store code becomes an empty string.
        return storeConfigProvider.storeConfig?.code ?: ""
    }

    /**
     * The token, store code and customer id are read when execute is called, so they follow the
     * current profile and store.
     */
    fun execute(cardId: String): Single<List<Any>> {
        return topsPrimeProvider.updatePaymentCard(
            userProfileProvider.bearerToken,
            getStoreCode(),
            getCustomerId(),
            cardId
        )
    }
}
