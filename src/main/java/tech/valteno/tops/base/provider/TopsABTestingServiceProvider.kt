/*
 * Wraps TopsABTestingService calls for personalised products, product search and user group
 * lookup. Each call adds the injected authorization value, and customer and store identifiers are
 * filled from the profile and store config providers.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.tops.base.model.ABTestSearch
import tech.valteno.tops.base.model.TopsABTestingConfig
import tech.valteno.tops.base.service.TopsABTestingService
import tech.valteno.tops.detail.model.TopsABTestingProductRecommend
import tech.valteno.tops.productlist.model.TopsProductPage

@Singleton
class TopsABTestingServiceProvider @Inject constructor(
    @Named("AB_AUTHORIZATION") private val abAuthorization: String,
    private val topsABTestingService: TopsABTestingService,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
) {

    fun productPersonalized(): Single<List<TopsABTestingProductRecommend>> {
        // A customer with id 0 yields an empty id, which becomes "0" here. For example, id 0 gives
        // "" and then "0", while id 42 gives "42".
        val customerId = getCustomerId().ifEmpty { null } ?: "0"
        return topsABTestingService.productPersonalized(abAuthorization, customerId)
    }

    fun searchProduct(
        pageSize: Int,
        page: Int,
        apiFilterSearchCriteria: APIFilterSearchCriteria
    ): Single<TopsProductPage> =
        topsABTestingService.searchProduct(
            abAuthorization,
            getStoreCode(),
            pageSize.toString(),
            page.toString(),
            apiSearchCriteria = apiFilterSearchCriteria.toQueryMap
        )

    fun userGroup(): Single<TopsABTestingConfig> {
        // Unlike productPersonalized, an absent customer is sent here as an empty id together with
        // a null T1C number.
        val customerId = getCustomerId()
        val customerT1CNo = getCustomerT1CNo()
        return topsABTestingService.userGroup(abAuthorization, customerId, customerT1CNo)
    }

    /**
     * Falls back to an empty string when no store config is loaded.
     */
    private fun getStoreCode(): String = storeConfigProvider.storeConfig?.code ?: ""

    /**
     * Null when the customer id is 0.
     */
    private fun getCustomerT1CNo() =
        userProfileProvider.topsCustomer.takeIf { it.id != 0 }?.t1CNo

    private fun getCustomerId() =
        userProfileProvider.topsCustomer.takeIf { it.id != 0 }?.id?.toString() ?: ""

    fun getAbTestSearchHeader(): ABTestSearch {
        return remoteConfigProvider.getAbTestSearch()
    }
}
