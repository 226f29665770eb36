/*
 * Fetches the signed-in customer's prime data for the current store and converts the reply into
 * CustomerPrimeData. execute sends the bearer token, store code and customer id, then maps the
 * response.
 */
package tech.valteno.tops.prime.fragment.membership.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.base.service.TopsPrimeService
import tech.valteno.tops.prime.fragment.membership.model.CustomerPrimeData

class LoadCustomerPrimeDataUseCase @Inject constructor(
    private val primeService: TopsPrimeService,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    private val customerId: Int
        get() {
            // Read on every access, so it always reflects the current profile.
            return userProfileProvider.topsCustomer.id
        }

    private val storeCode: String
        get() {
            // Empty string when no store config is loaded.
            return storeConfigProvider.storeConfig?.code.orEmpty()
        }

    fun execute(): Single<CustomerPrimeData> {
        return primeService.getCustomerData(
            userProfileProvider.bearerToken,
            storeCode,
            customerId
        ).map { apiData ->
            CustomerPrimeData.createFrom(apiData).also { it.customerId = customerId }
        }
    }
}
