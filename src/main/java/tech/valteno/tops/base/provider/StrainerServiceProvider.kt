/*
 * Loads strainer carousel and content through suspend calls on the service exposed by
 * AEMNetworkingProvider. The carousel request is assembled per call from the user's anonymous id
 * and prime status, the store cluster name and the selected store, so it reflects the state at the
 * moment of calling. The content call forwards a request built by the caller unchanged.
 */
package tech.valteno.tops.base.provider

import javax.inject.Inject
import tech.valteno.aemnetworking.provider.AEMNetworkingProvider
import tech.valteno.mmonetworking.model.request.StrainerCarouselRequest
import tech.valteno.mmonetworking.model.request.StrainerContentRequest
import tech.valteno.mmonetworking.model.response.StrainerCarouselResponse
import tech.valteno.mmonetworking.model.response.StrainerContentResponse
import tech.valteno.mmonetworking.service.StrainerService

class StrainerServiceProvider @Inject constructor(
    aemNetworkingProvider: AEMNetworkingProvider,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
) {

    /**
     * Taken once when the provider is built, so every later call uses that same service object.
     */
    private val strainerService: StrainerService =
        aemNetworkingProvider.strainerService

    suspend fun fetchStrainerCarousel(
        strainerUrl: String,
        sections: List<String>,
        sku: String? = null
    ): StrainerCarouselResponse = strainerService.getStrainerCarousel(
        strainerUrl,
        StrainerCarouselRequest(
            userProfileProvider.getStrainerAnonymousId(),
            sections,
            storeConfigProvider.clusterName,
            storeConfigProvider.storeConfig?.selectedStore.orEmpty(),
            userProfileProvider.isPrimeActivated(),
            sku
        )
    )

    suspend fun fetchStrainerContent(
        strainerContentRequest: StrainerContentRequest
    ): StrainerContentResponse = strainerService.getStrainerContent(strainerContentRequest)
}
