/*
 * Fetches a page of bank data from the MMO bank service for the current store, turning search
 * criteria into query parameters. When no criteria are given, it uses a criteria object built with
 * no filters.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.BankPage
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.BankService

class BankServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    private val bankService: BankService
        get() = mmoNetworkingProvider.bankService

    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code ?: ""

    fun bankInfo(apiFilterSearchCriteria: APIFilterSearchCriteria = APIFilterSearchCriteria.Builder().build()): Single<BankPage> {
        return bankService.bankList(
            token = storeCode,
            searchCriteria = apiFilterSearchCriteria.toQueryMap
        )
    }
}
