/*
 * Requests a payment token for an order under the injected store key, then maps the response to a
 * deep-link Uri through DolfinTokenUriMapper. Only the order entity id and store key go to the
 * service. callbackUrl and orderIncrementId go only to the mapper.
 */
package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.paymentnetworking.PaymentService
import tech.valteno.paymentnetworking.model.request.DolfinPaymentTokenRequest
import tech.valteno.paymentnetworking.provider.PaymentUserProfileProvider
import android.net.Uri
import javax.inject.Inject
import javax.inject.Named

class RetrievePaymentDolfinTokenUseCase @Inject constructor(
    private val paymentService: PaymentService,
    internal val userProfileProvider: PaymentUserProfileProvider,
    @Named("PAYMENT_STORE_KEY_DOLFIN") private val dolfinStoreKeyId: String
) {
    fun execute(
        orderEntityId: String,
        orderIncrementId: String,
        callbackUrl: String
    ): Single<Uri> {
        // The mapper is given this use case so that it reads userProfileProvider when mapping,
        // after the token response has arrived, not when execute is called.
        return paymentService.retrieveDolfinPaymentToken(
            DolfinPaymentTokenRequest(
                orderEntityId = orderEntityId,
                storeKeyId = dolfinStoreKeyId
            )
        ).map(
            DolfinTokenUriMapper(
                callbackUrl = callbackUrl,
                orderEntityId = orderEntityId,
                orderIncrementId = orderIncrementId,
                useCase = this
            )
        )
    }

    companion object {

    }
}
