/*
 * Exposes add, list, delete and edit for the signed-in user's addresses over the MMO address
 * service. Add, delete and edit send the user's bearer token and the current store code. Listing
 * sends no token and instead filters by the customer id. The service and store code are read
 * through getters on every call, so they follow changes in the underlying providers.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.request.AddAddressRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.AddressService

@Singleton
class AddressServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    private val addressService: AddressService
        get() = mmoNetworkingProvider.addressService

    /**
     * When no store config is set, this yields an empty code rather than null.
     */
    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code ?: ""

    fun addAddress(address: Address): Single<Address> {
        return addressService.addAddress(
            userToken = userProfileProvider.bearerToken,
            siteCode = storeCode,
            addAddressRequest = AddAddressRequest(address)
        )
    }

    fun addresses(pageSize: String, page: Int): Single<List<Address>> {
        return addressService.searchAddress(
            siteCode = storeCode, pageSize = pageSize, page = page,
            apiSearchCriteria = APIFilterSearchCriteria.Builder().apply {
                and(
                    APIFilter.Builder().apply {
                        field("parent_id")
                        value(userProfileProvider.topsCustomer.id.toString())
                    }.build()
                )
            }.build().toQueryMap
        ).map { it.items }
    }

    fun deleteAddress(addressId: Int): Completable {
        return addressService.deleteAddress(
            userToken = userProfileProvider.bearerToken,
            siteCode = storeCode,
            addressId = addressId
        )
    }

    fun editAddress(address: Address): Single<Address> {
        return addressService.editAddress(
            userToken = userProfileProvider.bearerToken,
            siteCode = storeCode,
            addressId = address.id,
            addAddressRequest = AddAddressRequest(address = address)
        )
    }
}
