/*
 * Fetches a payment status by order entity id and returns the service's Single unchanged, with no
 * mapping, retry or error handling added here.
 */
package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.paymentnetworking.PaymentService
import tech.valteno.paymentnetworking.model.response.RetrieveDolfinPaymentStatusResponse
import javax.inject.Inject
import javax.inject.Named

class RetrievePaymentDolfinStatusUseCase @Inject constructor(
    private val paymentService: PaymentService,
    @Named("PAYMENT_STORE_KEY_DOLFIN") private val dolfinStoreKeyId: String
) {
    fun execute(
        orderEntityId: String
    ): Single<RetrieveDolfinPaymentStatusResponse> {
        return paymentService.retrieveDolfinPaymentStatus(orderEntityId)
    }
}
