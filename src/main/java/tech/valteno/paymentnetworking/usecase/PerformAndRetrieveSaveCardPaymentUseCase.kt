/*
 * Runs the saved-card payment, then settles an unfinished result in a second step. A
 * PaymentProcess result triggers RetrievePaymentStatusUseCase, and every other result passes
 * through unchanged. An error from either step ends the Single.
 */
package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.paymentnetworking.PaymentSchedulersFacade
import tech.valteno.paymentnetworking.model.PaymentCreditCardResult
import tech.valteno.paymentnetworking.model.PaymentInformation
import tech.valteno.paymentnetworking.model.contant.PaymentStoreType

/**
 * Saved-card counterpart of PerformAndRetrieveStatusCreditCardPaymentUseCase: a still-processing
 * result is settled by a backend status lookup under the credit-card store key.
 */
class PerformAndRetrieveSaveCardPaymentUseCase @Inject constructor(
    private val performSaveCardPaymentUseCase: PerformSaveCardPaymentUseCase,
    private val retrievePaymentStatusUseCase: RetrievePaymentStatusUseCase,
    private val schedulersFacade: PaymentSchedulersFacade
) {
    /**
     * After the first result, the status lookup and its mapping run on the io scheduler from
     * PaymentSchedulersFacade. orderEntityId goes only to the payment call.
     */
    fun execute(
        cardId: String,
        expiryMonth: Int,
        expiryYear: Int,
        orderEntityId: String,
        orderIncrementId: String,
        paymentInformation: PaymentInformation = PaymentInformation(),
        cvv: String,
        email: String,
        isStoreCard: Boolean = false
    ): Single<PaymentCreditCardResult> =
        performSaveCardPaymentUseCase.execute(
            cardId, expiryMonth, expiryYear, orderEntityId, orderIncrementId,
            paymentInformation, cvv, email, isStoreCard
        )
            .observeOn(schedulersFacade.io)
            .flatMap { result ->
                if (result is PaymentCreditCardResult.PaymentProcess)
                    // The lookup is keyed by orderIncrementId. A success keeps the first result's
                    // transactionId. A failure wraps failReason2C2P in a Throwable and keeps the
                    // first result's responseCode, so the caller sees one final result.
                    retrievePaymentStatusUseCase.execute(orderIncrementId, PaymentStoreType.CREDIT_CARD)
                        .map { status ->
                            if (status.isSuccess) PaymentCreditCardResult.PaymentSuccess(result.transactionId)
                            else PaymentCreditCardResult.Failed(Throwable(status.failReason2C2P), result.responseCode)
                        }
                else Single.just(result)
            }
}
