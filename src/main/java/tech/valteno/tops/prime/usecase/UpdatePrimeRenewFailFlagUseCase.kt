/*
 * Sends the customer's renewal-fail flag to the Prime service and returns its Completable.
 */
package tech.valteno.tops.prime.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.service.TopsPrimeService

class UpdatePrimeRenewFailFlagUseCase @Inject constructor(
    private val topsPrimeService: TopsPrimeService,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    private fun getCustomerId(): Int {
        return userProfileProvider.topsCustomer.id
    }

    /**
     * The flag is sent as an integer: true becomes 1 and false becomes 0. Only the customer id
     * goes with it; no token or store code is sent.
     */
    fun execute(isRenewFailFlag: Boolean): Completable {
        return topsPrimeService.updateRenewFailMessage(
            getCustomerId(),
            if (isRenewFailFlag) 1 else 0
        )
    }
}
