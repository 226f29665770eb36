/*
 * Sends the checkout request for the current user's cart, reading the store code and user token
 * from the injected providers each time it is called and returning the Single from
 * TopsUserCartService without transforming it.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod
import tech.valteno.mmonetworking.model.request.CheckoutRequest
import tech.valteno.mmonetworking.model.response.CheckoutOrderResponse
import tech.valteno.tops.base.service.TopsUserCartService

@Singleton
data class TopsUserCartServiceProvider @Inject constructor(
    private val topsUserCartService: TopsUserCartService,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
) {
    /**
     * Read per call; when no store config is loaded, an empty site code is sent.
     */
    private fun getStoreCode(): String {
        return storeConfigProvider.storeConfig?.code ?: ""
    }

    /**
     * The parameters go to CheckoutRequest by position, so reordering either side changes which
     * field receives which value.
     */
    fun checkout(
        email: String,
        paymentMethod: CheckoutPaymentMethod,
        billingAddress: BillingAddress?,
        orderRemark: String,
        substitution: String
    ): Single<CheckoutOrderResponse> = topsUserCartService.checkout(
        siteCode = getStoreCode(),
        userToken = "Bearer ${userProfileProvider.userToken}",
        checkoutRequest = CheckoutRequest(
            email, paymentMethod, billingAddress, orderRemark, substitution
        )
    )
}
