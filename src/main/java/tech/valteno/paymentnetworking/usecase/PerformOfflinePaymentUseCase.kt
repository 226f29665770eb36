package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Named
import tech.valteno.paymentnetworking.PaymentService
import tech.valteno.paymentnetworking.model.request.OfflinePaymentRequest
import tech.valteno.paymentnetworking.model.response.OfflinePaymentResponse

/**
 * Asks for an offline payment code (counter or agent payment) for an order, under the
 * credit-card store key. An unsuccessful answer is returned as it is, with its isSuccess false.
 */
class PerformOfflinePaymentUseCase @Inject constructor(
    @Named("PAYMENT_STORE_KEY_CREDIT_CARD") private val storeKey: String,
    private val paymentService: PaymentService
) {
    fun execute(
        orderEntityId: String,
        agentCode: String,
        channel: String
    ): Single<OfflinePaymentResponse> =
        paymentService.offlinePayment(
            OfflinePaymentRequest(
                agentCode = agentCode,
                channel = channel,
                orderEntityId = orderEntityId,
                storeKeyId = storeKey
            )
        )
}
