/*
 * Runs a saved-card installment payment, then settles it. Only a PaymentProcess result triggers a
 * status lookup, and all other results pass through unchanged. Errors from either step end the
 * Single.
 */
package tech.valteno.paymentnetworking.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.paymentnetworking.PaymentSchedulersFacade
import tech.valteno.paymentnetworking.model.PaymentCreditCardInfo
import tech.valteno.paymentnetworking.model.PaymentCreditCardResult
import tech.valteno.paymentnetworking.model.PaymentInformation
import tech.valteno.paymentnetworking.model.contant.PaymentStoreType

/**
 * Saved-card installment payment; a still-processing result is settled by a backend status
 * lookup under the installment store key.
 */
class PerformAndRetrieveSaveInstallmentPaymentUseCase @Inject constructor(
    private val performSaveInstallmentPaymentUseCase: PerformSaveInstallmentPaymentUseCase,
    private val retrievePaymentStatusUseCase: RetrievePaymentStatusUseCase,
    private val schedulersFacade: PaymentSchedulersFacade
) {
    /**
     * After the first result, the flow continues on the io scheduler. paymentCreditCardInfo goes
     * only to the payment step.
     */
    fun execute(
        cardId: String,
        orderId: String,
        orderIncrementId: String,
        cvv: String,
        paymentInformation: PaymentInformation = PaymentInformation(),
        paymentCreditCardInfo: PaymentCreditCardInfo,
        email: String,
        isStoreCard: Boolean = false
    ): Single<PaymentCreditCardResult> =
        performSaveInstallmentPaymentUseCase.execute(
            cardId, orderId, orderIncrementId, cvv, paymentInformation, paymentCreditCardInfo, email, isStoreCard
        )
            .observeOn(schedulersFacade.io)
            .flatMap { result ->
                if (result is PaymentCreditCardResult.PaymentProcess)
                    // This mapping is the same as in the saved-card flow except for the
                    // INSTALLMENT store key. A success becomes PaymentSuccess with the first
                    // result's transactionId. A failure becomes Failed with failReason2C2P and the
                    // first result's responseCode.
                    retrievePaymentStatusUseCase.execute(orderIncrementId, PaymentStoreType.INSTALLMENT)
                        .map { status ->
                            if (status.isSuccess) PaymentCreditCardResult.PaymentSuccess(result.transactionId)
                            else PaymentCreditCardResult.Failed(Throwable(status.failReason2C2P), result.responseCode)
                        }
                else Single.just(result)
            }
}
