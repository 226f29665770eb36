/*
 * Fetches one page of pick-up stores, optionally ordered around a location, by passing a request
 * to the delivery service provider.
 */
package tech.valteno.tops.delivery_method.usecase

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import tech.valteno.falconnetworking.model.request.CoreStorePageRequest
import tech.valteno.falconnetworking.model.response.CoreStorePage
import tech.valteno.tops.delivery_method.provider.DeliveryServiceProvider

class LoadPickUpStoresUseCase @Inject constructor(
    private val deliveryServiceProvider: DeliveryServiceProvider
) {
    /**
     * This does not switch dispatcher, so it runs in the caller's coroutine context. With no
     * location, both latitude and longitude are sent as null; otherwise each coordinate is sent as
     * its string form.
     */
    suspend fun execute(
        currentPage: Int,
        pageSize: Int,
        searchQuery: String,
        location: LatLng? = null,
    ): CoreStorePage = deliveryServiceProvider.loadPickUpStores(
        CoreStorePageRequest(
            currentPage = currentPage,
            latitude = location?.latitude?.toString(),
            longitude = location?.longitude?.toString(),
            pageSize = pageSize,
            searchKeyword = searchQuery,
            searchConditionType = "like"
        )
    )

    companion object
}
