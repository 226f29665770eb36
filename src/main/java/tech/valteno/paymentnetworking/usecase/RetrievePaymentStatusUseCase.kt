/*
 * Fetches a payment status under a store key chosen by payment type, then runs
 * Clear2C2PTrustedCertUseCase before passing the status on. The clearing step starts only after a
 * successful status response. If it fails, the whole Single fails even though a status was
 * received.
 */
package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Single
import tech.valteno.paymentnetworking.PaymentService
import tech.valteno.paymentnetworking.model.contant.PaymentStoreType
import tech.valteno.paymentnetworking.model.response.RetrievePaymentStatusResponse
import javax.inject.Inject
import javax.inject.Named

class RetrievePaymentStatusUseCase @Inject constructor(
    private val paymentService: PaymentService, private val clear2C2PTrustedCertUseCase: Clear2C2PTrustedCertUseCase,
    @Named("PAYMENT_STORE_KEY_CREDIT_CARD") private val creditCardStoreKeyId: String,
    @Named("PAYMENT_STORE_KEY_INSTALLMENT") private val installmentStoreKeyId: String
) {
    fun execute(orderId: String, paymentStoreType: PaymentStoreType = PaymentStoreType.UNKNOWN): Single<RetrievePaymentStatusResponse> {
        return paymentService.retrievePaymentStatus(
            orderId = orderId,
            storeKeyId = when (paymentStoreType) {
                PaymentStoreType.CREDIT_CARD -> creditCardStoreKeyId
                PaymentStoreType.INSTALLMENT -> installmentStoreKeyId
                // The default, UNKNOWN, sends an empty store key.
                PaymentStoreType.UNKNOWN -> ""
            }
        ).flatMap {
            // toSingleDefault re-emits the same status once the clearing Completable completes.
            clear2C2PTrustedCertUseCase.execute().toSingleDefault(it)
        }
    }
}
