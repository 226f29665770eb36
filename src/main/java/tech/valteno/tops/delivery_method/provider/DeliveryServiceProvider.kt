/*
 * Wraps the GraphQL store service from MMONetworkingProvider so the delivery use cases can fetch
 * delivery info and express or pickup store pages with one suspend call each.
 */
package tech.valteno.tops.delivery_method.provider

import javax.inject.Inject
import tech.valteno.falconnetworking.model.request.CoreAvailableRetailerShopListRequest
import tech.valteno.falconnetworking.model.request.CoreStorePageRequest
import tech.valteno.falconnetworking.model.response.CoreDeliveryInfo
import tech.valteno.falconnetworking.model.response.CoreStorePage
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class DeliveryServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val userProfileProvider: UserProfileProvider
) {

    /**
     * Sends the current user's bearer token along with the address id.
     */
    suspend fun getDeliveryInfo(addressId: Int): CoreDeliveryInfo =
        mmoNetworkingProvider.graphQLStoreService.getDeliveryInfo(
            userToken = userProfileProvider.bearerToken,
            addressId = addressId
        )

    suspend fun loadExpressStores(request: CoreAvailableRetailerShopListRequest): CoreStorePage =
        mmoNetworkingProvider.graphQLStoreService.getStoreList(userProfileProvider.bearerToken, request)


    /**
     * Unlike the other two calls, this one passes no bearer token.
     */
    suspend fun loadPickUpStores(request: CoreStorePageRequest): CoreStorePage =
        mmoNetworkingProvider.graphQLStoreService.getStorePickUpShopPage(request)

}
