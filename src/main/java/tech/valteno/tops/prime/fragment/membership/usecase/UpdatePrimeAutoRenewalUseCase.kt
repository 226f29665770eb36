/*
 * Sets whether the signed-in customer's prime membership renews automatically, sending the bearer
 * token, current store code and customer id. The Completable finishes when the service call does.
 */
package tech.valteno.tops.prime.fragment.membership.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.service.TopsPrimeService

class UpdatePrimeAutoRenewalUseCase @Inject constructor(
    private val primeService: TopsPrimeService,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    private val customerId: Int
        get() {
            return userProfileProvider.topsCustomer.id
        }

    private val storeCode: String
        get() {
            // Empty string when no store config is loaded.
            return storeConfigProvider.storeConfig?.code.orEmpty()
        }

    fun execute(isAutoRenewal: Boolean): Completable {
        return primeService.updateAutoRenewal(
            userProfileProvider.bearerToken,
            storeCode,
            customerId,
            if (isAutoRenewal) 1 else 0
        )
    }
}
