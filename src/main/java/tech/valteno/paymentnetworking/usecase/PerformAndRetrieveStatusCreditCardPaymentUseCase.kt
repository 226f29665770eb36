/*
 * Runs a credit card payment and, when the gateway reports it as still processing, asks the back
 * end for the final status of the order. The result of the perform use case passes through a
 * flatMap on the io scheduler. There, a PaymentProcess result triggers a status lookup by
 * increment id, which turns it into PaymentSuccess or Failed, and every other result passes
 * through unchanged.
 */
package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.paymentnetworking.PaymentSchedulersFacade
import tech.valteno.paymentnetworking.model.PaymentCreditCardInfo
import tech.valteno.paymentnetworking.model.PaymentCreditCardResult
import tech.valteno.paymentnetworking.model.PaymentInformation
import tech.valteno.paymentnetworking.model.contant.PaymentStoreType

class PerformAndRetrieveStatusCreditCardPaymentUseCase @Inject constructor(
    private val performCreditCardPaymentUseCase: PerformCreditCardPaymentUseCase,
    private val retrievePaymentStatusUseCase: RetrievePaymentStatusUseCase,
    private val paymentSchedulersFacade: PaymentSchedulersFacade
) {
    /**
     * Callers may omit paymentInformation and is3ds. The status lookup is keyed by incrementId,
     * not orderId.
     */
    fun execute(
        creditCardPayment: PaymentCreditCardInfo,
        paymentInformation: PaymentInformation = PaymentInformation(),
        orderId: String,
        incrementId: String,
        email: String,
        is3ds: Boolean = false
    ): Single<PaymentCreditCardResult> =
        performCreditCardPaymentUseCase.execute(creditCardPayment, paymentInformation, orderId, incrementId, email, is3ds)
            .observeOn(paymentSchedulersFacade.io)
            .flatMap { creditCardResult ->

                // If is PaymentProcess, retrieve the payment status from back end
                if (creditCardResult is PaymentCreditCardResult.PaymentProcess) {
                    // A failure keeps the response code from the PaymentProcess result and takes
                    // its message from failReason2C2P.
                    retrievePaymentStatusUseCase.execute(incrementId, PaymentStoreType.CREDIT_CARD)
                        .map { status ->
                            if (status.isSuccess) PaymentCreditCardResult.PaymentSuccess(
                                creditCardResult.transactionId
                            )
                            else PaymentCreditCardResult.Failed(
                                Throwable(status.failReason2C2P),
                                creditCardResult.responseCode
                            )
                        }
                } else Single.just(creditCardResult)
            }
}
