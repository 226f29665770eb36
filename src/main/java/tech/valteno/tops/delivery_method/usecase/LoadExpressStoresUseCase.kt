/*
 * Fetches one page of stores that offer express shipping to a given address. It builds a request
 * and hands it to the delivery service provider on the IO dispatcher.
 */
package tech.valteno.tops.delivery_method.usecase

import tech.valteno.falconnetworking.model.constant.ShippingMethodType
import tech.valteno.falconnetworking.model.request.CoreAvailableRetailerShopListRequest
import tech.valteno.falconnetworking.model.response.CoreStorePage
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.delivery_method.provider.DeliveryServiceProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class LoadExpressStoresUseCase @Inject constructor(
    private val deliveryServiceProvider: DeliveryServiceProvider,
    val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {

    /**
     * The address id is sent in string form, so 42 becomes "42". The shipping method is always
     * EXPRESS, and the search keyword is always matched with the "like" condition type.
     */
    suspend fun execute(addressId: Int, currentPage: Int, pageSize: Int, searchQuery: String = ""): CoreStorePage =
        withContext(coroutineDispatcherProvider.io()) {
            return@withContext deliveryServiceProvider.loadExpressStores(
                CoreAvailableRetailerShopListRequest(
                    addressId = addressId.toString(),
                    shippingMethod = ShippingMethodType.EXPRESS,
                    currentPage = currentPage,
                    pageSize = pageSize,
                    searchKeyword = searchQuery,
                    searchConditionType = "like"
                )
            )
        }

    companion object
}
