/*
 * Forwards store configuration, store view and shipping-change review requests to the networking
 * layer's site service. Authenticated calls take the bearer token from the user profile provider
 * at call time. Site codes come from the store config provider.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.mmonetworking.model.StoreView
import tech.valteno.mmonetworking.model.request.ReviewShippingChangeRequest
import tech.valteno.mmonetworking.model.response.ReviewShippingChangeResponse
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.SiteService
import tech.valteno.tops.address.model.TopsAddress

@Singleton
data class SiteServiceProvider @Inject constructor(
    private val mmoNetworkingProvider: MMONetworkingProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val userProfileProvider: UserProfileProvider,
) {
    private val currentStoreCode: String
        get() = storeConfigProvider.storeConfig?.code.orEmpty()

    private val siteService: SiteService
        get() = mmoNetworkingProvider.siteService

    /**
     * Uses the selected store code rather than currentStoreCode and sends no explicit store codes.
     */
    fun storeConfig(): Single<List<StoreConfig>> =
        siteService.storeConfig(
            userToken = userProfileProvider.bearerToken,
            siteCode = storeConfigProvider.selectedStoreCode,
            storeCodes = emptyArray()
        )

    fun storeView(): Single<List<StoreView>> = siteService.storeView()

    /**
     * Falls back to the current store when destinationSiteCode is null, so a null destination with
     * no store config sends an empty site code. A null address sends address id 0 and null address
     * data.
     */
    fun v2ReviewShippingChange(destinationSiteCode: String?, topsAddress: TopsAddress?, shippingMethod: Int, expressStoreCode: String?): Single<ReviewShippingChangeResponse> = siteService.v2ReviewShippingChange(
        userToken = userProfileProvider.bearerToken,
        siteCode = "${destinationSiteCode ?: currentStoreCode}",
        reviewShippingChangeRequest = ReviewShippingChangeRequest(
            addressId = topsAddress?.id ?: 0,
            addressData = topsAddress?.toAddressData,
            shippingMethod = shippingMethod,
            storeCode = expressStoreCode
        )
    )
}
